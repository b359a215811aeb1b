/*
 * Retrofit interface that posts an error report map as the JSON body to /log/warning and emits the
 * server's JSON reply as an Observable.
 */
package cn.com.garlevel.common.errorsubmit;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ErrorSubmitApi  {

    // 日志提交
    @POST("/log/warning")
    Observable<JsonObject> logWarning(@Body HashMap<String, Object> kvs);
}
