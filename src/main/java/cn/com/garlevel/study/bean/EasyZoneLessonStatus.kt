/*
 * Retrofit interface POSTing a map body to /easyZone/lesson/status, emitting the JSON reply as an
 * Observable.
 */
package cn.com.garlevel.study.bean

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable
import java.util.HashMap

interface EasyZoneLessonStatus {

    @POST("/easyZone/lesson/status")
    fun run(@Body req: HashMap<String, Any>):Observable<JsonObject>

}
