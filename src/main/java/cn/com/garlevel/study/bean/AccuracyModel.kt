/*
 * Holds accuracy, accuracyExceed and a list of Segment entries as one value.
 */
package cn.com.garlevel.study.bean

data class AccuracyModel(
    val accuracy: Int, val accuracyExceed: Int,
    val accuracySegment: ArrayList<Segment>
)
