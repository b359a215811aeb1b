/*
 * Retrofit POST of a parameter map to the unit favorites endpoint, emitting the raw JSON.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface EasyZoneUnitFavoritesApi {
    @POST("/easyZone/unit/favorites")
    fun run(@Body req: HashMap<String, Any>): Observable<JsonObject>
}
