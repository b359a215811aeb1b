/*
 * Sends a PasswordParamBean to CommonAPI's setPassword through FlatMap; the Object result only
 * signals success or error.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.PasswordParamBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class PasswordModifyPresenter {
    public Observable<Object> setPassword(PasswordParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).setPassword(paramBean).flatMap(new FlatMap<Object>());
    }
}
