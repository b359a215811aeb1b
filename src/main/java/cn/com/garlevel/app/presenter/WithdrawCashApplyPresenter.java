/*
 * Sends a cash withdrawal request as an Rx observable, unwrapped by FlatMap, leaving subscription,
 * threading and error handling to the caller.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.WithdrawCashApplyParamBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class WithdrawCashApplyPresenter {

    public Observable<Object> setWithdrawCashApply(WithdrawCashApplyParamBean withdrawCashApplyParamBean) {
        Observable<Object> ob = APIManager.getAPI(CommonAPI.class).setWithdrawCashApply(withdrawCashApplyParamBean)
                .flatMap(new FlatMap());
        return ob;
    }
}
