/*
 * Turns a JSON value into a SubjectTypeEnum for Gson. deserialize reads the element as a string
 * and hands it to parse, which compares it exactly against each known name. A null element, or any
 * string that matches no name, yields DEFAULT instead of an error.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SubjectTypeEnumGsonAdapter : JsonDeserializer<SubjectTypeEnum> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SubjectTypeEnum {
        return json?.let {
            // The inner return leaves deserialize with parse's result, so the elvis fallback below
            // applies only when json is null.
            return parse(it.asString)
        } ?: SubjectTypeEnum.DEFAULT
    }

    /**
     * Matching is exact and case-sensitive, so "word" or " WORD" falls through to DEFAULT.
     */
    private fun parse(json: String) = when (json) {
        "SCENE_CHOICE" -> SubjectTypeEnum.SCENE_CHOICE
        "SENTENCE_CHOICE" -> SubjectTypeEnum.SENTENCE_CHOICE
        "SCENE_VIDEO" -> SubjectTypeEnum.SCENE_VIDEO
        "SENTENCE_REPEAT" -> SubjectTypeEnum.SENTENCE_REPEAT
        "SENTENCE_ROLE_PLAY" -> SubjectTypeEnum.SENTENCE_ROLE_PLAY
        "SENTENCE_SPLICE" -> SubjectTypeEnum.SENTENCE_SPLICE
        "WORD_PHOTO_CHOICE" -> SubjectTypeEnum.WORD_PHOTO_CHOICE
        "SENTENCE_SCORE" -> SubjectTypeEnum.SENTENCE_SCORE
        "SENTENCE_STEP" -> SubjectTypeEnum.SENTENCE_STEP
        "WORD" -> SubjectTypeEnum.WORD
        "KNOWLEDGE" -> SubjectTypeEnum.KNOWLEDGE
        "SCENE" -> SubjectTypeEnum.SCENE
        "WORDS" -> SubjectTypeEnum.WORDS
        "KNOWLEDGE_LIST" -> SubjectTypeEnum.KNOWLEDGE_LIST
        "PARAGRAPH" -> SubjectTypeEnum.PARAGRAPH
        "WORD_CHOICE" -> SubjectTypeEnum.WORD_CHOICE
        "SENTENCE" -> SubjectTypeEnum.SENTENCE
        else -> {
            SubjectTypeEnum.DEFAULT
        }
    }
}
