/*
 * Retrofit endpoint posting a parameter map to /easyZone/start, emitting the raw JSON response.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface EasyZoneStart {
    @POST("/easyZone/start")
    fun run(@Body req: HashMap<String, Any>): Observable<JsonObject>
}
