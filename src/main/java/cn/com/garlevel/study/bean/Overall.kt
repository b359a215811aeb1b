/*
 * Holds overall study totals: score, last learning time, recording count and total learning
 * duration.
 */
package cn.com.garlevel.study.bean

data class Overall(
    val totalScore: Int,
    val lastLearningTime: Long,
    val recordingTimes: Int,
    val totalLearningDuration: Int
)
