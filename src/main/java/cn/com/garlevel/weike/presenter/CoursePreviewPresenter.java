/*
 * Wraps the single course question request. APIManager supplies the WeiKeAPI proxy, and the
 * response passes through flatMap with a new FlatMap, with no HttpError fallback on request
 * failure.
 */
package cn.com.garlevel.weike.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;

import java.util.List;

import rx.Observable;

public class CoursePreviewPresenter {

    public Observable<List<CoursePreviewResultBean>> getCourseQuestion(CourseQuestionParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getCourseQuestion(paramBean).flatMap(new FlatMap<>());


    }
}
