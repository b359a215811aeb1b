/*
 * Converts an EasyZoneCourseRes to JSON and back with Gson, building a new Gson instance on each
 * call.
 */
package cn.com.garlevel.study.bean

import com.google.gson.Gson

const val EasyZoneCourseResObjectKey = "EasyZoneCourseRes"

fun easyZoneCourseRes2Gson(o: EasyZoneCourseRes): String {
    return Gson().toJson(o)
}

fun gson2EasyZoneCourseRes(json: String): EasyZoneCourseRes {
    return Gson().fromJson(json, EasyZoneCourseRes::class.java)
}
