/*
 * Converts the three subject bean types to and from JSON strings, and declares string keys named
 * for each type. Every converter builds a fresh default Gson per call, so none of them registers
 * the SubjectTypeEnum adapter that EasyZoneLessonSubjectsBiz uses when parsing subjects.
 */
package cn.com.garlevel.study.bean

import com.google.gson.Gson

const val SubjectsResponseObjectKey = "SubjectsResponse"
const val SubjectsResponseSentencesObjectKey = "SubjectsResponseSentences"
const val SubjectsResponseKnowledgeObjectKey = "SubjectsResponseKnowledge"

fun subjectsResponse2Gson(o: SubjectsResponse): String {
    return Gson().toJson(o)
}

fun gson2SubjectsResponse(json: String): SubjectsResponse {
    return Gson().fromJson(json, SubjectsResponse::class.java)
}

fun subjectsResponseSentences2Gson(o: SubjectsResponseSentences): String {
    return Gson().toJson(o)
}

fun gson2SubjectsResponseSentences(json: String): SubjectsResponseSentences {
    return Gson().fromJson(json, SubjectsResponseSentences::class.java)
}

fun SubjectsResponseKnowledge2Gson(o: SubjectsResponseKnowledge): String {
    return Gson().toJson(o)
}

fun gson2SubjectsResponseKnowledge(json: String): SubjectsResponseKnowledge {
    return Gson().fromJson(json, SubjectsResponseKnowledge::class.java)
}
