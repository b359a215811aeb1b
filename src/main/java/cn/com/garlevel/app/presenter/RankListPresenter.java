/*
 * Forwards a RankListParamBean to CommonAPI's getStudentRankList and passes the response through
 * FlatMap, yielding an Observable of RankListResultBean.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.RankListParamBean;
import cn.com.garlevel.app.http.result.RankListResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class RankListPresenter {
    public Observable<RankListResultBean> getStudentRankList(RankListParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).getStudentRankList(paramBean).flatMap(new FlatMap<RankListResultBean>());
    }
}
