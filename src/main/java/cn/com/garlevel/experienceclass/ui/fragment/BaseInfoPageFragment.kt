/*
 * Base for the experience-class info pages, where each page reports its class state through
 * pageState and redraws from new info through refreshUI. startNext decides what to do with freshly
 * loaded info. If its state matches the current page's state, the page redraws in place. Otherwise
 * a page for the new state is built from the info and passed to startWithPop.
 */
package cn.com.garlevel.experienceclass.ui.fragment

import cn.com.garlevel.experienceclass.base.ExperienceBaseFragment
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.bean.ExperienceClassStateEnum

abstract class BaseInfoPageFragment : ExperienceBaseFragment() {

    companion object {
        /**
         * AppointmentSuccessFragment.newInstance stores the class info as JSON under this key, and
         * its onCreate reads the JSON back.
         */
        const val PARAM_BASE_INFO = "ExperienceClassInfo"
    }


    abstract fun pageState(): ExperienceClassStateEnum
    abstract fun refreshUI(classInfo: ExperienceClassInfo)


    /**
     * Example: an AppointmentSuccessFragment that receives APPOINTMENT_COMPLETE info hands a new
     * AppointmentCompleteFragment to startWithPop. Any state without its own branch reaches the
     * empty else branch, and nothing happens.
     */
    open fun startNext(classInfo: ExperienceClassInfo) {
        when (classInfo.stateEnum) {
            ExperienceClassStateEnum.NO_APPLY -> {
                if (pageState() == ExperienceClassStateEnum.NO_APPLY) {
                    refreshUI(classInfo)
                } else {
                    startWithPop(NoApplyFragment.newInstance(classInfo))
                }
            }

            ExperienceClassStateEnum.IN_APPLY -> {
                if (pageState() == ExperienceClassStateEnum.IN_APPLY) {
                    refreshUI(classInfo)
                } else {
                    startWithPop(NoApplyFragment.newInstance(classInfo))
                }
            }

            ExperienceClassStateEnum.APPOINTMENT_SUCCESS -> {
                if (pageState() == ExperienceClassStateEnum.APPOINTMENT_SUCCESS) {
                    refreshUI(classInfo)
                } else {
                    startWithPop(AppointmentSuccessFragment.newInstance(classInfo))
                }
            }

            ExperienceClassStateEnum.APPOINTMENT_COMPLETE -> {
                if (pageState() == ExperienceClassStateEnum.APPOINTMENT_COMPLETE) {
                    refreshUI(classInfo)
                } else {
                    startWithPop(AppointmentCompleteFragment.newInstance(classInfo))
                }
            }

            else -> {

            }
        }
    }
}
