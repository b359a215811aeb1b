/*
 * Holds one study knowledge item: read-only content (text, translation, pronunciation,
 * explanation) next to mutable list state such as favorite, playing, expanded flags and stored
 * item heights, plus key-point fields. The secondary constructor leaves the shared fields at zero,
 * false, empty strings and SENTENCE, and fills only the key-point fields.
 */
package cn.com.garlevel.study.bean

/**
 * As a data class, equals and hashCode include the var fields, so toggling isPlay or isExpand
 * changes equality and hash while the object sits in a set or map key.
 */
data class SubjectsResponseKnowledge(
    val knowledgeId: Int,
    val type: SubjectsResponseKnowledgeType,
    val text: String,
    val translation: String,
    val pronunciation: String,
    val explain: String,
    var favorites: Boolean,
    var lessonId: Int,
    var isPlay: Boolean,
    var isExpand: Boolean,
    var mItemInitHeight: Int,
    var mItemExpandHeight: Int,

    var pos4StudyEmphasis: Int,


    var keyPointType: Int,
    val keyPointTitle: String,
    val keyPointSentenceUrl: String,
    val keyPointSentenceContent: String,
    val keyPointRolePlayVoiceUrl: String
) {
    // Key-point-only entry; all other fields take sentence defaults
    constructor(
        keyPointType: Int,
        keyPointTitle: String,
        keyPointSentenceUrl: String,
        keyPointSentenceContent: String,
        keyPointRolePlayVoiceUrl: String

    ) : this(
        0,
        SubjectsResponseKnowledgeType.SENTENCE,
        "",
        "",
        "",
        "",
        false,
        0,
        false,
        false,
        0,
        0,
        0,
        keyPointType,
        keyPointTitle,
        keyPointSentenceUrl,
        keyPointSentenceContent,
        keyPointRolePlayVoiceUrl
    )
}
