package cn.com.garlevel.study.widget.sujectitem

import java.util.ArrayList

/**
 * 选择题数据类
 */
data class ChooseSubjectData(
    val voiceUrl: String,
    val text1: String,
    val text2: String,
    val option: ArrayList<String>,
    val answer: String,
    val chooseAnswer: String
)
