/*
 * Immutable value pairing a unit id and a title with a boolean state.
 */
package cn.com.garlevel.study.bean

data class EasyZoneCourseRes(val unitId: Int, val title: String, val state: Boolean)
