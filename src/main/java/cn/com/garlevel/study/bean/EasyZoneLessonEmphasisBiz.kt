/*
 * Fetches the key points of one lesson and builds two lists from them. The display list puts label
 * and closing rows around the words, the sentences, the dialogue and an optional recording result.
 * The second list holds only the word and sentence items. Parsing happens inside the Rx chain,
 * where a missing or malformed body becomes an error Result. The subscriber then either toasts the
 * error text or passes both lists to the caller's block.
 */
package cn.com.garlevel.study.bean

import android.text.TextUtils

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.util.ZipManager

import com.google.gson.Gson
import com.google.gson.JsonObject

object EasyZoneLessonEmphasisBiz : StudyBaseBiz() {
    const val TAG = "EasyZoneLessonEmphasisBiz"

    /**
     * Every read of mZip builds a new ZipManager.
     */
    private val mZip: ZipManager get() = ZipManager()
    fun startReq(
        lessonId: Int,
        block: (list: ArrayList<SubjectsResponseKnowledge>, knowledges: ArrayList<SubjectsResponseKnowledge>) -> Unit
    ) {
        val param = Param.Builder().put("lessonId", lessonId).build()

        YXLog.e(TAG, Gson().toJson(param.paramMap))

        val subscription = getResultObservable(
            param, APIManager.getAPI(LessonEmphasisApi::class.java).run(param.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<LessonEmphasisResponse>() {
                    // A null body and a Gson failure both become an error Result, and the
                    // subscriber shows its text as a toast.
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<LessonEmphasisResponse> =
                        dataJson?.let {
                            try {
                                Result(Gson().fromJson(it, LessonEmphasisResponse::class.java))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Result(true, "数据解析失败" + e.message)
                            }
                        } ?: Result(true, "数据为空")
                })
        )
            .subscribe({ res ->
                when (res.isError) {
                    true -> {
                        ToastAlone.showShort(res.errorText)
                    }

                    false -> {
                        val data = res.data
                        //在list中添加小标题
                        val list = ArrayList<SubjectsResponseKnowledge>()
                        val listKnowledges = ArrayList<SubjectsResponseKnowledge>()       //只添加知识点

                        //是否有单词
                        if (data.words.size != 0) {
                            list.add(SubjectsResponseKnowledge(1, "单词", "", "", ""))
                            for (knowledge in data.words) {
                                // Word items get keyPointType 3 and sentence items get 4, and each
                                // item gets the requested lessonId.
                                knowledge.keyPointType = 3
                                knowledge.lessonId = lessonId
                                listKnowledges.add(knowledge)
                                knowledge.pos4StudyEmphasis = listKnowledges.size - 1   //在知识点列表中的位置
                                list.add(knowledge)
                            }
                            // A kind-2 row closes each section that was opened with a kind-1 label
                            // row.
                            list.add(SubjectsResponseKnowledge(2, "", "", "", ""))
                        }
                        //是否有句型
                        if (data.sentence.size != 0) {
                            list.add(SubjectsResponseKnowledge(1, "句型", "", "", ""))
                            for (knowledge in data.sentence) {
                                knowledge.keyPointType = 4
                                knowledge.lessonId = lessonId
                                listKnowledges.add(knowledge)
                                // Both loops share listKnowledges, so with three words the first
                                // sentence gets position 3, not 0.
                                knowledge.pos4StudyEmphasis = listKnowledges.size - 1   //在知识点列表中的位置
                                list.add(knowledge)
                            }
                            list.add(SubjectsResponseKnowledge(2, "", "", "", ""))
                        }
                        //经典对话
                        list.add(SubjectsResponseKnowledge(1, "经典对话", "", "", ""))
                        // The dialogue section is added whether or not any words or sentences
                        // were. Its kind-5 row carries the path from getVoicePath, and its kind-6
                        // row carries the paragraph text.
                        list.add(
                            SubjectsResponseKnowledge(
                                5, "",
                                mZip.getVoicePath(lessonId, data.paragraph.subjectId), "", ""
                            )
                        ) //add voice

                        list.add(
                            SubjectsResponseKnowledge(
                                6, "",
                                "", data.paragraph.text, ""
                            )
                        ) //添加经典对话text
                        list.add(SubjectsResponseKnowledge(2, "", "", "", ""))

                        //单元模拟演练结果
                        if (!TextUtils.isEmpty(data.totalRecord)) {
                            list.add(SubjectsResponseKnowledge(1, "我的角色模拟", "", "", ""))
                            list.add(SubjectsResponseKnowledge(7, "单词", "", "", data.totalRecord))
                        }
                        // With two words, no sentences and a non-empty totalRecord, list holds 4 +
                        // 4 + 2 = 10 rows and listKnowledges holds 2 items.
                        block(list, listKnowledges)
                    }
                }
            }, { e ->
                e?.printStackTrace()
                // Errors that reach this handler are only logged, and block is not called.
                YXLog.e("EasyZoneLessonFavoritesBiz", e?.message)
            })
        addReq(subscription)
    }
}
