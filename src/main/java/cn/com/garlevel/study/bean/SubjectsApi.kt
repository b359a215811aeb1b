/*
 * Retrofit endpoint that posts a request map and emits the raw JSON response.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface SubjectsApi {
    @POST("/easyZone/lesson/subjects")
    fun subjects(@Body req: HashMap<String, Any>): Observable<JsonObject>
}
