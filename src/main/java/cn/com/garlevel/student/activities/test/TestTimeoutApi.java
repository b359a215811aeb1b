/*
 * Retrofit endpoint that POSTs a map as the request body to /api/test/timeout and emits the
 * JsonObject reply as an RxJava Observable.
 */
package cn.com.garlevel.student.activities.test;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TestTimeoutApi {

    @POST("/api/test/timeout")
    Observable<JsonObject> timeout(@Body HashMap<String, Object> body);
}
