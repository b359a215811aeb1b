/*
 * Immutable values that a scored sentence item displays, with 原句 kept as styled text.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.text.SpannableString

data class SentenceScoreSubjectData(
    val 原句: SpannableString,
    val 翻译: String,
    val 我的录音: String,
    val 分数: Int
)
