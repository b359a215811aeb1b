/*
 * Holds audioRecordTimes, audioRecordExceed and a list of Segment entries as one value.
 */
package cn.com.garlevel.study.bean

data class AudioRecordModel(
    val audioRecordTimes: Int, val audioRecordExceed: Int,
    val audioRecordSegment: ArrayList<Segment>
)
