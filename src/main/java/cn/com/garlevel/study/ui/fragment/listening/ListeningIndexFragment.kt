/*
 * Builds the listening practice pager. It picks a page fragment for each subject by the subject's
 * type, keeping list order. It also reports the sentence count that the statistics tip uses,
 * paired with a fixed score of 60.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.os.Bundle

import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.fragment.BaseSubjectListViewPagerFragment

/**
 * 听力练习 首页
 */
class ListeningIndexFragment : BaseSubjectListViewPagerFragment() {
    companion object {
        private const val TAG = "ListeningIndexFragment"

        /**
         * Stores the lesson id in the fragment arguments under the key lessonId.
         */
        fun newInstance(lessonId: Int): ListeningIndexFragment {
            val bundle = Bundle()
            bundle.putInt("lessonId", lessonId)
            return ListeningIndexFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getCategory(): RoundTypeEnum {
        return RoundTypeEnum.LISTENING
    }

    /**
     * Pages are added in the order of the subjects list. A subject whose type matches none of the
     * five branches adds no page, so there can be fewer pages than subjects.
     */
    override fun getFragment(subjects: ArrayList<SubjectsResponse>) {
        subjects.forEach {
            when (it.type) {
                SubjectTypeEnum.PARAGRAPH -> {
                    addFrg(ShowPic_PlayVoiceFragment.newInstance(it))
                }
                SubjectTypeEnum.SCENE -> {
                    addFrg(ShowPic_PlaySingleVoice2NextFragment.newInstance(it))
                }
                SubjectTypeEnum.SCENE_VIDEO -> {
                    addFrg(ShowPic_PlaySingleVideo2NextFragment.newInstance(it))
                }
                SubjectTypeEnum.SCENE_CHOICE -> {
                    addFrg(PlayVoice_ChooseAnswerFragment.newInstance(it))
                }
                SubjectTypeEnum.SENTENCE_STEP -> {
                    addFrg(MoreSentence_PlayVoice_ScoreFragment.newInstance(it))
                }
                else -> {
                }
            }
        }
    }

    //根据语句数量和单句评分数限定
    override fun getStatisticsUnreachableTipSubjectCountAndScore(subjects: ArrayList<SubjectsResponse>): Pair<Int, Int> {
        // Only sentence-step subjects are counted. For example, subjects with 3 and 4 sentences
        // plus one scene subject give 7 to 60, and a list with none gives 0 to 60.
        return subjects.filter {
            it.type == SubjectTypeEnum.SENTENCE_STEP
        }.map {
            it.sentences.size
        }.sum() to 60
    }
}
