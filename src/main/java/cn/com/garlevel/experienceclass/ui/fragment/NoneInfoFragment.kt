/*
 * Placeholder page that reports the NONE state and shows only its static layout.
 */
package cn.com.garlevel.experienceclass.ui.fragment

import android.os.Bundle

import cn.com.garlevel.experienceclass.R
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.bean.ExperienceClassStateEnum

/**
 * @desc：服务异常或者其它原因导致数据拉取不了，没有数据
 */
class NoneInfoFragment : BaseInfoPageFragment() {

    companion object {
        private const val TAG: String = "NoneInfoFragment"

        /**
         * The arguments bundle is empty; the page needs no input.
         */
        fun newInstance(): NoneInfoFragment {
            val args = Bundle()
            val fragment = NoneInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun pageState(): ExperienceClassStateEnum = ExperienceClassStateEnum.NONE

    override fun layoutId(): Int = R.layout.yx_experience_class_frg_no_info

    override fun bindView() {

    }

    /**
     * Incoming info is ignored, so this page never changes after inflation.
     */
    override fun refreshUI(classInfo: ExperienceClassInfo) {

    }

}
