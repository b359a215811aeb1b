/*
 * Retrofit endpoints that return cloud storage upload tokens as RxJava observables of a JSON
 * result. The two POST variants take a JSON body map, which callers fill with the storage file
 * name and, for calls, a call id.
 */
package cn.com.garlevel.common.qiniu;

import cn.com.garlevel.common.http.BaseResultBean;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description: 获取七牛Token
 */
public interface QiniuApi {
    @GET("/account/home/genQiniuToken")
    Observable<BaseResultBean<JsonObject>> getQiniuToken();

    @POST("/account/home/genQiniuTokenSaveCyvabexRecordAsCaf")
    Observable<BaseResultBean<JsonObject>> genQiniuTokenSaveCyvabexRecordAsCaf(@Body HashMap<String, Object> param);

    @POST("/account/home/genQiniuTokenSaveAsMp3")
    Observable<BaseResultBean<JsonObject>> getQiniuTokenSaveAsMp3(@Body HashMap<String, Object> param);
}
