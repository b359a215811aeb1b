/*
 * Holds a position, a subject id and three paths, two of them mutable.
 */
package cn.com.garlevel.study.util

data class YinPin(
    val pos: Int,
    val subjectId: Int,
    val xunFeiRecordPath: String,
    var xunFeiConvertPath: String,
    var qiNiuPath: String
)
