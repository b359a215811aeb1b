/*
 * Marks whether a course list shows unstudied or already studied courses.
 */
package cn.com.garlevel.study.ui.fragment.minorscourse

enum class MinorsCourseStudyState {
    /**
     * 未学习
     */
    NONE,

    /**
     * 已学习
     */
    ALREADY
}
