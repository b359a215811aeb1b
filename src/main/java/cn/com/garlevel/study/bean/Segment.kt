package cn.com.garlevel.study.bean

/**
 * One part of a study figure shown in a StudyDataLayout: its name and its value.
 */
data class Segment(val name: String, val value: Int)
