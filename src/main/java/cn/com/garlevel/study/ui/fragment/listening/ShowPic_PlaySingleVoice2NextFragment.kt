/*
 * Shows the subject image and plays its voice file once, then posts NextPageEvent to move to the
 * next page. initView must run before onActivityCreated and startBiz, because the two lateinit
 * views are set there. startBiz passes the base class's playSingleVoice a start callback, which
 * animates imavPlayVoice, and a completion callback, which ends the animation and advances.
 * stopBiz stops the voice through the base class.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil

import com.facebook.drawee.view.SimpleDraweeView

/**
 *  类：图片显示 语音播放(1次)到下一页
 */
class ShowPic_PlaySingleVoice2NextFragment : SubjectItemBaseFragment() {

    companion object {
        private const val TAG = "ShowPic_PlayVoiceFragment"

        fun newInstance(subject: SubjectsResponse): ShowPic_PlaySingleVoice2NextFragment {
            val args = Bundle()
            args.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            val fragment = ShowPic_PlaySingleVoice2NextFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val resId = R.layout.yx_study_frg_listening_show_pic_play_single_voice_2_next
    override fun getResId(): Int {
        return resId
    }
    /**
     * The lateinit views are assigned in initView, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var imavPlayVoice: ImageView

    override fun initView(view: View) {
        super.initView(view)
        sdvPic = view.findViewById(R.id.sdvPic)
        imavPlayVoice = view.findViewById(R.id.imavPlayVoice)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sdvPic.setImageURI(imagePath4Fresco)
    }

    override fun startBiz() {
        super.startBiz()
        // The first lambda is the completion callback and the second is the start callback, so the
        // icon animates only while the audio plays.
        playSingleVoice(voiceFile, 0, {
            //音频播放完成回调
            ImageViewAnimUtil.endAnim()
            RxBus.post(NextPageEvent())
        }, {
            //音频开始播放回调
            ImageViewAnimUtil.startAnim(imavPlayVoice)
        })
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }
}
