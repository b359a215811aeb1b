/*
 * Groups the emphasised words and sentences with one paragraph and a record count kept as text.
 */
package cn.com.garlevel.study.bean

data class LessonEmphasisResponse(
    val words: ArrayList<SubjectsResponseKnowledge>,
    val sentence:ArrayList<SubjectsResponseKnowledge>,
    val paragraph: LessonEmphasisResponseParagraph,
    val totalRecord: String
)
