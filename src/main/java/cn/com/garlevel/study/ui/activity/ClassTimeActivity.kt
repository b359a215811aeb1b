/*
 * Runs one class-time lesson. It reads the lesson id, sets up the study status, result and
 * favorites helpers, then requests the lesson's subjects and shows a video fragment and a
 * knowledge fragment built from the first subject. While resumed it listens on RxBus for
 * NextPageEvent; an event hides both lesson frames, refreshes the status text with the pending
 * favorites count and shows the result page in flRoot. Pausing drops that subscription and
 * releases YxMediaUtil's instance. When onConfigurationChanged is delivered, the layout switches
 * between captured constraint sets.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.EasyZoneLessonSubjectsBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.databinding.YxStudyActClassTimeBinding
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.classtime.KnowledgeFragment
import cn.com.garlevel.study.ui.fragment.classtime.PlayVideoFragment
import cn.com.garlevel.study.ui.fragment.result.ResultPageFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ClassTimeActivity : StudyBaseActivity() {

    companion object {

        private const val TAG = "ClassTimeActivity"

        /**
         * The lesson id travels as the "lessonId" extra; onCreate reads it back with 0 as the
         * default when it is absent.
         */
        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, ClassTimeActivity::class.java)
            intent.putExtra("lessonId", lessonId)
            context.startActivity(intent)
        }

    }

    private var lessonId: Int = 0

    private lateinit var vb: YxStudyActClassTimeBinding

    /**
     * Assigned only inside the requestData callback, so reading it before the subjects arrive
     * throws.
     */
    private lateinit var mSubjects: SubjectsResponse

    private var mSubscription: Subscription? = null
    /**
     * Both sets stay null until the first landscape change, which clones them from the layout as
     * it stands then; a portrait change before that applies nothing.
     */
    private var portraitConstraintSet: ConstraintSet? = null
    private var landscapeConstraintSet: ConstraintSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = YxStudyActClassTimeBinding.inflate(layoutInflater)
        setContentView(vb.root)

        lessonId = intent.getIntExtra("lessonId", 0)

        // The helpers are set up before requestData, so they exist before any fragment is added.
        // The initial text carries a fixed count; onNext replaces it with the size of waitAddFav.
        StudyStatusDataManger.init(
            StudyStatusShowData(
                lessonId,
                RoundTypeEnum.CLASS_TIME,
                "恭喜课程讲解已完成",
                "今日学习收藏了30个课程知识点，请在我的学习总结进行查看学习。"
            )
        )
        StudyStatusDataManger.startStudy()
        StudyStatusDataManger.addSubject4PronunciationLevel(1, 100)

        StudyResultDataManger.init(StudyResultInitData(lessonId, RoundTypeEnum.CLASS_TIME))

        EasyZoneKnowledgeFavoritesBiz.init()

        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on every resume and unsubscribed in onPause; without that pairing each resume
        // would add another observer and one event would be handled several times. Events are
        // moved to the main thread because the handler changes views.
        mSubscription = RxBus.obtainEvent(NextPageEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NextPageEvent> {
                override fun onNext(nextPageEvent: NextPageEvent) {
                    EasyZoneKnowledgeFavoritesBiz.startReq()
                    vb.flPlayVideo.visibility = View.GONE
                    vb.flKnowledge.visibility = View.GONE
                    vb.flRoot.visibility = View.VISIBLE

                    // waitAddFav is read right after startReq is called, so the text shows
                    // whatever the list holds at that moment.
                    StudyStatusDataManger.updateStudyStatusShowData(
                        StudyStatusShowData(
                            lessonId,
                            RoundTypeEnum.CLASS_TIME,
                            "恭喜课程讲解已完成",
                            "今日学习收藏了${EasyZoneKnowledgeFavoritesBiz.waitAddFav.size}个课程知识点，请在我的学习总结进行查看学习。"
                        )
                    )

                    // Loaded only when none exists yet, so repeated NextPageEvents switch
                    // visibility again but never stack result pages.
                    findFragment(ResultPageFragment::class.java) ?: run {
                        loadRootFragment(R.id.flRoot, ResultPageFragment.newInstance())
                    }
                }

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    YXLog.d(TAG, "onError() called with: e = [$e]")
                }

            })
        // Re-applied on each resume and on each configuration change.
        fullScreen()
    }

    override fun onPause() {
        super.onPause()
        mSubscription?.unsubscribe()
        // The media helper is released on every pause, not only when the activity finishes.
        YxMediaUtil.getInstance().release()
    }

    /**
     * Back does not close at once: the subjects request is cancelled and finish runs only from the
     * callback passed to the favorites startReq.
     */
    override fun onBackPressedSupport() {
        EasyZoneLessonSubjectsBiz.cancelReq()
        EasyZoneKnowledgeFavoritesBiz.startReq {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (landscapeConstraintSet == null) {
                portraitConstraintSet = ConstraintSet()
                landscapeConstraintSet = ConstraintSet()
                portraitConstraintSet?.clone(vb.rootView)
                landscapeConstraintSet?.clone(vb.rootView)
            }
            val manager = windowManager
            // width1 and height1 are only logged; the ratio uses the point filled below.
            val width1 = manager.defaultDisplay.width
            val height1 = manager.defaultDisplay.height
            YXLog.e(TAG, "onConfigurationChanged width1=$width1,height1=$height1")
            val point = Point()
            // getRealSize, available from API 17, includes the system bar areas; older devices
            // fall back to getSize, which leaves them out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                windowManager.defaultDisplay.getRealSize(point)
                YXLog.e(TAG, "onConfigurationChanged getSize point2=$point")
            } else {
                windowManager.defaultDisplay.getSize(point)
                YXLog.e(TAG, "onConfigurationChanged getSize point1=$point")
            }
            // beginDelayedTransition before applyTo animates the switch instead of jumping to the
            // new layout.
            TransitionManager.beginDelayedTransition(vb.rootView as ViewGroup)
            // The ratio string is "1," followed by real width over height; for example, a
            // 1920×1080 real size gives "1,1.7777778".
            landscapeConstraintSet?.setDimensionRatio(
                R.id.flPlayVideo,
                "1," + (point.x.toFloat() / point.y)
            )
            landscapeConstraintSet?.applyTo(vb.rootView)
        } else {
            TransitionManager.beginDelayedTransition(vb.rootView as ViewGroup)
            // Restores the set cloned at the first landscape change; if there was none, the
            // null-safe call does nothing.
            portraitConstraintSet?.applyTo(vb.rootView)
        }
        fullScreen()
    }

    private fun requestData() {
        EasyZoneLessonSubjectsBiz.startReq(
            RoundTypeEnum.CLASS_TIME,
            lessonId
        ) { subjectsResponse ->
            YXLog.e(TAG, subjectsResponse.toString())
            // Only the first subject is used, so the response needs at least one entry; both
            // fragments receive this same object.
            mSubjects = subjectsResponse[0]

            // The findFragment checks keep fragments that were already added, so a repeated
            // response does not load duplicates.
            findFragment(PlayVideoFragment::class.java) ?: run {
                loadRootFragment(R.id.flPlayVideo, PlayVideoFragment.newInstance(mSubjects))
            }
            findFragment(KnowledgeFragment::class.java) ?: run {
                loadRootFragment(R.id.flKnowledge, KnowledgeFragment.newInstance(mSubjects))
            }
        }
    }

    private fun fullScreen() {
        // API 19 and above add IMMERSIVE_STICKY, the flag introduced at that level; below it the
        // same bars are hidden without the sticky mode.
        val uiParams = if (Build.VERSION.SDK_INT > 18) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  //  hide navi
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //  hide navi
        }
        window.decorView.systemUiVisibility = uiParams
    }
}
