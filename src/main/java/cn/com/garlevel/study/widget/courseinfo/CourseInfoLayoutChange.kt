/*
 * Callback through which layoutChange reports switches between TOP and END.
 */
package cn.com.garlevel.study.widget.courseinfo

interface CourseInfoLayoutChange {
    fun change(state: CourseInfoLayoutState)
}
