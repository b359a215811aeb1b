/*
 * Data class for one subject record, with nested sentence, knowledge and answer lists. Its type
 * field holds a SubjectTypeEnum, which SubjectTypeEnumGsonAdapter can produce from JSON.
 */
package cn.com.garlevel.study.bean

/**
 * Only lessonId and chooseAnswer are var, so they can be set after parsing; category, knowledge
 * and prompt are the only nullable fields.
 */
data class SubjectsResponse(val category: RoundTypeEnum?,
                            val type: SubjectTypeEnum,
                            val subjectId: Int,
                            val text: String,
                            val translation: String,
                            val knowledgeId: Int,
                            val pronunciation: String,
                            val explain: String,
                            val seconds: Int,
                            val sentences: ArrayList<SubjectsResponseSentences>,
                            val knowledge: ArrayList<SubjectsResponseKnowledge>?,
                            val options: ArrayList<String>,
                            val answers: ArrayList<String>,
                            val optionIds: ArrayList<Int>,
                            val prompt: String?,
                            var lessonId: Int,
                            var chooseAnswer: String
) {

}
