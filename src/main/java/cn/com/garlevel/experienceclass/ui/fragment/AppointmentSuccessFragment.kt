/*
 * Shows a booked experience class (teacher, time slot, platform and course name) with actions to
 * view the teacher, enter the class, open the class guide or cancel the booking. newInstance
 * stores the class info as JSON in the arguments, and onCreate parses it back. bindView then wires
 * the buttons and calls refreshUI to fill the views. refreshUI can run again with newer info,
 * which replaces the stored info that the click handlers read. Cancelling calls the API and, on
 * success, asks a hosting ClassInfoActivity to reload its data.
 */
package cn.com.garlevel.experienceclass.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.com.garlevel.common.component.ComponentManager
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.experienceclass.R
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.bean.ExperienceClassStateEnum
import cn.com.garlevel.experienceclass.bean.experienceClassInfo2Gson
import cn.com.garlevel.experienceclass.bean.gson2ExperienceClassInfo
import cn.com.garlevel.experienceclass.http.impl.ExperienceClassApiImpl
import cn.com.garlevel.experienceclass.ui.activity.ClassInfoActivity
import cn.com.garlevel.user.UserManager

import com.facebook.drawee.view.SimpleDraweeView

import org.joda.time.DateTime

class AppointmentSuccessFragment : BaseInfoPageFragment() {

    /**
     * Set from the arguments in onCreate and replaced by each refreshUI call. Click handlers read
     * it at click time, so they act on the newest info. Reading it before onCreate has parsed the
     * arguments throws.
     */
    private lateinit var classInfo: ExperienceClassInfo

    /**
     * Each view is looked up from mRootView on first access and then cached, so none of them may
     * be touched before the root view exists.
     */
    private val sdvTeacherAvatar by lazy {
        mRootView.findViewById<View>(R.id.sdvTeacherAvatar) as SimpleDraweeView
    }
    private val tvTeacherName by lazy {
        mRootView.findViewById<View>(R.id.tvTeacherName) as TextView
    }
    private val tvTeacherLevel by lazy {
        mRootView.findViewById<View>(R.id.tvTeacherLevel) as TextView
    }
    private val tvCheckTeacher by lazy {
        mRootView.findViewById<View>(R.id.tvCheckTeacher) as TextView
    }

    private val tvTime by lazy {
        mRootView.findViewById<View>(R.id.tvTime) as TextView
    }
    private val tvPlatform by lazy {
        mRootView.findViewById<View>(R.id.tvPlatform) as TextView
    }
    private val tvCourseName by lazy {
        mRootView.findViewById<View>(R.id.tvCourseName) as TextView
    }

    private val btnClassGuide by lazy {
        mRootView.findViewById<View>(R.id.btnClassGuide) as Button
    }
    private val btnEnterClass by lazy {
        mRootView.findViewById<View>(R.id.btnEnterClass) as Button
    }
    private val btnCancelAppointment by lazy {
        mRootView.findViewById<View>(R.id.btnCancelAppointment) as Button
    }
    private val tvCancelTips by lazy {
        mRootView.findViewById<View>(R.id.tvCancelTips) as TextView
    }

    companion object {
        private const val TAG = "NoApplyFragment"

        /**
         * onCreate expects the JSON stored here. A fragment created without these arguments leaves
         * classInfo unset, and bindView will then throw.
         */
        fun newInstance(classInfo: ExperienceClassInfo): AppointmentSuccessFragment {
            val args = Bundle()
            args.putString(BaseInfoPageFragment.PARAM_BASE_INFO, experienceClassInfo2Gson(classInfo))

            val fragment = AppointmentSuccessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The !! throws if the arguments do not contain the key.
            classInfo = gson2ExperienceClassInfo(it.getString(PARAM_BASE_INFO)!!)
        }
    }

    override fun layoutId(): Int = R.layout.yx_experience_class_frg_appointment_success

