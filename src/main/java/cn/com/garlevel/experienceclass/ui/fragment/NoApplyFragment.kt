/*
 * Shows a class page for an ExperienceClassInfo: a big image that plays the class video, a count
 * of people who took the test, and one action button whose label and behavior follow the info's
 * state. newInstance serializes the info into the arguments, and onCreate rebuilds it from them.
 * The view fields are looked up lazily from mRootView on first use, so bindView must run after the
 * root view exists. bindView wires the clicks and then calls refreshUI, which stores the new info
 * and redraws the image, the count and the button label.
 */
package cn.com.garlevel.experienceclass.ui.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.SystemIntentUtil
import cn.com.garlevel.experienceclass.R
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.bean.ExperienceClassStateEnum
import cn.com.garlevel.experienceclass.bean.experienceClassInfo2Gson
import cn.com.garlevel.experienceclass.bean.gson2ExperienceClassInfo

import com.facebook.drawee.view.SimpleDraweeView

class NoApplyFragment : BaseInfoPageFragment() {

    /**
     * Set in onCreate from the arguments and replaced on every refreshUI, so the click handlers
     * and pageState always read the latest info.
     */
    private lateinit var classInfo: ExperienceClassInfo

    companion object {
        private const val TAG: String = "NoApplyFragment"

        fun newInstance(classInfo: ExperienceClassInfo): NoApplyFragment {
            val args = Bundle()
            // The key must match the one read back in onCreate.
            args.putString("ExperienceClassInfo", experienceClassInfo2Gson(classInfo))
            val fragment = NoApplyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The !! throws if the key is missing. If arguments is null, classInfo stays
            // uninitialized and any later read throws.
            classInfo = gson2ExperienceClassInfo(getString("ExperienceClassInfo")!!)
        }
    }

    /**
     * Resolved once on first access and cached after that.
     */
    private val sdvBigPic: SimpleDraweeView by lazy {
        mRootView.findViewById<SimpleDraweeView>(R.id.sdvBigPic)!!
    }

    private val tvUseNum: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tvUseNum)!!
    }

    private val btnAction: Button by lazy {
        mRootView.findViewById<Button>(R.id.btnAction)!!
    }

    override fun pageState(): ExperienceClassStateEnum = classInfo.stateEnum

    override fun layoutId(): Int = R.layout.yx_experience_class_fr_no_apply

    override fun bindView() {
        sdvBigPic.setOnClickListener {
            SystemIntentUtil.playVideo(activity, classInfo.baseInfo.videoUrl)
        }
        btnAction.setOnClickListener {
            // The state is read at click time, not bind time. Only NO_APPLY opens the share web
            // page; any other state makes the tap do nothing.
            when (classInfo.stateEnum) {
                ExperienceClassStateEnum.NO_APPLY -> {
                    GarleVelCommonWebViewActivity.startActForShare(
                        activity,
                        "",
                        classInfo.shareAndUrlInfo.typeInfoUrl,
                        classInfo.shareAndUrlInfo.shareTitle,
                        classInfo.shareAndUrlInfo.shareSubTitle,
                        classInfo.shareAndUrlInfo.sharePicUr,
                        classInfo.shareAndUrlInfo.typeInfo4ShareUrl
                    )
                }
                else -> {

                }
            }
        }
        // First fill uses the info restored in onCreate.
        this.refreshUI(classInfo)
    }

    override fun refreshUI(classInfo: ExperienceClassInfo) {
        this.classInfo = classInfo
        sdvBigPic.setImageURI(classInfo.baseInfo.bigImgUrl)
        // For example, usePersonNum 120 gives "120人已测评".
        tvUseNum.text = "${classInfo.baseInfo.usePersonNum}人已测评"
        // APPOINTMENT_SUCCESS and APPOINTMENT_COMPLETE reuse the NO_APPLY label, and NONE blanks
        // the button.
        btnAction.text =
            when (classInfo.stateEnum) {
                ExperienceClassStateEnum.IN_APPLY -> {
                    getString(R.string.yx_experience_class_btn_text_in_apply)
                }
                ExperienceClassStateEnum.NO_APPLY -> {
                    getString(R.string.yx_experience_class_btn_text_no_apply)
                }
                ExperienceClassStateEnum.APPOINTMENT_SUCCESS -> {
                    getString(R.string.yx_experience_class_btn_text_no_apply)
                }
                ExperienceClassStateEnum.APPOINTMENT_COMPLETE -> {
                    getString(R.string.yx_experience_class_btn_text_no_apply)
                }
                ExperienceClassStateEnum.NONE -> {
                    ""
                }
            }
    }
}
