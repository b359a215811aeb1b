package cn.com.garlevel.common.ui.feedback;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The user's feedback to the service and its answers.
 */
public interface FeedbackApi {

    /**
     * Sends one feedback: type, content, images (online addresses), messageId and the device's data.
     */
    @POST("/mst/feedback")
    Observable<JsonObject> mstFeedback(@Body HashMap<String, Object> params);

    /**
     * One page (page, pageSize) of the user's feedback conversation, newest first.
     */
    @POST("/mst/feedback/list")
    Observable<JsonObject> mstFeedbackList(@Body HashMap<String, Object> params);
}
