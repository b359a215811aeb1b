/*
 * Shows a course home screen that fills itself from a single start request. After the views are
 * bound, the request callback fills a daily-sentence header, a study-score panel and two lists of
 * inflated course cards, one for recent courses and one for minor courses. The response and the
 * daily sentence are kept in fields so the class-chat and share buttons can use them later. A
 * CourseInfoLayout reports state changes: TOP or END cross-fades a background mask against the
 * message panel and slides the enter button. The pending request is cancelled when the screen is
 * destroyed.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import cn.com.garlevel.common.component.ComponentManager
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.ScreenUtils
import cn.com.garlevel.common.utils.ShareUtil
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.DailySentence
import cn.com.garlevel.study.bean.EasyZoneStartBiz
import cn.com.garlevel.study.bean.EasyZoneStartRes
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.EasyZoneUnitPrompt
import cn.com.garlevel.study.bean.Minors
import cn.com.garlevel.study.bean.Overall
import cn.com.garlevel.study.bean.RecentCourse
import cn.com.garlevel.study.util.OpenLessonUtil
import cn.com.garlevel.study.widget.courseinfo.CourseInfoLayout
import cn.com.garlevel.study.widget.courseinfo.CourseInfoLayoutChange
import cn.com.garlevel.study.widget.courseinfo.CourseInfoLayoutState
import cn.com.garlevel.study.widget.courseinfo.ScoreBar
import com.facebook.drawee.view.SimpleDraweeView
import com.github.florent37.viewanimator.ViewAnimator
import org.joda.time.DateTime

class TalkinCourseInfoActivity : StudyBaseActivity() {


    /**
     * Stays null until the start request calls back, so the class-chat click does nothing before
     * then.
     */
    private var data: EasyZoneStartRes? = null

    private lateinit var root: CourseInfoLayout

    private lateinit var vBgMask: View
    private lateinit var sdvBgPic: SimpleDraweeView

    private lateinit var imavShare: ImageView

    private lateinit var tvAuthor: TextView

    private lateinit var tvChineseContent: TextView

    private lateinit var tvEnglishContent: TextView

    private lateinit var vClass: View

    private lateinit var tvDay: TextView

    private lateinit var tvMonthYear: TextView

    private lateinit var scoreBar: ScoreBar

    private lateinit var tvScore: TextView

    private lateinit var tvScoreTip: TextView

    private lateinit var tvLastLearningTime: TextView

    private lateinit var tvRecordingTimes: TextView

    private lateinit var tvTotalLearningDuration: TextView

    private lateinit var tvEnter: TextView

    private lateinit var clMessage: View

    private lateinit var vNewUser: View

    private lateinit var vSubCourse: View

    private lateinit var vWorkRecord: View

    /**
     * Set only by showDaySentence when the response carries a sentence; until then the share
     * button does nothing.
     */
    private var dailySentence: DailySentence? = null

    private lateinit var llCourse: LinearLayout

    private lateinit var llSubCourse: LinearLayout

    companion object {
        private const val TAG = "TalkinCourseInfoActivity"
        private const val PARAM_COURSE_ID = "courseId"


        /**
         * Puts only the course id in the Intent; the enter button reads it back and falls back to
         * 0 if the extra is missing.
         */
        fun start(context: Context, courseId: Int) {
            val intent = Intent(context, TalkinCourseInfoActivity::class.java)
            intent.putExtra(PARAM_COURSE_ID, courseId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_talkin_course_info)

        // Views must be bound before requestData, because the callback writes straight into the
        // lateinit fields.
        initView()
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the start request so its callback cannot fill views on a destroyed screen.
        EasyZoneStartBiz.cancelReq()
    }


    private fun initView() {
        root = findViewById(R.id.root)
        vBgMask = findViewById(R.id.vBgMask)
        sdvBgPic = findViewById(R.id.sdvBgPic)
        imavShare = findViewById(R.id.imavShare)
        tvAuthor = findViewById(R.id.tvAuthor)
        tvChineseContent = findViewById(R.id.tvChineseContent)
        tvEnglishContent = findViewById(R.id.tvEnglishContent)
        tvDay = findViewById(R.id.tvDay)
        tvMonthYear = findViewById(R.id.tvMonthYear)
        scoreBar = findViewById(R.id.scoreBar)
        tvScore = findViewById(R.id.tvScore)
        tvScoreTip = findViewById(R.id.tvScoreTip)
        tvLastLearningTime = findViewById(R.id.tvLastLearningTime)
        tvRecordingTimes = findViewById(R.id.tvRecordingTimes)
        tvTotalLearningDuration = findViewById(R.id.tvTotalLearningDuration)
        tvEnter = findViewById(R.id.tvEnter)
        clMessage = findViewById(R.id.clMessage)
        vNewUser = findViewById(R.id.vNewUser)
        vSubCourse = findViewById(R.id.vSubCourse)
        vWorkRecord = findViewById(R.id.vWorkRecord)
        vClass = findViewById(R.id.vClass)
        llCourse = findViewById(R.id.llCourse)
        llSubCourse = findViewById(R.id.llSubCourse)



        // The message panel starts fully transparent and only fades in through hideBgMask when the
        // layout reports END.
        clMessage.alpha = 0F
        root.layoutChange = object : CourseInfoLayoutChange {
            override fun change(state: CourseInfoLayoutState) {
                layoutChange(state)
            }
        }

        imavShare.setOnClickListener {
            dailySentence?.let {
                // Shares the English sentence and logo image, with the show time formatted as
                // yyyy-MM-dd.
                ShareUtil.getInstance(this)
                        .studentShareSentence(
                                this,
                                dailySentence?.introduceEn,
                                dailySentence?.logoImageUrl,
                                DateTime(it.showTime).toString("yyyy-MM-dd")
                        )
            }
        }

        tvEnter.setOnClickListener {
            val courseId = intent.getIntExtra(PARAM_COURSE_ID, 0)
            CourseActivity.start(this, courseId)
        }

        vNewUser.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(this, "", "http://static.example/guide/index.html")
        }

        vSubCourse.setOnClickListener {
            MinorsCourseActivity.start(this)
        }

        vWorkRecord.setOnClickListener {
            ComponentManager.getInstance().startActivity(this, "app_PracticeRecordActivity")
        }

        vClass.setOnClickListener {
            // Builds the chat arguments from the stored response: chatType 2, the group id passed
            // as the userId string, and the group name.
            data?.let {
                val hashMap = HashMap<String, Any>()
                hashMap["chatType"] = 2
                hashMap["userId"] = data?.groupId!!.toString()
                hashMap["groupName"] = data?.groupName!!
                ComponentManager.getInstance().startActivity(this, "im_ChatActivity", hashMap);
            }
        }
    }

    /**
     * Only TOP and END trigger animations; every other state is ignored, so the views keep
     * whatever TOP or END last set.
     */
    private fun layoutChange(state: CourseInfoLayoutState) {
        when (state) {
            CourseInfoLayoutState.TOP -> showBgMask()
            CourseInfoLayoutState.END -> hideBgMask()
            else -> {
            }
        }
    }

    private fun showBgMask() {
        // onStart makes the mask VISIBLE before its alpha rises, so the fade-in can actually be
        // seen.
        ViewAnimator.animate(vBgMask).alpha(0F, 1F)
                .onStart { vBgMask.visibility = View.VISIBLE }
                .duration(200).start()

        ViewAnimator.animate(clMessage).alpha(1F, 0F)
                .duration(200).start()

        // Moves the enter button from one full height below its position up to 0, sliding it into
        // view as the message panel fades out.
        ViewAnimator.animate(tvEnter).translationY(tvEnter.height.toFloat(), 0F).duration(200).start()
    }

    private fun hideBgMask() {
        // The mask is set to GONE only in onStop, after the fade-out ends. Hiding it earlier would
        // cut the animation short.
        ViewAnimator.animate(vBgMask).alpha(1F, 0F)
                .onStop { vBgMask.visibility = View.GONE }
                .duration(200).start()

        ViewAnimator.animate(clMessage).alpha(0F, 1F)
                .duration(200).start()

        // Reverses showBgMask by pushing the enter button down by its own height.
        ViewAnimator.animate(tvEnter).translationY(0F, tvEnter.height.toFloat()).duration(200).start()
    }

    private fun requestData() {
        EasyZoneStartBiz.startReq {
            // The response is stored before the show calls, so the chat button sees it as soon as
            // any content is drawn.
            data = it
            showDaySentence(it.dailySentence)
            showStudyData(it.overall)
            showTalkinCourse(it.recents)
            showSubCourse(it.minors)
        }
    }

    private fun showSubCourse(minors: ArrayList<Minors>) {
        // Clears the old cards first, so a repeated response replaces the list instead of adding
        // to it.
        llSubCourse.removeAllViews()

        // Read once, so every card is compared against the same current day.
        var now = DateTime.now()

        for (minors1 in minors) {
            val view = LayoutInflater.from(this).inflate(R.layout.yx_study_item_recent_course, llSubCourse, false)

            val sdvCourseBg = view.findViewById<SimpleDraweeView>(R.id.sdvCourseBg)
            val imavFlag = view.findViewById<ImageView>(R.id.imavFlag)
            val tvCourseName = view.findViewById<TextView>(R.id.tvCourseName)
            val tvUnitName = view.findViewById<TextView>(R.id.tvUnitName)
            val tvBottomInfo = view.findViewById<TextView>(R.id.tvBottomInfo)
            val vClickView = view.findViewById<View>(R.id.vClickView)
            val tvGetCoupon = view.findViewById<TextView>(R.id.tvGetCoupon)

            sdvCourseBg.setImageURI(minors1.image)
            imavFlag.setImageResource(R.drawable.yx_study_talkin_thematic_class_label)
            tvCourseName.text = minors1.title
            tvUnitName.text = minors1.teacherName

            val time = DateTime(minors1.minorTime)
            // Compares calendar days as yyyy-MM-dd strings. A class on the current day shows only
            // its start time, for example "19:30 开课"; any other day shows its full date.
            if (time.toString("yyyy-MM-dd") == now.toString("yyyy-MM-dd")) {
                tvBottomInfo.text = time.toString("HH:mm 开课")
            } else {
                tvBottomInfo.text = time.toString("yyyy-MM-dd 开课")
            }


            // Minor-course cards always show the coupon button. The recent-course cards reuse this
            // layout but hide it.
            tvGetCoupon.visibility = View.VISIBLE

            vClickView.setOnClickListener {
                GarleVelCommonWebViewActivity.startActForCommon(this, "", minors1.minorUrl)
            }

            tvGetCoupon.setOnClickListener {
                GarleVelCommonWebViewActivity.startActForCommon(this, "", minors1.couponUrl)
            }


            llSubCourse.addView(view)
            val space = Space(this)
            // After each card, a full-width Space 10dp tall is added, including after the last
            // card.
            llSubCourse.addView(space, LinearLayout.LayoutParams(-1, ScreenUtils.dp2px(this, 10f)))
        }
    }

    private fun showTalkinCourse(recents: ArrayList<RecentCourse>) {
        // Rebuilt from scratch like the minors list. An empty list leaves llCourse empty.
        llCourse.removeAllViews()

        for (course in recents) {
            val view = LayoutInflater.from(this).inflate(R.layout.yx_study_item_recent_course, llCourse, false)

            val sdvCourseBg = view.findViewById<SimpleDraweeView>(R.id.sdvCourseBg)
            val imavFlag = view.findViewById<ImageView>(R.id.imavFlag)
            val tvCourseName = view.findViewById<TextView>(R.id.tvCourseName)
            val tvUnitName = view.findViewById<TextView>(R.id.tvUnitName)
            val tvBottomInfo = view.findViewById<TextView>(R.id.tvBottomInfo)
            val vClickView = view.findViewById<View>(R.id.vClickView)
            val tvGetCoupon = view.findViewById<TextView>(R.id.tvGetCoupon)

            sdvCourseBg.setImageURI(course.image)
            imavFlag.setImageResource(R.drawable.yx_study_talkin_course_label)
            tvCourseName.text = course.title
            tvUnitName.text = "Talk in ${course.unitName}"
            // Recent courses always show the same fixed in-progress label instead of a time.
            tvBottomInfo.text = "学习中"

            tvGetCoupon.visibility = View.GONE

            vClickView.setOnClickListener {
                // Builds a lesson from the recent course's fields so OpenLessonUtil can open it
                // directly, with a new empty EasyZoneUnitPrompt.
                val lesson = EasyZoneUnitLessons(
                        course.lessonId,
                        course.title,
                        course.titleEn,
                        course.cover,
                        course.image,
                        course.state,
                        course.zip,
                        0,
                        ""
                )

                OpenLessonUtil.open(this, lesson, EasyZoneUnitPrompt(), -1)
            }

            llCourse.addView(view)
            val space = Space(this)
            llCourse.addView(space, LinearLayout.LayoutParams(-1, ScreenUtils.dp2px(this, 10f)))
        }
    }

    private fun showStudyData(overall: Overall) {
        tvScore.text = overall.totalScore.toString()
        // Picks a tip from the score bands 0–59, 60–79 and 80–100. A score below 0 or above 100
        // gets an empty tip; for example, 75 falls in 60..79.
        tvScoreTip.text =
                when (overall.totalScore) {
                    in 0..59 -> "·太逊了·"
                    in 60..79 -> "·一般般·"
                    in 80..100 -> "·还不错·"
                    else -> ""
                }

        scoreBar.setPercent(overall.totalScore.toFloat())

        // A value of 0 is treated as "never studied" and shows a dash placeholder instead of a
        // date.
        if (overall.lastLearningTime == 0L)
            tvLastLearningTime.text = "－－－－"
        else
            tvLastLearningTime.text = ss(DateTime(overall.lastLearningTime).toString("MM/dd/yyyy"), 5)

        // The single suffix character 次 stays plain, while the count is enlarged.
        tvRecordingTimes.text = ss("${overall.recordingTimes}次", 1)

        // The duration is divided by 60; if that result is over 999 it is divided by 3600 instead.
        // For example, 60000 gives 1000, so the text shows 60000/3600 with 小时. Both suffixes are
        // two characters, which matches the length argument of 2.
        tvTotalLearningDuration.text =
                ss(if (overall.totalLearningDuration / 60 > 999) "${overall.totalLearningDuration / 3600}小时"
                    else "${overall.totalLearningDuration / 60}分钟", 2)

        // The entry animation runs only while tvLastLearningTime is INVISIBLE. onStart makes all
        // four views VISIBLE, so a later call skips the animation.
        if (tvLastLearningTime.visibility == View.INVISIBLE) {
            // Each value drops in from one full height above its position while fading from 0 to
            // 1, and all four views share one 300 ms animation.
            ViewAnimator.animate(tvLastLearningTime).alpha(0F, 1F).translationY(-tvLastLearningTime.height.toFloat(), 0F)
                    .andAnimate(tvRecordingTimes).alpha(0F, 1F).translationY(-tvRecordingTimes.height.toFloat(), 0F)
                    .andAnimate(tvTotalLearningDuration).alpha(0F, 1F).translationY(-tvTotalLearningDuration.height.toFloat(), 0F)
                    .andAnimate(tvScore).alpha(0F, 1F).translationY(-tvScore.height.toFloat(), 0F)
                    .onStart {
                        tvLastLearningTime.visibility = View.VISIBLE
                        tvRecordingTimes.visibility = View.VISIBLE
                        tvTotalLearningDuration.visibility = View.VISIBLE
                        tvScore.visibility = View.VISIBLE
                    }
                    .duration(300).start()
        }
    }

    private fun showDaySentence(dailySentence: DailySentence?) {
        // A missing sentence leaves the header and the stored dailySentence unchanged.
        if (dailySentence == null) return

        this.dailySentence = dailySentence


        sdvBgPic.setImageURI(dailySentence.imageUrl)
        tvAuthor.text = "－－ ${dailySentence.author}"
        tvChineseContent.text = dailySentence.introduceCn
        tvEnglishContent.text = dailySentence.introduceEn

        val dateTime = DateTime(dailySentence.showTime)

        tvDay.text = dateTime.toString("dd")
        // The month label and the year are joined without a separator; for example, month 3 yields
        // "Mar." followed by the four-digit year.
        tvMonthYear.text = "${getMonth(dateTime)}${dateTime.toString("yyyy")}"
    }

    // Enlarges and bolds the text except for its last [length] characters.
    private fun ss(str: String, length: Int): SpannableString {
        // length must be at most str.length, or the span end becomes negative. For example, "12次"
        // with length 1 spans 0..2, which enlarges and bolds "12" to twice its size.
        val spannableString = SpannableString(str)
        spannableString.setSpan(RelativeSizeSpan(2f), 0, (str.length - length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, (str.length - length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }


    /**
     * Maps monthOfYear 1–12 to a fixed English abbreviation with a trailing dot, including "May.";
     * any other value returns an empty string.
     */
    private fun getMonth(dateTime: DateTime): String {
        when (dateTime.monthOfYear) {
            1 -> return "Jan."
            2 -> return "Feb."
            3 -> return "Mar."
            4 -> return "Apr."
            5 -> return "May."
            6 -> return "Jun."
            7 -> return "Jul."
            8 -> return "Aug."
            9 -> return "Sep."
            10 -> return "Oct."
            11 -> return "Nov."
            12 -> return "Dec."
            else -> return ""
        }
    }
}
