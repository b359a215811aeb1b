/*
 * Plays a subject's lesson video from a local file and keeps it in step with other screens through
 * RxBus events. The subject is parsed from the JSON arguments in onCreate, which also subscribes
 * to KnowledgePlayClickEvent. initView binds the views, and onActivityCreated configures the
 * controller and the player. The pauseByKnowledge flag is shared by the event handler and the
 * controller's play/pause listener: an event can pause playback and set the flag, a later event
 * resumes only while the flag is set, and any manual play or pause clears it. When the video
 * finishes, the fragment posts NextPageEvent, and onDestroy unsubscribes and stops playback.
 */
package cn.com.garlevel.study.ui.fragment.classtime

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.gson2SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.event.KnowledgePlayClickEvent
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.util.AndroidMediaController
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.util.ZipManager

import com.sprylab.android.widget.TextureVideoView

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PlayVideoFragment : StudyBaseFragment() {
    companion object {
        private const val TAG = "PlayVideoFragment"
        fun newInstance(subjects: SubjectsResponse): PlayVideoFragment {
            val args = Bundle()
            args.putString("SubjectsResponse", subjectsResponse2Gson(subjects))
            val fragment = PlayVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getResId(): Int = R.layout.yx_study_frg_class_time_play_video
    private lateinit var mSubjects: SubjectsResponse
    /**
     * Gives the on-disk video path for the lesson and subject ids used in onActivityCreated.
     */
    private var mZip: ZipManager? = null

    private lateinit var mediaController: AndroidMediaController
    private var textureVideoView: TextureVideoView? = null

    private var mSubscription: Subscription? = null
    /**
     * True only while the current pause was caused by a KnowledgePlayClickEvent rather than by the
     * user.
     */
    private var pauseByKnowledge: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubjects = gson2SubjectsResponse(arguments?.getString("SubjectsResponse", "{}")!!)
        mZip = ZipManager()

        // The subscription is made before initView runs, so textureVideoView can still be null
        // when an event arrives. Events are observed on the main thread because the handler
        // touches the video view.
        mSubscription = RxBus.obtainEvent(KnowledgePlayClickEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<KnowledgePlayClickEvent> {
                    override fun onNext(playClickEvent: KnowledgePlayClickEvent) {
                        // isPlay=true pauses only a video that is actually playing and marks that
                        // pause. If the view is null, let is skipped and !! throws.
                        if (playClickEvent.isPlay) {
                            textureVideoView?.let {
                                if (it.isPlaying) {
                                    it.pause()
                                    pauseByKnowledge = true
                                }
                            }!!
                        } else {
                            // Resume only if playback was paused by a knowledge click
                            if (pauseByKnowledge) {
                                WithData(textureVideoView?.start())
                            } else {
                                Otherwise
                            }
                        }
                    }

                    // Completion and errors from the bus are ignored, and the subscription lasts
                    // until onDestroy.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    override fun initView(view: View) {
        textureVideoView = view.findViewById(R.id.textureVideoView)
        mediaController = view.findViewById(R.id.mediaController)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // In the first lambda, landscape only switches back to portrait; otherwise startReq runs
        // and the activity finishes in its callback. The second lambda toggles between landscape
        // and portrait, and the icon always changes together with the orientation.
        mediaController.setUrlAndTitleAndBackListenerAndFullListener(
                mSubjects.text,
                {
                    if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        mediaController.setFullScreenIcon(R.drawable.yx_study_ic_full_screen)
                    } else {
                        EasyZoneKnowledgeFavoritesBiz.startReq {
                            activity?.finish()
                        }
                    }
                },
                {
                    if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        mediaController.setFullScreenIcon(R.drawable.yx_study_ic_full_screen)
                    } else {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        mediaController.setFullScreenIcon(R.drawable.yx_study_ic_full_screen_back)
                    }
                })

        mediaController.setStartPlayAndPauseListener {
            // Clearing the flag here keeps a later isPlay=false event from restarting a video the
            // user paused by hand.
            pauseByKnowledge = false
        }

        textureVideoView?.setVideoPath("file://" + mZip?.getVideoPath(
                mSubjects.lessonId, mSubjects.subjectId))
        textureVideoView?.setMediaController(mediaController)
        // Playback starts automatically as soon as the file is prepared.
        textureVideoView?.setOnPreparedListener {
            textureVideoView?.start()
        }
        // On completion, landscape is reset to portrait first, then study tracking is ended and
        // the next page is requested.
        textureVideoView?.setOnCompletionListener {
            if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            StudyStatusDataManger.endStudy()
            RxBus.post(NextPageEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing first stops bus events from reaching a destroyed fragment. Playback is
        // then stopped and the view reference is dropped.
        mSubscription?.unsubscribe()
        textureVideoView?.stopPlayback()
        textureVideoView = null
    }
}
