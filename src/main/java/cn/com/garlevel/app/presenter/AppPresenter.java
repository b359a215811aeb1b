/*
 * Builds common-API requests for a version check, system notices and an upload token, and chains
 * each reply through the inherited HttpError and NewFlatMap handlers. onErrorReturn turns a
 * request error into an emitted item, so failures reach NewFlatMap instead of ending the stream.
 * Only the last two methods switch delivery to the Android main thread.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AppPresenter extends BasePresenter{

    /**
     * Sends the user type from UserManager, a fixed deviceType of 1, and the version code and
     * first-install channel name stored in AppPreferences. With no observeOn, results arrive on
     * whatever thread the API call emits on, so UI callers must switch threads themselves.
     */
    public Observable<JsonObject> checkVersion() {
        HashMap<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("type", UserManager.getUserType());
        paramMap.put("deviceType", 1);
        paramMap.put("versionCode", PreferencesManager.getPreference(AppPreferences.class).getAppVersionCode());
        paramMap.put("channelMark", PreferencesManager.getPreference(AppPreferences.class).getAppFirstInstallChannelName());

        return APIManager.getAPI(CommonAPI.class)
                .checkVersion(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>());
    }

    public Observable<JsonObject> getSystemInforms() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", 1);
        return APIManager.getAPI(CommonAPI.class)
                .getSystemInforms(paramMap)
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Observable<JsonObject> getQiniuToken() {
        return APIManager.getAPI(CommonAPI.class)
                .getQiniuToken()
                .onErrorReturn(new HttpError<JsonObject>())
                .flatMap(new NewFlatMap<JsonObject>())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