    override fun bindView() {
        tvCheckTeacher.setOnClickListener {
            // The parameters are handed to the component router with a string route name. The
            // student id is the current user's id from UserManager.
            val params = hashMapOf<String, Any>(
                    "teacher_details_type" to 0,
                    "teacher_id" to classInfo.courseInfo.teacherId,
                    "student_id" to UserManager.getUserId()
            )

            ComponentManager.getInstance().startActivity(activity, "app_TeacherDetailsActivity", params)
        }

        btnEnterClass.setOnClickListener {
            val params = hashMapOf<String, Any>(
                    "courseId" to classInfo.courseInfo.courseId,
                    "zoneFlag" to "1"
            )

            ComponentManager.getInstance().startActivity(activity, "app_PPTDetailActivity", params)
        }

        btnCancelAppointment.setOnClickListener {
            // The No button only dismisses the dialog, while Yes also starts the cancel request.
            // activity!! throws if the fragment is detached when the button is clicked.
            AlertDialog.Builder(activity!!).setTitle("是否取消预约")
                    .setPositiveButton("是") { dialog, _ ->
                        dialog?.dismiss()

                        cancelAppointment()
                    }
                    .setNegativeButton("否") { dialog, _ ->
                        dialog?.dismiss()
                    }
                    .show()
        }

        btnClassGuide.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(activity, "", classInfo.courseInfo.classGuideUrl)
        }

        // Runs after the listeners are set, so the first fill uses the info parsed in onCreate.
        refreshUI(classInfo)
    }

    private fun cancelAppointment() {
        // The subscription is handed to the base class's addSubscription. An error result shows
        // its error text. Success shows a confirmation toast and reloads data only when the host
        // activity is a ClassInfoActivity.
        addSubscription(ExperienceClassApiImpl.cancelAppointment(classInfo.classId)
                .subscribe({ result ->
                    if (result.isError) {
                        ToastAlone.showLong(result.errorText)
                    } else {
                        ToastAlone.showLong("取消成功")
                        (activity as? ClassInfoActivity)?.requestData()
                    }
                }, { /* a refusal was already shown by the shared error handler */ }))
    }

    override fun pageState(): ExperienceClassStateEnum = ExperienceClassStateEnum.APPOINTMENT_SUCCESS

    override fun refreshUI(classInfo: ExperienceClassInfo) {
        // Stored first so that later clicks use this info rather than the info from the arguments.
        this.classInfo = classInfo

        sdvTeacherAvatar.setImageURI(classInfo.courseInfo.teacherAvatar)
        tvTeacherName.text = classInfo.courseInfo.teacherName
        tvTeacherLevel.text = classInfo.courseInfo.teacherLevel
        tvTime.text = time2String(classInfo.courseInfo.orderTime)
        tvPlatform.text = classInfo.courseInfo.platform
        tvCourseName.text = classInfo.courseInfo.courseName

        // Cancelling stays possible until 30 minutes after the booked start time
        if(DateTime(classInfo.courseInfo.orderTime).plusMinutes(30).isAfterNow) {
            btnCancelAppointment.visibility = View.VISIBLE
            tvCancelTips.visibility = View.VISIBLE
        }else {
            // INVISIBLE rather than GONE keeps the space these views take in the layout. The check
            // runs only inside refreshUI, so the button does not hide on its own as time passes.
            // Example: a 10:00 start keeps both views visible until 10:30.
            btnCancelAppointment.visibility = View.INVISIBLE
            tvCancelTips.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a day part, a space, then start~end. A start on the same day of year as now gets the
     * today label; any other day gets MM-dd. Example: a 14:00 start on 03-05, viewed on another
     * day, gives 03-05 14:00~14:25.
     */
    private fun time2String(timestamp: Long) : String {
        val courseTime = DateTime(timestamp)
        val now = DateTime.now()

        val sb = StringBuilder()
        if (courseTime.dayOfYear == now.dayOfYear) {
            sb.append("今天")
        } else {
            sb.append(courseTime.toString("MM-dd"))
        }
        sb.append(" ")
        // A class lasts 25 minutes
        sb.append(courseTime.toString("HH:mm")).append("~").append(courseTime.plusMinutes(25).toString("HH:mm"))

        return sb.toString()
    }
}
