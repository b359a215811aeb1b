/*
 * Groups three WeiKeAPI calls for a course pattern: loading the pattern, updating finish state and
 * loading course questions. Each method fetches the API proxy from APIManager on every call and
 * keeps no fields. It then hands the response to flatMap with a new FlatMap, whose type arguments
 * the diamond infers from the declared return type.
 */
package cn.com.garlevel.weike.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.param.CoursePatternParamBean;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.param.CourseUpdateFinishStateParamBean;
import cn.com.garlevel.weike.http.result.CoursePatternResultBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;

import java.util.List;

import rx.Observable;

public class CoursePatternPresenter {

    public Observable<CoursePatternResultBean> getCoursePattern(CoursePatternParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getCoursePattern(paramBean).flatMap(new FlatMap<>());

    }

    public Observable<Object> updateFinishState(CourseUpdateFinishStateParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).updateFinishState(paramBean).flatMap(new FlatMap<>());

    }

    public Observable<List<CoursePreviewResultBean>> getCourseQuestion(CourseQuestionParamBean paramBean) {


        // Same endpoint and chain as getCourseQuestion in CoursePreviewPresenter.
        return APIManager.getAPI(WeiKeAPI.class).getCourseQuestion(paramBean).flatMap(new FlatMap<>());

    }

}
