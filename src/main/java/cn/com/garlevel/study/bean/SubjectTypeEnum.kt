/*
 * Subject kinds that SubjectTypeEnumGsonAdapter produces from matching JSON strings.
 */
package cn.com.garlevel.study.bean

enum class SubjectTypeEnum {
    PARAGRAPH,
    SENTENCE_STEP,
    SCENE, SCENE_VIDEO,
    SCENE_CHOICE,
    KNOWLEDGE_LIST,
    WORDS,
    WORD,
    WORD_CHOICE,
    WORD_PHOTO_CHOICE,
    KNOWLEDGE,
    SENTENCE_REPEAT,
    SENTENCE_SPLICE,
    SENTENCE_SCORE,
    SENTENCE_CHOICE,
    SENTENCE_ROLE_PLAY,
    SENTENCE,
    /**
     * DEFAULT is what the adapter returns for null or unrecognised names.
     */
    DEFAULT;
}
