/*
 * Two student calls, each sending only the current user's uid taken from UserManager when the
 * method runs. Failures become values through HttpError before NewFlatMap, and the raw JsonObject
 * is returned.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class StudentPresenter extends BasePresenter {

    public Observable<JsonObject> studentConfirmEvaluation() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", UserManager.getUserId());

        return APIManager.getAPI(CommonAPI.class).studentConfirmEvaluation(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }

    public Observable<JsonObject> getCommentUnreadCount() {
        // The map uses HashMap's default capacity; only one entry is ever put.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserManager.getUserId());

        return APIManager.getAPI(CommonAPI.class).getCommentUnreadCount(params)
                .onErrorReturn(new HttpError<JsonObject>()).flatMap(new NewFlatMap<JsonObject>());
    }
}
