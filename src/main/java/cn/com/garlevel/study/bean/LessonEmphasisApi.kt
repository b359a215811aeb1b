/*
 * Retrofit call that posts a map body to the lesson emphasis path and emits the raw JSON reply.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface LessonEmphasisApi {
    @POST("/easyZone/lesson/emphasis")
    fun run(@Body req : HashMap<String,Any>): Observable<JsonObject>
}
