/*
 * Sends a MyEvaluationParamBean to CommonAPI's getFindDetials endpoint and passes the response
 * through FlatMap, giving an Observable of MyEvaluationResultBean.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.MyEvaluationParamBean;
import cn.com.garlevel.app.http.result.MyEvaluationResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class MyEvaluationPresenter {
    public Observable<MyEvaluationResultBean> getFindDetails(MyEvaluationParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).getFindDetials(paramBean).flatMap(new FlatMap<MyEvaluationResultBean>());
    }
}
