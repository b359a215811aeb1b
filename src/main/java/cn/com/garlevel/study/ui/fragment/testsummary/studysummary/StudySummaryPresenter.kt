/*
 * A single shared object that caches the knowledge lists for a lesson summary: one favorites list
 * and two emphasis lists, one for display and one for study. Each request replaces the contents of
 * its lists in the callback and then runs the caller's block. The getters return the same list
 * instances, so anyone holding a reference sees later refreshes. initPresenter and
 * destroyPresenter empty only the favorites list; the emphasis lists keep their contents between
 * screens.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import cn.com.garlevel.study.bean.EasyZoneLessonEmphasisBiz
import cn.com.garlevel.study.bean.EasyZoneLessonFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge

object StudySummaryPresenter {

    fun initPresenter() {
        mKnowledgesData.clear()
    }

    fun destroyPresenter() {
        mKnowledgesData.clear()
    }

    fun addFav() {

    }

    fun cancelFav() {

    }



    //知识点列表
    private val mKnowledgesData = arrayListOf<SubjectsResponseKnowledge>()

    /**
     * 请求知识点列表接口并刷新数据
     */
    fun requestCollectData(lessonId: Int, block: () -> Unit) {
        EasyZoneLessonFavoritesBiz.startReq(lessonId) {
            // Clearing first makes a repeated request replace the list rather than append to it,
            // so entries are not duplicated.
            mKnowledgesData.clear()
            mKnowledgesData.addAll(it)
            block.invoke()
        }
    }

    /**
     * 获取知识点列表
     */
    val myCollectData: ArrayList<SubjectsResponseKnowledge> get() {
        // Hands out the live backing list, not a copy, so a later requestCollectData changes what
        // callers already hold.
        return mKnowledgesData
    }

    /**
     * 获取收藏数量
     */
    fun getMyCollectCount(): Int {
        return mKnowledgesData.size
    }

    //重点列表列表
    private val mEmphasisData4Show = arrayListOf<SubjectsResponseKnowledge>()
    private val mEmphasisData4Study = arrayListOf<SubjectsResponseKnowledge>()

    /**
     * 请求重点列表接口并刷新数据
     */
    fun requestEmphasisData(lessonId: Int, block: () -> Unit) {
        // s fills the display list and k fills the study list; both are replaced before block
        // runs, so block sees a consistent pair.
        EasyZoneLessonEmphasisBiz.startReq(lessonId) { s: ArrayList<SubjectsResponseKnowledge>, k: ArrayList<SubjectsResponseKnowledge> ->
            mEmphasisData4Show.clear()
            mEmphasisData4Show.addAll(s)
            mEmphasisData4Study.clear()
            mEmphasisData4Study.addAll(k)
            block.invoke()
        }
    }

    val showEmphasisData: ArrayList<SubjectsResponseKnowledge> get() {
        return mEmphasisData4Show
    }

    val studyEmphasisData: ArrayList<SubjectsResponseKnowledge> get() {
        return mEmphasisData4Study
    }

}
