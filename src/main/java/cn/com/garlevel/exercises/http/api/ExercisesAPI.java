/*
 * Declares the Retrofit endpoints for the graded exercises: checking an evaluating code, fetching
 * and submitting a paper, and fetching the overall and speaking results. Each one is a POST whose
 * rx Observable wraps the reply in BaseResultBean. DivideExercisesPresenter is the caller that
 * unwraps these replies.
 */
package cn.com.garlevel.exercises.http.api;

import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperResultBean;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperSpeakResultBean;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 分级练习
 */
public interface ExercisesAPI {

    /**
     * The map is posted as the request body, and DivideTestCodeDialog puts the code under the key
     * evaluatingCode.
     */
    @POST("/evaluating/code/canUse")
    Observable<BaseResultBean<Object>> getEvaluatingCodeCanUse(@Body HashMap<String, Object> map);

    @POST("/evaluating/paper/get")
    Observable<BaseResultBean<EvaluatingPaperResultBean>> getEvaluatingPaper(@Body HashMap<String, Object> map);

    /**
     * The reply stays a raw JsonObject, so callers read its fields themselves.
     */
    @POST("/evaluating/paper/put")
    Observable<BaseResultBean<JsonObject>> putEvaluatingPaper(@Body HashMap<String, Object> map);

    /**
     * This call and the speaking result call below send no body at all.
     */
    @POST("/evaluating/paper/result/all")
    Observable<BaseResultBean<JsonObject>> getEvaluatingPaperResultAll();

    @POST("/evaluating/paper/result/speaking")
    Observable<BaseResultBean<EvaluatingPaperSpeakResultBean>> getEvaluatingPaperResultSpeak();
}
