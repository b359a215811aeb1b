/*
 * Retrofit interface with two POST endpoints for experience classes; each takes any body object
 * and emits the raw response as an RxJava JsonObject.
 */
package cn.com.garlevel.experienceclass.http

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface ExperienceClassApi {
    /**
     * 体验课详情
     */
    @POST("/experience/app/info")
    fun info(@Body param: Any): Observable<JsonObject>

    @POST("/experience/app/cancelAppointment")
    fun cancelAppointment(@Body param: Any): Observable<JsonObject>
}
