/*
 * Shows one subject's picture and plays its voice file, with a control group of buttons that
 * follows the playback result. Playback can start in two ways: from startBiz, or from the user's
 * play button. Both paths use the same completion and error actions. When playback completes, the
 * next button appears and the left button is enabled. Pressing next posts a page-change event on
 * RxBus.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.os.Bundle
import android.view.View

import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout

import com.facebook.drawee.view.SimpleDraweeView

/**
 * 图片+语音播放
 *
 */
class ShowPic_PlayVoiceFragment : SubjectItemBaseFragment() {

    /**
     * Assigned in initView; the listener and startBiz callbacks both use it, so neither may run
     * before initView.
     */
    lateinit var controlGroupLayout: StudyControlGroupLayout

    private lateinit var sdvPic: SimpleDraweeView

    private val resId: Int = R.layout.yx_study_frg_listening_show_pic_play_voice

    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        super.initView(view)
        sdvPic = view.findViewById(R.id.sdvPic)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 显示图片
        sdvPic.setImageURI(imagePath4Fresco)
        // The callbacks call super first, so the base listener's handling runs before the actions
        // below.
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun startPlay() {
                super.startPlay()
                // On completion the control group shows NEXT and enables both side buttons. This
                // is the only place that re-enables the left button disabled below. On error the
                // play state returns and the right button is disabled, so the user can only retry.
                playSingleVoice(voiceFile, doneAction = {
                    controlGroupLayout.change2StopStatus()
                    controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
                    controlGroupLayout.setEnableRightBtn()
                    controlGroupLayout.setEnableLeftBtn()
                }, errorAction = {
                    controlGroupLayout.change2PlayStatus()
                    controlGroupLayout.setEnableRightBtn(false)
                })
            }

            override fun stopPlay() {
                super.stopPlay()
                // Releases the shared YxMediaUtil instance directly instead of going through
                // stopSingleVoice.
                YxMediaUtil.getInstance().release()
            }

            override fun nextStep() {
                super.nextStep()
                // The posted event carries no data.
                RxBus.post(NextPageEvent())
            }
        })
        // 设置左侧按钮为不可用
        controlGroupLayout.setEnableLeftBtn(false)
    }

    override fun startBiz() {
        super.startBiz()
        // These actions repeat the ones in startPlay, so automatic and manual playback end the
        // same way only while both copies match.
        playSingleVoice(voiceFile, doneAction = {
            controlGroupLayout.change2StopStatus()
            controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
            controlGroupLayout.setEnableRightBtn()
            controlGroupLayout.setEnableLeftBtn()
        }, errorAction = {
            controlGroupLayout.change2PlayStatus()
            controlGroupLayout.setEnableRightBtn(false)
        })
    }

    override fun stopBiz() {
        super.stopBiz()
        // Stops the voice started by either startBiz or the play button.
        stopSingleVoice()
    }

    companion object {
        private const val TAG = "ShowPic_PlayVoiceFragment"

        fun newInstance(subject: SubjectsResponse): ShowPic_PlayVoiceFragment {
            val args = Bundle()
            // Stores the subject as the string from subjectsResponse2Gson under the key
            // "SubjectsResponse".
            args.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            val fragment = ShowPic_PlayVoiceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
