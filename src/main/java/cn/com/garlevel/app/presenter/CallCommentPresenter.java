/*
 * Reads and submits call comments. setComment and getCommentDetail pass caller-built parameters
 * through FlatMap into typed results, and their errors end the stream. The V243 methods build
 * their own maps keyed by workRecordId and deliver a raw JsonObject after HttpError and
 * NewFlatMap.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.CallCommentParamBean;
import cn.com.garlevel.app.http.result.CommentDetailResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.FlatMap;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class CallCommentPresenter extends BasePresenter {
    public Observable<Object> setComment(CallCommentParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class)
                .setComment(paramBean)
                .flatMap(new FlatMap<Object>());
    }

    public Observable<CommentDetailResultBean> getCommentDetail(HashMap<String, Object> paramMap) {
        return APIManager.getAPI(CommonAPI.class)
                .getCommentDetail(paramMap)
                .flatMap(new FlatMap<CommentDetailResultBean>());
    }

    /**
     * 查看评论
     */
    public Observable<JsonObject> getCommentDetailV243(int callId) {
        // The callId argument is sent as workRecordId. type is fixed at 1 here and in
        // setWorkCommentV243.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("workRecordId", callId);
        paramMap.put("type", 1);
        return APIManager.getAPI(CommonAPI.class)
                .getCommentDetailV243(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }

    /**
     * 提交评论
     */
    public Observable<JsonObject> setWorkCommentV243(int callId, String rating, String commentStr, String commentTagStr, int questionId, boolean isSolved) {
        // Sends seven entries: the rating as the string ratingStr, the comment text as content,
        // tags as one caller-joined string, the question id, and isSolved as the boolean sayYes.
        // The capacity of 5 is only a sizing hint; the map grows as needed.
        HashMap<String, Object> paramMap = new HashMap<>(5);
        paramMap.put("workRecordId", callId);
        paramMap.put("type", 1);
        paramMap.put("ratingStr", rating);
        paramMap.put("content", commentStr);
        paramMap.put("tags", commentTagStr);
        paramMap.put("questionId", questionId);
        paramMap.put("sayYes", isSolved);

        return APIManager.getAPI(CommonAPI.class)
                .setWorkCommentV243(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }

    /**
     * 获取评论问题
     */
    public Observable<JsonObject> workQuestion(int callId) {
        // Requests the comment questions for one work record, keyed only by workRecordId, with no
        // type entry.
        HashMap<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("workRecordId", callId);
        return APIManager.getAPI(CommonAPI.class)
                .workQuestion(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                ;
    }
}
