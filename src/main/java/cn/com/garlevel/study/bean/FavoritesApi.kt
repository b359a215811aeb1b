/*
 * Retrofit call that posts a map body to the knowledge favorites path and emits the raw JSON reply
 * as an Observable.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface FavoritesApi{

    @POST("/easyZone/knowledge/favorites")
    fun run(@Body req : HashMap<String,Any>) : Observable<JsonObject>
}
