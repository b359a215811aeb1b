/*
 * Pairs of helpers that convert EasyZoneUnitPrompt and EasyZoneUnitLessons to JSON strings and
 * back, using a new Gson on each call, next to key constants for storing those strings.
 */
package cn.com.garlevel.study.bean

import com.google.gson.Gson

const val EasyZoneUnitPromptObjectKey = "EasyZoneUnitPrompt"

fun easyZoneUnitPrompt2Gson(obj: EasyZoneUnitPrompt): String {
    return Gson().toJson(obj)
}

fun gson2EasyZoneUnitPrompt(json: String): EasyZoneUnitPrompt {
    return Gson().fromJson(json, EasyZoneUnitPrompt::class.java)
}

const val EasyZoneUnitLessonsObjectKey = "EasyZoneUnitLessons"

fun easyZoneUnitLesson2Gson(obj: EasyZoneUnitLessons): String {
    return Gson().toJson(obj)
}

fun gson2EasyZoneUnitLessons(json: String): EasyZoneUnitLessons {
    return Gson().fromJson(json, EasyZoneUnitLessons::class.java)
}
