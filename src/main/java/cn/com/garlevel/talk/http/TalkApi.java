package cn.com.garlevel.talk.http;

import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.talk.http.param.FindWordIdsParamBean;
import cn.com.garlevel.talk.http.result.FindWordIdsReasultBean;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Endpoints of a call: its start and end on each side, the signature the call service asks for,
 * the upload token of the call's recording, and the words of the course a call is about.
 */
public interface TalkApi {
    @POST("/word/findWordIdsByAccountId")
    Observable<BaseResultBean<List<FindWordIdsReasultBean>>> findWordIdsByAccountId(@Body FindWordIdsParamBean paramBean);

    @POST("/work/teacherStart")
    Observable<JsonObject> teacherStart(@Body HashMap<String, Object> map);

    @POST("/work/teacherEnd")
    Observable<JsonObject> teacherEnd(@Body HashMap<String, Object> map);

    @POST("/work/studentEnd")
    Observable<JsonObject> studentEnd(@Body HashMap<String, Object> map);

    @POST("/account/home/getJustTokenSignature")
    Observable<JsonObject> getJustTokenSignature(@Body HashMap<String, Object> map);

    @POST("/account/home/genQiniuTokenSaveCyvabexRecordAsCaf")
    Observable<JsonObject> genQiniuTokenSaveCyvabexRecordAsCaf(@Body HashMap<String, Object> map);
}
