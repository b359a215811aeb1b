/*
 * Forwards a RecordParamBean to CommonAPI's getRecordList and passes the response through FlatMap,
 * giving an Observable of RecordListResultBean.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class RecordListPresenter {
    public Observable<RecordResultBean> getRecordList(RecordParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).getRecordList(paramBean).flatMap(new FlatMap<RecordResultBean>());
    }
}
