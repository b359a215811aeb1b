/*
 * Holds the answer text the user chose for a word-choice question.
 */
package cn.com.garlevel.study.widget.sujectitem

data class WordChoiceSubjectData(val chooseAnswer: String)//用户选择了什么答案
