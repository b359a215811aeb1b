@file:JvmName("SubjectSetKt")

package cn.com.garlevel.soundmark.bean

import com.google.gson.Gson

const val SubjectSetObjectKey = "SubjectSet"
/**
 * A new Gson is built per call; SubjectSetObjectKey names the slot this JSON is stored under.
 */
fun subjectSet2Gson(o: SubjectSet): String {
    return Gson().toJson(o)
}

fun gson2SubjectSet(json: String): SubjectSet {
    return Gson().fromJson(json, SubjectSet::class.java)
}
