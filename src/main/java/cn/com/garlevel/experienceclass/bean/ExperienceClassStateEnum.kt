/*
 * Enum of apply states for an experience class, from none to appointment complete.
 */
package cn.com.garlevel.experienceclass.bean

/**
 * 申请状态
 * 枚举
 */
enum class ExperienceClassStateEnum {
    NONE, NO_APPLY, IN_APPLY,
    APPOINTMENT_SUCCESS , APPOINTMENT_COMPLETE
}
