/*
 * Wraps the start-of-work and end-of-work requests in Rx observables. Both send the same param
 * bean type, unwrap with FlatMap, and leave error handling and threading to the caller.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.TeacherWorkParamBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class TeacherWorkPresenter {
    public Observable<Object> setTeacherWorkStart(TeacherWorkParamBean teacherWorkParamBean) {
        Observable<Object> ob = APIManager.getAPI(CommonAPI.class).setTeacherWorkStart(teacherWorkParamBean)
                .flatMap(new FlatMap());
        return ob;
    }

    public Observable<Object> setTeacherWorkEnd(TeacherWorkParamBean teacherWorkParamBean) {
        Observable<Object> ob = APIManager.getAPI(CommonAPI.class).setTeacherWorkEnd(teacherWorkParamBean)
                .flatMap(new FlatMap());
        return ob;
    }
}
