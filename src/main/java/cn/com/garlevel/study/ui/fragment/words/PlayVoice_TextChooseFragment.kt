/*
 * A listening word question: startBiz plays the subject's audio, and in test mode the end of that
 * audio starts a countdown whose progress bar fills up to mSubject.seconds. ShowChooseAnswerUtil
 * fills the radio group with the options and reports each pick against the first entry of answers.
 * Every reported result goes to both StudyStatusDataManger and StudyResultDataManger, and either a
 * correct pick or running out of time posts NextPageEvent over RxBus. stopBiz stops the audio and
 * the countdown when the page goes inactive.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.ShowChooseAnswerUtil
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.widget.sujectitem.WordChoiceSubjectData

class PlayVoice_TextChooseFragment : SubjectItemBaseFragment() {

    companion object {
        private const val TAG = "PlayVoice_ChooseAnswerFragment"
        /**
         * isTest defaults to false, so the timer and the error collection stay off unless the
         * caller asks for test mode.
         */
        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false): PlayVoice_TextChooseFragment {
            val bundle = Bundle()
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            bundle.putBoolean("subject4Test", isTest)
            val fragment = PlayVoice_TextChooseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getResId(): Int = R.layout.yx_study_frg_words_play_voice_text_choose

    private lateinit var imavPlayVoice: ImageView

    private lateinit var radioGroup: RadioGroup

    override fun initView(view: View) {
        super.initView(view)
        imavPlayVoice = view.findViewById(R.id.imavPlayVoice)
        radioGroup = view.findViewById(R.id.radioGroup)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavPlayVoice.setOnClickListener {
            playVoice()
        }
        // Only answers[0] is compared, and it is cast to String, so a subject whose first answer
        // is not a String throws ClassCastException here.
        ShowChooseAnswerUtil(context!!, radioGroup, mSubject.options, mSubject.answers[0] as String).show() { isRight, chooseAnswer ->
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, if (isRight) 100 else 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, isRight)
            if (isRight) {
                // The countdown is stopped before the feedback sound, so it cannot reach the limit
                // during the sound and record a second, wrong result and a second page change.
                stopCountDown()
                playSingleVoice(rawId = R.raw.yx_study_right, doneAction = {
                    RxBus.post(NextPageEvent())
                })
            } else {
                // A wrong pick neither stops the countdown nor advances the page.
                playSingleVoice(rawId = R.raw.yx_study_error)
                if (subject4Test) {
                    // In test mode the chosen answer is kept with the subject for the error list.
                    TestErrorSubjectCollectUtil.addSubject(mSubject, WordChoiceSubjectData(chooseAnswer))
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
    }

    override fun startBiz() {
        super.startBiz()
        playVoice()
        if (subject4Test) {
            // The counter is reset on every start, so returning to the page restarts the bar at 0;
            // ticks begin only after the audio finishes.
            countDown = 0
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            WithData(smallTitleLayout?.setProgress(0))
        } else {
            Otherwise
        }
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
        stopCountDown()
    }

    private var countDown = 0

    // Running out of time counts as a wrong answer and moves on to the next page
    override fun countDown() {
        super.countDown()
        countDown++
        smallTitleLayout?.setProgress(countDown)
        // With seconds = 15, the 15th tick sets the progress to 15 of 15 and records a 0 result;
        // the check uses ==, so stopping here prevents further ticks.
        if (countDown == mSubject.seconds) {
            stopCountDown()
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            RxBus.post(NextPageEvent())
        }
    }

    private fun playVoice() {
        // Tapping the image replays the audio, and in test mode each finished replay calls
        // startCountDown again.
        playSingleVoice(voicePath = voiceFile, doneAction = {
            ImageViewAnimUtil.endAnim()
            if (subject4Test) {
                startCountDown()
                WithData(Unit)
            } else {
                Otherwise
            }
        }, startAction = {
            ImageViewAnimUtil.startAnim(imavPlayVoice)
        })
    }
}
