/*
 * Hosts a listening lesson: ListeningIndexFragment runs in flRoot, and a VideoView overlay in
 * flPlayVideo plays video full screen in landscape. A fragment registers itself through
 * setFragment, then calls playVideo and fullScreen to hand playback over to the activity. The back
 * key or either media controller button returns to portrait, pauses the video and passes the
 * current position back to that fragment; reaching the end calls its playDone instead. On first
 * creation the study status and result managers are initialised with the lessonId extra before the
 * fragment loads.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.fragment.listening.ListeningIndexFragment
import cn.com.garlevel.study.util.AndroidMediaController
import cn.com.garlevel.study.util.FullScreenPlayVideoActivity
import cn.com.garlevel.study.util.FullScreenPlayVideoFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData
import java.lang.ref.WeakReference

class ListeningActivity : StudyBaseActivity(), FullScreenPlayVideoActivity {

    private lateinit var textureVideoView: VideoView

    private lateinit var flPlayVideo: View

    private lateinit var mediaControllerLayout: AndroidMediaController

    private lateinit var flRoot: View

    /**
     * Held weakly, so the activity does not keep a discarded fragment reachable; if it has been
     * collected, the return calls below do nothing.
     */
    private var playVideoFragment: WeakReference<FullScreenPlayVideoFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_listening)
        textureVideoView = findViewById(R.id.textureVideoView)
        flPlayVideo = findViewById(R.id.flPlayVideo)
        mediaControllerLayout = findViewById(R.id.mediaControllerLayout)
        flRoot = findViewById(R.id.flRoot)
        // When the video ends, the screen goes back to portrait and the fragment is told playback
        // finished, with no position handed back.
        textureVideoView.setOnCompletionListener {
            back2Fragment4PlayDone()
        }
        val mediaController = mediaControllerLayout
        // Both the back and the full-screen buttons of the controller leave full screen the same
        // way.
        mediaController.setUrlAndTitleAndBackListenerAndFullListener("", {
            back2FragmentPlay()
        }, {
            back2FragmentPlay()
        })
        // The overlay stays hidden until fullScreen is called.
        flPlayVideo.visibility = View.INVISIBLE

        // Setup runs only when no ListeningIndexFragment is already attached, so a restored
        // fragment is not loaded twice and its study session is not started again.
        if (findFragment(ListeningIndexFragment::class.java) == null) {
            // A missing extra gives lesson id 0.
            val intExtra = intent.getIntExtra("lessonId", 0)
            StudyStatusDataManger.init(
                StudyStatusShowData(
                    intExtra, RoundTypeEnum.LISTENING, "恭喜场景学习已完成",
                    "开始的讲解部分可以模仿跟读练习，多多练习可以提升你的发音哦，下次试试吧！"
                )
            )
            StudyStatusDataManger.startStudy()
            // init study result data manager
            StudyResultDataManger.init(StudyResultInitData(intExtra, RoundTypeEnum.LISTENING))
            loadRootFragment(R.id.flRoot, ListeningIndexFragment.newInstance(intExtra))
        }
    }

    override fun onBackPressed() {
        // Landscape is set only by fullScreen, so here it means the overlay is showing and back
        // leaves full screen instead of closing the activity.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            back2FragmentPlay()
            return
        }
        super.onBackPressed()
    }

    override fun fullScreen() {
        flRoot.visibility = View.GONE
        flPlayVideo.visibility = View.VISIBLE
        textureVideoView.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        textureVideoView.setMediaController(mediaControllerLayout)
    }

    override fun setFragment(frg: FullScreenPlayVideoFragment) {
        // Only the first registered fragment is kept; later calls are ignored.
        if (playVideoFragment == null) {
            playVideoFragment = WeakReference(frg)
        }
    }

    override fun playVideo(url: String, pos: Int) {
        textureVideoView.visibility = View.VISIBLE
        textureVideoView.setVideoPath(url)
        // Start and seek wait until the media is prepared; pos is in milliseconds, so 15000
        // resumes 15 seconds in.
        textureVideoView.setOnPreparedListener {
            textureVideoView.start()
            textureVideoView.seekTo(pos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        textureVideoView.stopPlayback()
    }

    private fun back2FragmentPlay() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The position is read before pausing and passed to the fragment so its own player can
        // resume at that point.
        val currentPosition = textureVideoView.currentPosition
        textureVideoView.pause()
        flRoot.visibility = View.VISIBLE
        flPlayVideo.visibility = View.GONE
        textureVideoView.visibility = View.GONE
        playVideoFragment?.get()?.playVideo(currentPosition)
    }

    private fun back2Fragment4PlayDone() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        flRoot.visibility = View.VISIBLE
        flPlayVideo.visibility = View.GONE
        textureVideoView.visibility = View.GONE
        playVideoFragment?.get()?.playDone()
    }

    companion object {
        private const val TAG = "ListeningActivity"

        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, ListeningActivity::class.java)
            intent.putExtra("lessonId", lessonId)
            context.startActivity(intent)
        }
    }
}
