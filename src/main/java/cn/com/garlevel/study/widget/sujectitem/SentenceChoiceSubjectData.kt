package cn.com.garlevel.study.widget.sujectitem

import java.util.ArrayList

/**
 * 选择题数据类
 */
data class SentenceChoiceSubjectData(
    val text: String,
    val option: ArrayList<String>,
    val answer: String,
    val chooseAnswer: String
)
