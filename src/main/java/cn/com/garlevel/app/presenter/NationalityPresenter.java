/*
 * Two nationality calls: one fetches the selectable nations as a list, the other submits a choice.
 * Both forward their param bean and chain FlatMap.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.NationParamBean;
import cn.com.garlevel.app.http.param.NationalityParamBean;
import cn.com.garlevel.app.http.result.NationalityResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import java.util.List;

import rx.Observable;

public class NationalityPresenter {

    public Observable<List<NationalityResultBean>> findSystemNation(NationalityParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).findSystemNation(paramBean).flatMap(new FlatMap<List<NationalityResultBean>>());
    }
    /**
     * The result is typed Object, so subscribers can only act on success or error, not on returned
     * fields.
     */
    public Observable<Object> setNation(NationParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).setNation(paramBean).flatMap(new FlatMap<Object>());
    }
}
