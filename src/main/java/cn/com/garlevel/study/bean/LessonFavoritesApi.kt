/*
 * Retrofit call that posts a map body to the lesson favorites path and emits the raw JSON reply.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface LessonFavoritesApi {
    @POST("/easyZone/lesson/favorites")
    fun run(@Body req : HashMap<String,Any>): Observable<JsonObject>
}
