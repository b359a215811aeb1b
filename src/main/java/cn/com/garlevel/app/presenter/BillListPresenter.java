/*
 * Fetches a bill list for the given parameter bean and unwraps it with FlatMap into a
 * BillListResultBean.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.BillListParamBean;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

/**
 * Does not extend BasePresenter and adds no onErrorReturn, so request errors reach the subscriber
 * as onError.
 */
public class BillListPresenter {

    public Observable<BillListResultBean> getBillList(BillListParamBean paramBean) {
        return APIManager.getAPI(CommonAPI.class)
                .getBillList(paramBean)
                .flatMap(new FlatMap<BillListResultBean>());
    }


}
