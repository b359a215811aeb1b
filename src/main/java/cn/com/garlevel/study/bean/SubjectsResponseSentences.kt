/*
 * One sentence with translation and explanation; skipable and cosplay may be null.
 */
package cn.com.garlevel.study.bean

data class SubjectsResponseSentences(
    val subjectId: Int,
    val text: String,
    val translation: String,
    val explain: String, val skipable: Boolean?,
    val cosplay: String?
)
