/*
 * Fixed set of seven round categories; SubjectsResponse holds one as nullable category.
 */
package cn.com.garlevel.study.bean

enum class RoundTypeEnum {
    LISTENING,
    CLASS_TIME,
    WORDS,
    SENTENCES,
    ROLE_PLAY,
    SPEAK_OUT,
    TEST
}
