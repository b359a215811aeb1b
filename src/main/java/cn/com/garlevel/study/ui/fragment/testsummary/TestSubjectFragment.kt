/*
 * Supplies the test round's question pages to a subject-list pager base class. It reports the TEST
 * category and turns each subject into one question fragment chosen by subject type. In
 * startNoDataPage it hands over to the no-data page, which submits an empty test result. Every
 * question fragment is built with isTest = true, and the lesson id travels in the arguments bundle
 * under "lessonId".
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.os.Bundle

import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.fragment.BaseSubjectListViewPagerFragment
import cn.com.garlevel.study.ui.fragment.sentences.ShowSentence_ChooseAnswerFragment
import cn.com.garlevel.study.ui.fragment.sentences.ShowSentence_ScoreFragment
import cn.com.garlevel.study.ui.fragment.sentences.ShuffleWordFillBlanksFragment
import cn.com.garlevel.study.ui.fragment.sentences.SingleSentencePlayAndScore4ErrorSubjectFragment
import cn.com.garlevel.study.ui.fragment.words.PlayVoice_PicChooseFragment
import cn.com.garlevel.study.ui.fragment.words.PlayVoice_TextChooseFragment
import cn.com.garlevel.study.ui.fragment.words.ShowPicText_PlayVoice_ScoreFragment

internal class TestSubjectFragment : BaseSubjectListViewPagerFragment() {


    /**
     * Runs the base behaviour first, then starts TestSubjectNoDataFragment with the current
     * lessonId through startWithPop.
     */
    override fun startNoDataPage() {
        super.startNoDataPage()
        startWithPop(
            TestSubjectNoDataFragment.newInstance(lessonId)
        )
    }

    /**
     * Reports RoundTypeEnum.TEST as this pager's category, the same value the no-data page submits
     * with its empty result.
     */
    override fun getCategory(): RoundTypeEnum {
        return RoundTypeEnum.TEST
    }

    /**
     * Walks the subjects in list order and adds one page per recognised type, so page order
     * follows the list. Any type not matched below falls into the empty else branch and gets no
     * page, so the pager can hold fewer pages than there are subjects. For example, subjects typed
     * WORD, SENTENCE_CHOICE and an unmatched type give two pages: a
     * ShowPicText_PlayVoice_ScoreFragment, then a ShowSentence_ChooseAnswerFragment.
     */
    override fun getFragment(subjects: ArrayList<SubjectsResponse>) {
        subjects.forEach {
            when (it.type) {
                SubjectTypeEnum.WORD -> {
                    addFrg(
                        ShowPicText_PlayVoice_ScoreFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.WORD_CHOICE -> {
                    addFrg(
                        PlayVoice_TextChooseFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.WORD_PHOTO_CHOICE -> {
                    addFrg(
                        PlayVoice_PicChooseFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.SENTENCE -> {
                    addFrg(
                        SingleSentencePlayAndScore4ErrorSubjectFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.SENTENCE_SCORE -> {
                    addFrg(
                        ShowSentence_ScoreFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.SENTENCE_CHOICE -> {
                    addFrg(
                        ShowSentence_ChooseAnswerFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                SubjectTypeEnum.SENTENCE_SPLICE -> {
                    addFrg(
                        ShuffleWordFillBlanksFragment.newInstance(
                            subject = it,
                            isTest = true
                        )
                    )
                }

                else -> {}
            }
        }
    }

    companion object {

        private const val TAG = "TestSubjectFragment"

        /**
         * Stores lessonId under the "lessonId" key, the same key TestSubjectNoDataFragment reads
         * back.
         */
        fun newInstance(lessonId: Int): TestSubjectFragment {
            val args = Bundle().apply {
                putInt("lessonId", lessonId)
            }
            val mFrg = TestSubjectFragment()
            mFrg.arguments = args
            return mFrg
        }
    }
}
