/*
 * The two resting positions the course info panel snaps between.
 */
package cn.com.garlevel.study.widget.courseinfo

enum class CourseInfoLayoutState {
    //最大上移时
    TOP,

    //最大下滑时
    END
}
