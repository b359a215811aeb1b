/*
 * Shows a module tip card built from a ModuleTipBean, with an icon, a title, a subtitle, a link
 * and an action button. newInstance serializes the bean to JSON in the arguments, onCreate parses
 * it back with gson2ModuleTipBean, and initView binds the views and fills them. The action button
 * runs the callback supplied by the caller and then pops this fragment. The close icon uses the
 * activity's back handling, and the link opens the bean's URL in the common web view activity.
 */
package cn.com.garlevel.study.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment

import com.google.gson.Gson

import me.yokeyword.fragmentation.anim.FragmentAnimator

class ModuleTipFragment : StudyBaseFragment() {
    override fun getResId(): Int {
        return R.layout.yx_study_frg_module_tip
    }

    private lateinit var imavClose: ImageView
    private lateinit var imavTipPic: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvShowLink: TextView
    private lateinit var btnAction: Button
    private lateinit var tipData: ModuleTipBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments and the tip string must be present, so the fragment has to be created
        // through newInstance or this line throws.
        tipData = gson2ModuleTipBean(arguments?.getString(PARAM_TIP_DATA)!!)
    }

    override fun initView(view: View) {
        imavClose = view.findViewById(R.id.imavClose)
        imavTipPic = view.findViewById(R.id.imavTipPic)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvSubTitle = view.findViewById(R.id.tvSubTitle)
        tvShowLink = view.findViewById(R.id.tvShowLink)
        btnAction = view.findViewById(R.id.btnAction)
        // icon is used as a drawable resource id.
        imavTipPic.setImageResource(tipData.icon)
        tvTitle.text = tipData.title
        tvSubTitle.text = tipData.subTitle
        imavClose.setOnClickListener { activity?.onBackPressed() }
        tvShowLink.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(activity, "", tipData.url)
        }
        btnAction.setOnClickListener {
            callback()
            pop()
        }
    }

    /**
     * Callers assign this after newInstance; with the default no-op, the action button only pops.
     */
    var callback: () -> Unit = {}

    companion object {
        private const val TAG = "ModuleTipFragment"
        private const val PARAM_TIP_DATA = "ModuleTipBeanKey"

        fun newInstance(tipData: ModuleTipBean): ModuleTipFragment {
            val bundle = Bundle()
            bundle.putString(
                PARAM_TIP_DATA,
                moduleTipBean2Gson(
                    tipData
                )
            )
            val fragment = ModuleTipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses h_fragment_enter as the enter animation and passes 0 for the exit animation.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // 设置横向
        return FragmentAnimator(me.yokeyword.fragmentation.R.anim.h_fragment_enter, 0)
    }
}

/**
 * 模块提示框数据的参数键
 */
const val ModuleTipBeanObjectKey: String = "ModuleTipBeanKey"
/**
 * Serializes with a new Gson instance; gson2ModuleTipBean below reverses it.
 */
fun moduleTipBean2Gson(o: ModuleTipBean) = Gson().toJson(o)

/**
 * Gson串转实体
 */
fun gson2ModuleTipBean(json: String) = Gson().fromJson(json, ModuleTipBean::class.java)
