/*
 * Immutable click event carrying a position, its lesson and a page tag.
 */
package cn.com.garlevel.study.event

import cn.com.garlevel.study.bean.EasyZoneUnitLessons

data class CourseItemClickEvent(val pos:Int, val lesson: EasyZoneUnitLessons,val pageTag:String)
