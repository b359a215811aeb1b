/*
 * Wraps two WeiKeAPI calls, one fetching a combo course and one updating a finish state; each goes
 * through APIManager.getAPI and a FlatMap stage, and the class keeps no state.
 */
package cn.com.garlevel.weike.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.param.ComboCourseParamBean;
import cn.com.garlevel.weike.http.param.CourseUpdateFinishStateParamBean;
import cn.com.garlevel.weike.http.result.ComboCourseResultBean;

import rx.Observable;

public class ComboCoursePresenter {

    public Observable<ComboCourseResultBean> getComboCourse(ComboCourseParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getComboCourse(paramBean).flatMap(new FlatMap<>());

    }

    public Observable<Object> updateFinishState(CourseUpdateFinishStateParamBean paramBean) {

        // Identical to updateFinishState in CoursePatternPresenter: both hit the same endpoint
        // with the same parameter type and chain.
        return APIManager.getAPI(WeiKeAPI.class).updateFinishState(paramBean).flatMap(new FlatMap<>());

    }

}
