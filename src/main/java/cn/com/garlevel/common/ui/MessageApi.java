package cn.com.garlevel.common.ui;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Messages from the server to the app.
 */
public interface MessageApi {

    /**
     * The newest app version; data.updateText holds it as JSON (id, version, log, download).
     */
    @POST("/message/appUpdate")
    Observable<JsonObject> appUpdate(@Body HashMap<String, Object> params);
}
