/*
 * Runs the role-play lesson screen, with a full-screen video layer (flPlayVideo holding
 * textureVideoView) stacked over the fragment container flRoot. A FullScreenPlayVideoFragment
 * registers itself through setFragment and then calls fullScreen and playVideo. That hides flRoot,
 * forces landscape and plays the URL from the given position. Leaving full screen goes one of two
 * ways: back2FragmentPlay hands the current position back to the fragment's playVideo, and
 * back2Fragment4PlayDone calls the fragment's playDone. On a fresh start it also requests the
 * lesson subjects, sets up the status and result managers, and loads the first fragment.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.VideoView

import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.EasyZoneLessonSubjectsBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.fragment.roleplay.ChooseRoleFragment
import cn.com.garlevel.study.ui.fragment.roleplay.RolePlayIntroduceFragment
import cn.com.garlevel.study.util.AndroidMediaController
import cn.com.garlevel.study.util.FullScreenPlayVideoActivity
import cn.com.garlevel.study.util.FullScreenPlayVideoFragment
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData

import java.lang.ref.WeakReference

class RolePlayActivity : StudyBaseActivity(), FullScreenPlayVideoActivity {

    companion object {
        private const val TAG = "RolePlayActivity"
        private const val PARAM_LESSON_ID = "lessonId"

        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, RolePlayActivity::class.java)
            intent.putExtra(PARAM_LESSON_ID, lessonId)
            context.startActivity(intent)
        }
    }

    /**
     * Used only for the full-screen layer; every path that shows or hides flPlayVideo shows or
     * hides this view with it.
     */
    private lateinit var textureVideoView: VideoView
    private lateinit var flPlayVideo: View
    private lateinit var mediaControllerLayout: AndroidMediaController
    private lateinit var flRoot: View

    /**
     * Held weakly so this activity does not keep the fragment alive; only the first fragment
     * passed to setFragment is stored, and later calls leave it unchanged.
     */
    private var playVideoFragment: WeakReference<FullScreenPlayVideoFragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_listening)

        textureVideoView = findViewById(R.id.textureVideoView)
        flPlayVideo = findViewById(R.id.flPlayVideo)
        mediaControllerLayout = findViewById(R.id.mediaControllerLayout)
        flRoot = findViewById(R.id.flRoot)

        // When the video finishes it restores the portrait layout and reports playDone, with no
        // position handed back.
        textureVideoView.setOnCompletionListener {
            back2Fragment4PlayDone()
        }

        // Both listeners leave full screen the same way, so the fragment resumes at the position
        // where the video was stopped.
        mediaControllerLayout.setUrlAndTitleAndBackListenerAndFullListener(
            "",
            { back2FragmentPlay() },
            {
                back2FragmentPlay()
            }
        )

        // The video layer starts hidden; only fullScreen makes it visible.
        flPlayVideo.visibility = View.INVISIBLE

        // A missing extra gives 0; the id is stored in RolePlayDataManager so that requestData and
        // the fragments read the same value.
        val lessonId = intent.getIntExtra(PARAM_LESSON_ID, 0)
        YXLog.e(TAG, "lessonId = $lessonId")
        RolePlayDataManager.lessonId = lessonId


        // The request is skipped when the activity is recreated from saved state, so the managers
        // are not initialised again.
        if (savedInstanceState == null) {
            requestData()
        }
    }

    /**
     * Orientation serves as the full-screen flag: in this class only fullScreen sets landscape,
     * and both return paths set portrait.
     */
    override fun onBackPressed() {
        // 还有视频要播放，必须再加一个条件监听横竖屏
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            back2FragmentPlay()
        else
            super.onBackPressed()
    }


    //region ========================FullScreenPlayVideoActivity=================================================================

    override fun fullScreen() {
        flRoot.visibility = View.GONE
        flPlayVideo.visibility = View.VISIBLE
        textureVideoView.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The media controller is attached each time full screen is entered.
        textureVideoView.setMediaController(mediaControllerLayout)
    }

    override fun setFragment(frg: FullScreenPlayVideoFragment) {
        if (playVideoFragment == null)
            playVideoFragment = WeakReference(frg)
    }

    /**
     * Playback starts only after the source is prepared, then jumps to pos in milliseconds; for
     * example, pos 15000 resumes at 15 s.
     */
    override fun playVideo(url: String, pos: Int) {
        textureVideoView.visibility = View.VISIBLE
        textureVideoView.setVideoPath(url)
        textureVideoView.setOnPreparedListener {
            textureVideoView.start()
            textureVideoView.seekTo(pos)
        }
    }

    //endregion////////////////////////////////////////////////////////////////////////////////////////

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped after the base teardown so the player does not outlive the activity.
        textureVideoView.stopPlayback()
    }

    //region ========================私有方法=================================================================

    private fun back2FragmentPlay() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The position is read before pausing and hiding the view, so the fragment can continue
        // from the same point.
        val pos = textureVideoView.currentPosition
        textureVideoView.pause()

        flRoot.visibility = View.VISIBLE
        flPlayVideo.visibility = View.GONE
        textureVideoView.visibility = View.GONE

        // 还原视频播放状态
        playVideoFragment?.get()?.playVideo(pos)
    }

    /**
     * Same layout restore as back2FragmentPlay, except that no position is read and the fragment
     * is told that playback completed.
     */
    private fun back2Fragment4PlayDone() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        flRoot.visibility = View.VISIBLE
        flPlayVideo.visibility = View.GONE
        textureVideoView.visibility = View.GONE

        // 通知视频播放完成
        playVideoFragment?.get()?.playDone()
    }

    private fun requestData() {
        // The callback receives the subjects response as it; the status and result managers are
        // initialised before the response is stored and a fragment is loaded, so the first
        // fragment finds them ready.
        EasyZoneLessonSubjectsBiz.startReq(RoundTypeEnum.ROLE_PLAY, RolePlayDataManager.lessonId) {

            StudyStatusDataManger.init(
                StudyStatusShowData(
                    lessonId = RolePlayDataManager.lessonId,
                    type = RoundTypeEnum.ROLE_PLAY,
                    text1 = "恭喜场景模拟已完成",
                    text2 = "开始的讲解部分可以模仿跟读练习，多多练习可以提升你的发音哦，下次试试吧！"
                )
            )

            StudyStatusDataManger.startStudy()

            StudyResultDataManger.init(
                StudyResultInitData(
                    lessonId = RolePlayDataManager.lessonId,
                    roundTypeEnum = RoundTypeEnum.ROLE_PLAY
                )
            )

            RolePlayDataManager.setSubjectsResponse(it)

            // activity可多次启动，需要判断是否已经启动过
            if (findFragment(ChooseRoleFragment::class.java) == null &&
                findFragment(RolePlayIntroduceFragment::class.java) == null
            ) {

                // The config flag decides whether the introduction is shown first or the user goes
                // straight to choosing a role.
                if (ConfigManager.getInstance().isRolePlayIntroduceFragmentShow) {
                    loadRootFragment(R.id.flRoot, RolePlayIntroduceFragment.newInstance())
                } else {
                    loadRootFragment(R.id.flRoot, ChooseRoleFragment.newInstance())
                }
            }
        }
    }


    //endregion////////////////////////////////////////////////////////////////////////////////////////
}
