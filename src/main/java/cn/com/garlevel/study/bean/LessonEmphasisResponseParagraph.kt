/*
 * Holds a paragraph's text along with the subject id it belongs to.
 */
package cn.com.garlevel.study.bean

data class LessonEmphasisResponseParagraph(val subjectId: Int, val text: String)
