/*
 * Immutable value holding an author, two introduce texts, two image URLs and showTime.
 */
package cn.com.garlevel.study.bean

data class DailySentence(
    val author: String, val introduceEn: String, val introduceCn: String,
    val imageUrl: String, val logoImageUrl: String, val showTime: Long
)
