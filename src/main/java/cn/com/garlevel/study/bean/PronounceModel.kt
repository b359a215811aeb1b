/*
 * Data class grouping two integers with a list of Segment values.
 */
package cn.com.garlevel.study.bean

data class PronounceModel(val pronounceLevelScore: Int, val pronounceLevelExceed: Int, val pronounceLevelSegment: ArrayList<Segment>)
