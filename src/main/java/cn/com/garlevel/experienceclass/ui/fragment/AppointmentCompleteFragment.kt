/*
 * Shows the result page for the APPOINTMENT_COMPLETE state. The class info arrives as a Gson
 * string in the fragment arguments and is parsed in onCreate. bindView wires the buy and report
 * buttons and renders the level. The parent can later call refreshUI with newer info, which
 * replaces the stored copy that both buttons use.
 */
package cn.com.garlevel.experienceclass.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.experienceclass.R
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.bean.ExperienceClassStateEnum
import cn.com.garlevel.experienceclass.bean.experienceClassInfo2Gson
import cn.com.garlevel.experienceclass.bean.gson2ExperienceClassInfo
import cn.com.garlevel.experienceclass.widget.LevelLineView

class AppointmentCompleteFragment : BaseInfoPageFragment() {
    companion object {
        private const val TAG = "NoApplyFragment"

        /**
         * Serialises the info into the arguments, so the page can be rebuilt from its Bundle when
         * it is recreated.
         */
        fun newInstance(classInfo: ExperienceClassInfo): AppointmentCompleteFragment {
            val args = Bundle()
            args.putString("ExperienceClassInfo", experienceClassInfo2Gson(classInfo))
            val fragment = AppointmentCompleteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lazy lookups read mRootView, so each one must first be used after the root view
     * exists, as happens in bindView.
     */
    private val tvLevelName by lazy {
        mRootView.findViewById<View>(R.id.tvLevelName) as TextView
    }
    private val levelLine by lazy {
        mRootView.findViewById<View>(R.id.levelLine) as LevelLineView
    }
    private val btnCheckReport by lazy {
        mRootView.findViewById<View>(R.id.btnCheckReport) as Button
    }
    private val btnBuyNow by lazy {
        mRootView.findViewById<View>(R.id.btnBuyNow) as Button
    }

    private lateinit var classInfo: ExperienceClassInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the arguments lack this key.
            val info = it.getString("ExperienceClassInfo")!!
            classInfo = gson2ExperienceClassInfo(info)
        }
    }

    override fun layoutId(): Int = R.layout.yx_experience_class_frg_appointment_complete

    override fun bindView() {
        // Opens the purchase URL through ACTION_VIEW, so it is handled by whatever app resolves
        // it, unlike the report, which opens in the in-app web view.
        btnBuyNow.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(classInfo.reportInfo.buyCourseUrl)
            startActivity(intent)
        }
        btnCheckReport.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(
                context,
                "",
                classInfo.reportInfo.testReportUrl
            )
        }
        refreshUI(classInfo)
    }

    override fun pageState(): ExperienceClassStateEnum = ExperienceClassStateEnum.APPOINTMENT_COMPLETE

    override fun refreshUI(classInfo: ExperienceClassInfo) {
        this.classInfo = classInfo
        // For level 3, the text reads 您的级别 followed by LEVEL3 in blue.
        tvLevelName.text = Html.fromHtml("您的级别　<font color='#007BFF'>LEVEL${classInfo.reportInfo.level}</font>")
        levelLine.updateView(classInfo.reportInfo.level)
    }
}
