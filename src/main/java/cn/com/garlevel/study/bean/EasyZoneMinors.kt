/*
 * Retrofit endpoint posting a parameter map to /easyZone/minors, emitting the raw JSON response.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface EasyZoneMinors {
    @POST("/easyZone/minors")
    fun run(@Body req: HashMap<String, Any>): Observable<JsonObject>
}
