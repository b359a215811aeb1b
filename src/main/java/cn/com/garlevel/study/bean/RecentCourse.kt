/*
 * Data class holding a lesson id, several strings and one boolean state.
 */
package cn.com.garlevel.study.bean

data class RecentCourse(val lessonId: Int, val title: String, val titleEn: String, val cover: String, val image: String, val state: Boolean, val zip: String, val unitName: String)
