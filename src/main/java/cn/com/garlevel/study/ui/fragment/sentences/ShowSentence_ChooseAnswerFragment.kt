/*
 * Shows one sentence with its answer options as radio buttons and reacts when the learner picks
 * one. initView finds the views and hides the translation, so it must run before
 * onActivityCreated, which fills in the texts and passes the options and first answer to
 * ShowChooseAnswerUtil. The pick callback records the result, and a right answer moves to the next
 * page after the success sound. In test mode, startBiz, countDown and stopBiz drive a timer whose
 * limit is mSubject.seconds, and the subject counts as wrong when the time runs out.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ShowChooseAnswerUtil
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.widget.sujectitem.SentenceChoiceSubjectData

/**
 * 展示句子,然后选择答案
 */

class ShowSentence_ChooseAnswerFragment : SubjectItemBaseFragment() {
    override fun getResId(): Int = R.layout.yx_study_frg_sentences_show_sentence_choose_answer

    private lateinit var radioGroup: RadioGroup
    /**
     * Counts ticks since startBiz, which resets it, and countDown compares it with
     * mSubject.seconds.
     */
    private var countDown = 0
    private lateinit var tvTranslation: TextView
    private lateinit var tvSentence: TextView

    override fun initView(view: View) {
        super.initView(view)
        tvSentence = view.findViewById(R.id.tvSentence)
        tvTranslation = view.findViewById(R.id.tvTranslation)
        tvTranslation.visibility = View.INVISIBLE

        radioGroup = view.findViewById<View>(R.id.radioGroup) as RadioGroup
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvTranslation.text = mSubject.translation
        tvSentence.text = mSubject.text
        // Only answers[0] is treated as correct, so answers must not be empty, and context!!
        // throws if the fragment is not attached.
        ShowChooseAnswerUtil(context!!, radioGroup, mSubject.options, mSubject.answers[0])
            .show { result, chooseAnswer ->
                tvTranslation.visibility = View.VISIBLE
                // Every pick reveals the translation and records right or wrong, and accuracy is
                // stored as either 100 or 0.
                StudyResultDataManger.addSubject(mSubject.subjectId, result)
                if (result) {// 答案正确
                    stopCountDown()
                    StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 100)
                    // The next page is requested only from the success sound's callback, so the
                    // sound plays before the page changes.
                    playSingleVoice("", R.raw.yx_study_right, {
                        RxBus.post(NextPageEvent())
                    })
                } else {// 答案错误
                    StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
                    playSingleVoice("", R.raw.yx_study_error)

                    // A wrong pick is collected together with the chosen answer only in test mode.
                    if (subject4Test) {
                        // 测试--收集错题
                        TestErrorSubjectCollectUtil.addSubject(mSubject, SentenceChoiceSubjectData(mSubject.text, mSubject.options, mSubject.answers[0], chooseAnswer))
                    }
                }
            }
    }

    override fun startBiz() {
        super.startBiz()
        if (subject4Test) {
            countDown = 0
            startCountDown()
            // The bar runs from 0 up to mSubject.seconds, the same counter that countDown
            // advances.
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            smallTitleLayout?.setProgress(0)
        }
    }

    override fun stopBiz() {
        super.stopBiz()
        stopCountDown()
    }

    override fun countDown() {
        super.countDown()
        countDown++
        smallTitleLayout?.setProgress(countDown)
        // With seconds = 10, the tenth tick fills the bar and records the subject as wrong, as a
        // wrong pick would, then moves on.
        if (countDown == mSubject.seconds) {// 时间到了,下一页,统计为答错
            stopCountDown()
            // 统计为答错的题目
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            RxBus.post(NextPageEvent())
        }
    }

    companion object {

        private const val TAG = "PlayVoice_ChooseAnswerFragment"

        /**
         * The subject is stored as a JSON string under the key SubjectsResponse, and the test flag
         * is stored under subject4Test.
         */
        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false): ShowSentence_ChooseAnswerFragment {
            val bundle = Bundle()
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            bundle.putBoolean("subject4Test", isTest)
            val frg = ShowSentence_ChooseAnswerFragment()
            frg.arguments = bundle
            return frg
        }
    }
}
