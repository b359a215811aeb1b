/*
 * Builds the pages for a lesson's WORDS round. Each subject is logged and turned into a page
 * fragment chosen by its type. For statistics, the number of WORD subjects is reported together
 * with the value 80.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.fragment.BaseSubjectListViewPagerFragment

class WordsSubjectIndexFragment : BaseSubjectListViewPagerFragment() {
    companion object {
        private const val TAG = "WordsSubjectIndexFragment"

        fun newInstance(lessonId: Int): WordsSubjectIndexFragment {
            // The key is the same "lessonId" literal that WordListFragment uses.
            val bundle = Bundle().apply { putInt("lessonId", lessonId) }
            return WordsSubjectIndexFragment().apply { arguments = bundle }
        }
    }

    override fun getCategory(): RoundTypeEnum = RoundTypeEnum.WORDS

    override fun getFragment(subjects: ArrayList<SubjectsResponse>) {
        for (response in subjects) {
            YXLog.d(TAG, response.toString())
            when (response.type) {
                SubjectTypeEnum.WORD -> addFrg(ShowPicText_PlayVoice_ScoreFragment.newInstance(response))
                SubjectTypeEnum.WORD_PHOTO_CHOICE -> addFrg(PlayVoice_PicChooseFragment.newInstance(response))
                SubjectTypeEnum.WORD_CHOICE -> addFrg(PlayVoice_TextChooseFragment.newInstance(response))
                SubjectTypeEnum.KNOWLEDGE -> addFrg(ShowParaphraseFragment.newInstance(response))
                else -> {
                }
            }
        }
    }

    // Counts WORD subjects; the second value is the score threshold
    override fun getStatisticsUnreachableTipSubjectCountAndScore(subjects: ArrayList<SubjectsResponse>): Pair<Int, Int> {
        // Only WORD subjects count here: the types WORD, WORD and KNOWLEDGE give Pair(2, 80).
        return  Pair(subjects.count { it.type == SubjectTypeEnum.WORD }, 80)
    }
}
