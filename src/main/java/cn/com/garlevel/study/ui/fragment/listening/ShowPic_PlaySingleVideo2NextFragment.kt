/*
 * Plays the current subject's video once from a path built by ZipManager and advances by posting
 * NextPageEvent when it finishes. onCreate creates mZip, initView finds the video view and
 * controller, onActivityCreated registers the full-screen callback, and startBiz loads and
 * auto-starts the video. If the host is a FullScreenPlayVideoActivity, the callback pauses the
 * inline player and hands the activity this fragment, the same file path and the current position.
 * The activity reports back through playVideo, which resumes inline from a position, and playDone,
 * which advances.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.AndroidMediaController
import cn.com.garlevel.study.util.FullScreenPlayVideoActivity
import cn.com.garlevel.study.util.FullScreenPlayVideoFragment
import cn.com.garlevel.study.util.ZipManager
import cn.com.garlevel.study.util.delayed

import com.sprylab.android.widget.TextureVideoView

/**
 *  类：视频播放(1次)到下一页
 */
class ShowPic_PlaySingleVideo2NextFragment : SubjectItemBaseFragment(), FullScreenPlayVideoFragment {

    companion object {
        private const val TAG = "ShowPic_PlayVoiceFragment"

        /**
         * Serializes the subject with Gson into the arguments Bundle under "SubjectsResponse", so
         * it is kept when the fragment is recreated.
         */
        fun newInstance(subject: SubjectsResponse): ShowPic_PlaySingleVideo2NextFragment {
            val args = Bundle()
            args.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            val fragment = ShowPic_PlaySingleVideo2NextFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val resId = R.layout.yx_study_frg_listening_show_pic_play_single_video_2_next
    override fun getResId(): Int {
        return resId
    }

    private var textureVideoView: TextureVideoView? = null
    private var mediaController: AndroidMediaController? = null


    override fun initView(view: View) {
        super.initView(view)
        textureVideoView = view.findViewById(R.id.textureVideoView)
        mediaController = view.findViewById(R.id.mediaController)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lambda only acts when the host activity is a FullScreenPlayVideoActivity; under any
        // other host it returns without pausing.
        mediaController?.setUrlAndTitleAndBackListenerAndFullListener("", null) {
            val context: FragmentActivity? = activity;
            if (context !is FullScreenPlayVideoActivity) {
                return@setUrlAndTitleAndBackListenerAndFullListener
            }
            textureVideoView?.pause()
            // Reads the position after pausing so the full-screen player starts where inline
            // playback stopped.
            var pos = textureVideoView?.currentPosition!!
            (context as FullScreenPlayVideoActivity).fullScreen()
            (context as FullScreenPlayVideoActivity).setFragment(this)
            (context as FullScreenPlayVideoActivity).playVideo("file://" + mZip?.getVideoPath(mSubject.lessonId, mSubject.subjectId), pos)
        }
    }

    private var mZip: ZipManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mZip = ZipManager()
    }

    override fun startBiz() {
        super.startBiz()
        textureVideoView?.setMediaController(mediaController)
        textureVideoView?.setVideoPath("file://" + mZip?.getVideoPath(mSubject.lessonId, mSubject.subjectId))
        // Playback starts automatically once the file is prepared, with no user action needed.
        textureVideoView?.setOnPreparedListener {
            textureVideoView?.start()
        }
        // Stopping playback here and posting NextPageEvent means the video plays only once before
        // the page advances.
        textureVideoView?.setOnCompletionListener {
            textureVideoView?.stopPlayback()
            RxBus.post(NextPageEvent())
        }
    }

    override fun stopBiz() {
        super.stopBiz()
        textureVideoView?.stopPlayback()
    }

    /**
     * Starts the player, then seeks to the position handed back by the full-screen activity, so
     * playback continues from there.
     */
    override fun playVideo(pos: Int) {
        textureVideoView?.start()
        textureVideoView?.seekTo(pos)
    }

    override fun playDone() {
        // Waits 500 ms before stopping the inline player and advancing to the next page.
        500L.delayed({
            textureVideoView?.stopPlayback()
            RxBus.post(NextPageEvent())
        })
    }
}
