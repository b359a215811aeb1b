/*
 * Turns a lesson's sentence subjects into pages. The base pager class hands the loaded subjects to
 * getFragment, which makes one page fragment per subject, or one per sentence for repeat subjects.
 * getCategory marks the list as the sentence round, and the statistics override counts the repeat
 * and score pages.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.os.Bundle

import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.fragment.BaseSubjectListViewPagerFragment

class SentenceIndexFragment : BaseSubjectListViewPagerFragment() {

    override fun getCategory(): RoundTypeEnum {
        return RoundTypeEnum.SENTENCES
    }

    /**
     * Pages are added in subject order. A repeat subject with three sentences adds three pages,
     * and any type other than these four adds none.
     */
    override fun getFragment(subjects: ArrayList<SubjectsResponse>) {
        subjects.forEach {
            when (it.type) {
                SubjectTypeEnum.SENTENCE_REPEAT -> {
                    it.sentences.forEach { sentence ->
                        addFrg(SingleSentencePlayAndScoreFragment.newInstance(it, sentence))
                    }
                }

                SubjectTypeEnum.SENTENCE_SPLICE -> {
                    addFrg(ShuffleWordFillBlanksFragment.newInstance(it))
                }

                SubjectTypeEnum.SENTENCE_SCORE -> {
                    addFrg(ShowSentence_ScoreFragment.newInstance(it))
                }

                SubjectTypeEnum.SENTENCE_CHOICE -> {
                    addFrg(ShowSentence_ChooseAnswerFragment.newInstance(it))
                }

                else -> {}
            }
        }
    }

    /**
     * Only repeat and score subjects are counted. Two repeat subjects with 3 and 2 sentences plus
     * one score subject give (6, 80), and the second value is always 80.
     */
    override fun getStatisticsUnreachableTipSubjectCountAndScore(subjects: ArrayList<SubjectsResponse>): Pair<Int, Int> {
        var count = 0
        subjects.forEach {
            if (it.type == SubjectTypeEnum.SENTENCE_REPEAT) {
                count += it.sentences.size
            }

            if (it.type == SubjectTypeEnum.SENTENCE_SCORE) {
                count += 1
            }
        }
        return Pair(count, 80)
    }

    companion object {

        private const val TAG = "WordsSubjectIndexFragment"

        /**
         * The lesson id travels only in the arguments bundle, under the key lessonId.
         */
        fun newInstance(lessonId: Int): SentenceIndexFragment {
            val bundle = Bundle()
            bundle.putInt("lessonId", lessonId)
            val fragment = SentenceIndexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
