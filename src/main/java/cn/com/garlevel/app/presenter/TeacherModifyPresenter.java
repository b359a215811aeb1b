/*
 * Builds Rx observables for two teacher profile requests through CommonAPI. Neither subscribes, so
 * callers choose threads and handle results. The time-zone call maps errors with HttpError before
 * NewFlatMap, while the profile call only unwraps with FlatMap.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.InfoModifyParamBean;
import cn.com.garlevel.app.http.result.TeacherModifyResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.common.utils.timezone.TimeZoneUtil;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class TeacherModifyPresenter extends BasePresenter {

    /**
     * The param bean goes to the API unchanged, and errors pass through to the subscriber
     * untouched.
     */
    public Observable<TeacherModifyResultBean> getTeacherModify(InfoModifyParamBean teacherModifyParamBean) {
        Observable<TeacherModifyResultBean> ob = APIManager.getAPI(CommonAPI.class).getTeacherModify(teacherModifyParamBean).flatMap(new FlatMap());
        return ob;
    }

    /**
     * 老师更改时区
     */
    public Observable<JsonObject> teacherChangerTimezone() {
        // The map holds just two keys: the user id from UserManager and the device time zone, both
        // read when this method is called.
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("teacherId", UserManager.getUserId());
        map.put("timezone", TimeZoneUtil.getCurrentTimeZone());

        Observable<JsonObject> ob = APIManager.getAPI(CommonAPI.class).teacherChangerTimezone(map)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap());

        return ob;
    }
}
