/*
 * Declares the pronunciation-practice HTTP endpoints for Retrofit, which turns each method into a
 * POST request. Every call sends its HashMap as the request body and returns an RxJava Observable
 * of the raw JsonObject response, so callers parse the fields themselves. Retrofit sends the
 * request when the Observable is subscribed, not when the method is called.
 */
package cn.com.garlevel.soundmark.net

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Map values are typed Any, so keys and value types are not checked at compile time; a misspelled
 * key still compiles and is sent as given.
 */
interface SoundmarkApi {

    //音标课程课程列表
    @POST("/pronunciationPractice/getSubjectSet")
    fun getSubjectSet(@Body map :HashMap<String, Any>): Observable<JsonObject>

    //音标课程模块列表
    @POST("/pronunciationPractice/getUnitSet")
    fun getUnitSet(@Body map :HashMap<String, Any>): Observable<JsonObject>

    //模块小结
    @POST("/pronunciationPractice/summaryStar")
    fun getUnitSummaryStar(@Body map :HashMap<String, Any>): Observable<JsonObject>

    //音标课程单元及单词卡列表
    @POST("/pronunciationPractice/getSubunitSet")
    fun getSubunitSet(@Body map :HashMap<String, Any>): Observable<JsonObject>

    //音标课程课程说明
    @POST("/pronunciationPractice/courseInfo")
    fun getCourseInfo(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //获取课程结果
    @POST("/pronunciationPractice/getCoursePracticeResult")
    fun getCoursePracticeResult(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //课程结束课程小结
    @POST("/pronunciationPractice/completeSummary")
    fun completeSummary(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //提交音标课程单词卡结果
    @POST("/pronunciationPractice/putResult")
    fun putResult(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //音标课程模块小结点评信息
    @POST("/pronunciationPractice/comment")
    fun getUnitComment(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //获得用户-课程的实力测试情况
    @POST("/pronunciationPractice/getEntranceTestInfo")
    fun getEntranceTestInfo(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //实力测试过后的结果收集
    @POST("/pronunciationPractice/putEntranceTestResult")
    fun putEntranceTestResult(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //单课程支付
    @POST("/pronunciationPractice/payForCourse")
    fun payForCourse(@Body map:HashMap<String,Any>): Observable<JsonObject>

    /**
     * Unlike the other endpoints, this path sits under /mst instead of /pronunciationPractice. As
     * with every path here, the leading slash makes Retrofit resolve it from the host root and
     * drop any path in the base URL.
     */
    @POST("/mst/phonogram/lesson")
    fun phonogramLesson(@Body map:HashMap<String,Any>): Observable<JsonObject>

    //获取练习记录
    @POST("/pronunciationPractice/getPracticeRecord")
    fun getPracticeRecord(@Body req: HashMap<String, Any>): Observable<JsonObject>


   /* 上报音标练习结果明细*/
   @POST("/pronunciationPractice/putStats")
   fun putStats(@Body req: HashMap<String, Any>): Observable<JsonObject>
}
