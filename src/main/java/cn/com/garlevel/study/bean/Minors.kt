/*
 * Describes one minor entry: title, teacher, links, video download details, a time stored as Long,
 * and a past flag that can be changed later.
 */
package cn.com.garlevel.study.bean

data class Minors(
    val title: String,
    val image: String,
    val teacherName: String,
    val couponUrl: String,
    val minorUrl: String,
    val type: String,
    val minorTime: Long,
    val videoDownloadUrl: String,
    val videoDownloadPwd: String,
    var past: Boolean
)
