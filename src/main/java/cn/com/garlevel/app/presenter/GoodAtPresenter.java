/*
 * Sends a goodat parameter bean and unwraps the reply with FlatMap. With no onErrorReturn and no
 * BasePresenter, request errors reach the subscriber as onError.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.GoodAtParamBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class GoodAtPresenter {
    public Observable<Object> setGoodat(GoodAtParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class)
                .setGoodat(paramBean)
                .flatMap(new FlatMap<Object>());
    }
}
