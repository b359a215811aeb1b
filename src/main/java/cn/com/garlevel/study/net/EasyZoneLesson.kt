/*
 * Retrofit service that POSTs a request map to /easyZone/lesson and emits the JsonObject reply.
 */
package cn.com.garlevel.study.net

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface EasyZoneLesson {

    @POST("/easyZone/lesson")
    fun lesson(@Body req: HashMap<String, Any>): Observable<JsonObject>

}
