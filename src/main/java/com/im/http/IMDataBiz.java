/*
 * Wraps the three IMAPI endpoints whose replies are bare JsonObjects rather than BaseResultBean.
 * Each method builds a HashMap body holding the current user's id, gets the Retrofit proxy from
 * APIManager and passes the call to the inherited conversion together with a parser that turns the
 * JSON into a Result.
 */
package com.im.http;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.AbstractGenerateHttpResponseData;
import cn.com.garlevel.common.http.NewBaseDataBiz;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.im.http.result.ImBackupMsgListBean;
import com.im.http.result.ImBackupUserListBean;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public class IMDataBiz extends NewBaseDataBiz {

    /**
     * im备份用户列表
     */
    public Observable<Result<ImBackupUserListBean>> backupUserList() {
        // Capacity 1 with load factor 1.0 gives a threshold of 1, so the single entry fits without
        // a resize.
        HashMap<String, Object> params = new HashMap<>(1, 1.0F);
        params.put("userId", UserManager.getUserId());
        return conversion(APIManager.getAPI(IMAPI.class).backupUserList(params)
                , new AbstractGenerateHttpResponseData<ImBackupUserListBean>() {
                    @Override
                    public Result<ImBackupUserListBean> parseData4JsonObject(JsonObject jsonObject) {
                        // A null body yields a Result built from true and the message 数据为空;
                        // otherwise Gson maps the whole object into the bean.
                        if (null == jsonObject) {
                            return new Result<>(true, "数据为空");
                        } else {
                            return new Result<>(new Gson().fromJson(jsonObject, ImBackupUserListBean.class));
                        }
                    }
                });
    }

    /**
     * im备份消息列表
     *
     * @param uid    对方用户Id
     * @param pageNo 页码
     */
    public Observable<Result<ImBackupMsgListBean>> backupMsgList(int uid, int pageNo) {
        // Capacity 3 rounds up to a table of 4 with threshold 4 at load factor 1.0, so the three
        // entries fit without a resize.
        HashMap<String, Object> params = new HashMap<>(3, 1.0F);
        params.put("userId", UserManager.getUserId());
        // uid is the other party of the conversation and pageNo the requested page; neither is
        // checked here.
        params.put("otherUserId", uid);
        params.put("pageNum", pageNo);
        return conversion(APIManager.getAPI(IMAPI.class).backupMsgList(params)
                , new AbstractGenerateHttpResponseData<ImBackupMsgListBean>() {
                    @Override
                    public Result<ImBackupMsgListBean> parseData4JsonObject(JsonObject jsonObject) {
                        if (null == jsonObject) {
                            return new Result<>(true, "数据为空");
                        } else {
                            return new Result<>(new Gson().fromJson(jsonObject, ImBackupMsgListBean.class));
                        }
                    }
                });
    }

    /**
     * 产生投诉
     */
    public Observable<Result<JsonObject>> complaintSubmit(String eventTime, int respondent, String content, String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", UserManager.getUserId());
        params.put("reason", reason);
        params.put("eventTime", eventTime);
        params.put("content", content);
        params.put("respondent", respondent);
        // An empty list is always sent, so this call never attaches complaint images.
        params.put("complaintImages", new ArrayList<>());
        return conversion(APIManager.getAPI(IMAPI.class).complaintSubmit(params),
                new AbstractGenerateHttpResponseData<JsonObject>() {
                    @Override
                    public Result<JsonObject> parseData4JsonObject(JsonObject jsonObject) {
                        if (null == jsonObject) {
                            return new Result<>(true, "数据为空");
                        } else {
                            // Gson rebuilds the reply as a JsonObject, so callers get the whole
                            // response body rather than one field of it.
                            return new Result<>(new Gson().fromJson(jsonObject, JsonObject.class));
                        }
                    }
                });
    }
}
