/*
 * Like SentenceScoreSubjectData, but with an extra 原句音频 string as its first field.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.text.SpannableString

data class SentenceSubjectData(
    val 原句音频: String,
    val 原句: SpannableString,
    val 翻译: String,
    val 我的录音: String,
    val 分数: Int
)
