/*
 * Declares the user-account HTTP endpoints for Retrofit. Every method POSTs its HashMap as the
 * request body to the path in its annotation and returns an RxJava Observable that emits the raw
 * reply as a Gson JsonObject. No method shapes its own keys or parses a typed reply, so the
 * request fields and the handling of the response are left entirely to callers. With Retrofit's Rx
 * adapter, a request is only sent once the Observable is subscribed.
 */
package cn.com.garlevel.user.http;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UserApi {
    @POST("/account/logout")
    Observable<JsonObject> account_logout(@Body HashMap<String, Object> map);

    @POST("/account/setting/confirmEvaluation")
    Observable<JsonObject> confirmEvaluation(@Body HashMap<String, Object> map);

    @POST("/email/sendResetPasswordEmail")
    Observable<JsonObject> email_sendResetPasswordEmail(@Body HashMap<String, Object> map);

    @POST("/home/getUserActive")
    Observable<JsonObject> home_getUserActive(@Body HashMap<String, Object> map);

    @POST("/login")
    Observable<JsonObject> login(@Body HashMap<String, Object> map);

    @POST("/account/home/profile")
    Observable<JsonObject> account_home_profile(@Body HashMap<String, Object> map);

    @POST("/account/setting/set")
    Observable<JsonObject> account_setting_set(@Body HashMap<String, Object> map);

    @POST("/register")
    Observable<JsonObject> register(@Body HashMap<String, Object> map);

    @POST("/passport/resetpassword/first")
    Observable<JsonObject> passport_resetpassword_first(@Body HashMap<String, Object> map);

    @POST("/passport/resetpassword/second")
    Observable<JsonObject> passport_resetpassword_second(@Body HashMap<String, Object> map);

    @POST("/register/phoneAvailable")
    Observable<JsonObject> phoneAvailable(@Body HashMap<String, Object> map);

    @POST("/register/emailAvailable")
    Observable<JsonObject> register_emailAvailable(@Body HashMap<String, Object> map);

    /**
     * Sends a one-time code. The body carries the target and the purpose, and verifyValidateCode
     * checks the code afterwards.
     */
    @POST("/dynamicValidateCode/send")
    Observable<JsonObject> sendValidateCode(@Body HashMap<String, Object> map);


    @POST("/dynamicValidateCode/verify")
    Observable<JsonObject> verifyValidateCode(@Body HashMap<String, Object> map);
}
