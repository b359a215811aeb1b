/*
 * Shows a listen-and-choose question. The page voice plays when the page starts and again when the
 * play icon is tapped, and the icon is animated while it plays. Answer options are rendered into
 * the radio group. Each pick records accuracy, stores the choice for role-play subjects and plays
 * a right or wrong sound, and a right pick moves to the next page once its sound ends.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.ShowChooseAnswerUtil
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.then

/**
 * 听语音选答案
 */
class PlayVoice_ChooseAnswerFragment : SubjectItemBaseFragment() {

    companion object {

        private const val TAG = "PlayVoice_ChooseAnswerFragment"

        fun newInstance(subject: SubjectsResponse): PlayVoice_ChooseAnswerFragment {
            val bundle = Bundle()
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            return PlayVoice_ChooseAnswerFragment().also {
                it.arguments = bundle
            }
        }
    }

    private lateinit var imavPlayVoice: ImageView
    private lateinit var radioGroup: RadioGroup


    override fun getResId(): Int = cn.com.garlevel.study.R.layout.yx_study_frg_listening_play_voice_choose_answer

    override fun initView(view: View) {
        super.initView(view)
        imavPlayVoice = view.findViewById(cn.com.garlevel.study.R.id.imavPlayVoice)
        radioGroup = view.findViewById(cn.com.garlevel.study.R.id.radioGroup)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavPlayVoice.setOnClickListener {
            playPageVoice()
        }
        // Only the first entry of answers is passed as the right answer, so an empty answers list
        // throws here. context!! throws if the fragment is not attached.
        ShowChooseAnswerUtil(
            context!!,
            radioGroup,
            mSubject.options,
            mSubject.answers[0]
        ).show { boolean, string ->

            (mSubject.category == RoundTypeEnum.ROLE_PLAY).then {
                mSubject.chooseAnswer = string
                RolePlayDataManager.addChooseSubjectAnswer(mSubject)
            }
            // Accuracy is all or nothing for a pick: 100 when the flag is true, 0 otherwise.
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, if (boolean) 100 else 0)
            if (boolean) {
                // The current clip is stopped first so the feedback sound does not overlap the
                // page voice. NextPageEvent is posted only after the right sound finishes, while a
                // wrong pick stays on this page.
                stopSingleVoice()
                playSingleVoice("", cn.com.garlevel.study.R.raw.yx_study_right, doneAction = {
                    RxBus.post(NextPageEvent())
                })
            } else {
                stopSingleVoice()
                playSingleVoice("", cn.com.garlevel.study.R.raw.yx_study_error)
            }
        }
    }

    override fun startBiz() {
        super.startBiz()
        playPageVoice()
    }

    /**
     * Leaving the page stops any clip still playing.
     */
    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }

    /**
     * Restarts the page voice on each call. The icon animation starts with playback and ends when
     * playback is done.
     */
    private fun playPageVoice() {
        stopSingleVoice()
        playSingleVoice(voiceFile, doneAction = {
            ImageViewAnimUtil.endAnim()
        }, startAction = {
            ImageViewAnimUtil.startAnim(imavPlayVoice)
        })
    }


}
