/*
 * Declares the student app's HTTP endpoints as a Retrofit interface: each method POSTs a request
 * body to a fixed path and returns an RxJava Observable of the parsed response. Bodies are either
 * a loose HashMap of parameters or a dedicated param bean. All but two methods expect the common
 * BaseResultBean wrapper around a typed data part. Retrofit generates the implementation, and no
 * request is sent until the returned Observable is subscribed.
 */
package cn.com.garlevel.student.http;

import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.student.http.bean.PackageInfoBean;
import cn.com.garlevel.student.http.param.ActionTeacherParamBean;
import cn.com.garlevel.student.http.param.AllTeacherParamBean;
import cn.com.garlevel.student.http.param.CollectionMicroWordParamBean;
import cn.com.garlevel.student.http.param.ConcernParamBean;
import cn.com.garlevel.student.http.param.FindWordParamBean;
import cn.com.garlevel.student.http.result.ActionTeacherResultBean;
import cn.com.garlevel.student.http.result.AllTeacherResultBean;
import cn.com.garlevel.student.http.result.FeedbackCount;
import cn.com.garlevel.student.http.result.FindWordReasultBean;
import cn.com.garlevel.student.http.result.StudentIndexResultBean;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface StudentAPI {


    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host root of the
     * base URL and drops any path segment the base URL carries.
     */
    @POST("/startPage/studentEveryDay")
    Observable<BaseResultBean<JsonObject>> getStudentEveryDay(@Body HashMap<String, Object> params);

    /**
     * Phase-check flow: the create call returns its data as a JsonArray, the answer call is typed
     * with JsonNull because it reads no data part, and results come back as a JsonObject.
     */
    @POST("/phaseCheck/student/create/phaseCheck")
    Observable<BaseResultBean<JsonArray>> getStudentPhaseCheck(@Body HashMap<String, Object> params);

    @POST("/phaseCheck/studentAnswer")
    Observable<BaseResultBean<JsonNull>> studentSubmitPhaseCheckResult(@Body HashMap<String, Object> params);

    @POST("/phaseCheck/studentLookResults")
    Observable<BaseResultBean<JsonObject>> studentLookPhaseCheckResults(@Body HashMap<String, Object> paramBean);

    @POST("/account/home/genQiniuTokenSaveCyvabexRecordAsCaf")
    Observable<BaseResultBean<JsonObject>> genQiniuTokenSaveCyvabexRecordAsCaf(@Body HashMap<String, Object> params);


    @POST("/combo/findComboList")
    Observable<BaseResultBean<PackageInfoBean>> getComboList(@Body HashMap<String, Object> params);

    @POST("/home/teacherList")
    Observable<BaseResultBean<AllTeacherResultBean>> getAllTeacherList(@Body AllTeacherParamBean allTeacherParamBean);

    @POST("/account/home/favouriteList")
    Observable<BaseResultBean<ActionTeacherResultBean>> getActionTeacherList(@Body ActionTeacherParamBean actionTeacherParamBean);

    /**
     * Three student-index calls share StudentIndexResultBean but go to different paths; the caller
     * picks the endpoint by picking the method.
     */
    @POST("/home/studentIndex")
    Observable<BaseResultBean<StudentIndexResultBean>> getStudentIndexData(@Body HashMap<String, Object> params);

    @POST("/home/studentIndex/260")
    Observable<BaseResultBean<StudentIndexResultBean>> getStudentIndexDataV260(@Body HashMap<String, Object> params);
    @POST("/home/studentIndex/247")
    Observable<BaseResultBean<StudentIndexResultBean>> getStudentIndexDataV247(@Body HashMap<String, Object> params);
    /**
     * With Object as the data type, the data part of unConcern, codePayment and
     * setUnCollectionMicroWord has no typed bean, and callers get whatever shape the converter
     * builds.
     */
    @POST("/account/home/unconcern")
    Observable<BaseResultBean<Object>> unConcern(@Body ConcernParamBean params);

    @POST("/startPage/startupPage")
    Observable<BaseResultBean<JsonObject>> getStartupPage(@Body HashMap<String, Object> params);

    @POST("/combo/exchange")
    Observable<BaseResultBean<Object>> codePayment(@Body HashMap<String, Object> params);

    /**
     * The data part is a JSON list, parsed into one FindWordReasultBean per element.
     */
    @POST("/word/findWordByAccountId")
    Observable<BaseResultBean<List<FindWordReasultBean>>> findWordByAccountId(@Body FindWordParamBean findWordParamBean);
    /**
     * MAST Feedback
     * 反馈中心通知
     */
    @POST("/mst/feedback/index")
    Observable<BaseResultBean<FeedbackCount>> getFeedbackCount(@Body HashMap<String, Object> params);

    @POST("/microCourse/unCollectionMicroWord")
    Observable<BaseResultBean<Object>> setUnCollectionMicroWord(@Body CollectionMicroWordParamBean collectionMicroWordParamBean);

    /** 评论未读数 */
    @POST("/work/comment/unreadCount/v20")
    Observable<BaseResultBean<JsonObject>> getCommentUnreadCount(@Body HashMap<String, Object> params);

    /**
     * Unlike the other methods, this one and homeStudentIndexLatest skip BaseResultBean and return
     * the whole response body as a JsonObject, so callers must read any status fields themselves.
     */
    @POST("/easyZone/experience")
    Observable<JsonObject> easyZoneExperience(@Body HashMap<String, Object> params);

    @POST("/home/studentIndex/latest")
    Observable<JsonObject> homeStudentIndexLatest(@Body HashMap<String, Object> params);

}
