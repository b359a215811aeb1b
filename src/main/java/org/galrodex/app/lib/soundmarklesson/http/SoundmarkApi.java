/*
 * Retrofit declarations for the phonogram lesson endpoints. Each call is a POST that sends its
 * HashMap as the JSON body and returns the raw reply as a Gson JsonObject in an RxJava Observable,
 * so parsing is left to the caller. In cellData, the unit id fills the {cellId} path segment.
 */
package org.galrodex.app.lib.soundmarklesson.http;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface SoundmarkApi {

    /**
     * 关卡列表
     */
    @POST("/mst/phonogram/lesson/category")
    Observable<JsonObject> lessonCategory(@Body HashMap<String,Object> req);


    @POST("/mst/phonogram/lesson/rehearsal")
    Observable<JsonObject> lessonSectionList(@Body HashMap<String,Object> req);

    /**
     * 请求对应单元🚻数据
     */
    @POST("/phonogram/share/{cellId}")
    Observable<JsonObject> cellData(@Body HashMap<String, Object> req, @Path("cellId") int unitId);


    /****
     * 获取到汇总的页面数据
     */
    @POST("/phonogram/share")
    Observable<JsonObject> phonogramShare(@Body HashMap<String,Object> req);



    /**
     * 获取课程视频信息
     */
    @POST("/mst/phonogram/lesson/video")
    Observable<JsonObject> lessonVideo(@Body HashMap<String,Object> req);
}
