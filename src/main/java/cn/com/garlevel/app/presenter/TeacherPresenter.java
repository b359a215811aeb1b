/*
 * Fetches the teacher index data with an empty parameter map and delivers the result on the
 * Android main thread.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TeacherPresenter extends BasePresenter {

    /**
     * onErrorReturn(new HttpError<>()) replaces the error before NewFlatMap runs. observeOn moves
     * delivery to the main thread so subscribers can touch views, and with no subscribeOn here the
     * request thread is not set.
     */
    public Observable<JsonObject> getTeacherIndex() {
        HashMap<String, Object> map = new HashMap<>();
        Observable<JsonObject> ob = APIManager.getAPI(CommonAPI.class).getTeacherIndex(map)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap())
                .observeOn(AndroidSchedulers.mainThread());

        return ob;
    }
}
