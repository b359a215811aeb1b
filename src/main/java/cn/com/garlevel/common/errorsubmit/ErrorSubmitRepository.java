/*
 * Uploads one error report. submit reads the user id and entered phone from UserPreferences, adds
 * the app version and a device description, then posts the map through ErrorSubmitApi. The class
 * is a lazily created singleton that keeps no state between calls; ErrorSubmitWorker calls it.
 */
package cn.com.garlevel.common.errorsubmit;

import android.os.Build;

import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class ErrorSubmitRepository implements LLDataRepository {
    private static ErrorSubmitRepository sInstance;

    private ErrorSubmitRepository() {
    }

    /**
     * The second null check inside the class lock makes racing first calls create only one
     * instance.
     */
    public static ErrorSubmitRepository getInstance() {
        if (sInstance == null) {
            synchronized (ErrorSubmitRepository.class) {
                if (sInstance == null) {
                    sInstance = new ErrorSubmitRepository();
                }
            }
        }
        return sInstance;
    }

    public void submit(int code, String msg) {
        HashMap<String, Object> params = new HashMap<>(1);
        String accountId = PreferencesManager.getPreference(UserPreferences.class).getUserId();
        String phone = PreferencesManager.getPreference(UserPreferences.class).getInputPhone();

        params.put("accountId", accountId); // 前端获取登录人的accountId
        params.put("code", code);  // 前端自定义错误码
        params.put("message", msg); // 错误信息
        params.put("phone", phone);
        params.put("version", ConfigManager.getInstance().getAppVersion()); // app当前版本号
        // Joined with underscores in the form brand_model_release, so the device make and Android
        // version travel in one field.
        params.put("brand", Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE); // app当前使用的手机型号和安卓版本号

        // The reply's content is not used: any reply that reaches the parser becomes a Result
        // holding an empty string, and subscription handling is left to
        // defaultSubscribeWithCallback.
        defaultSubscribeWithCallback(APIManager.getAPI(ErrorSubmitApi.class).logWarning(params), new AbstractJsonToResult<String>() {
            @Override
            public Result<String> parseData4JsonObject(JsonObject dataJson) {
                return new Result<>("");
            }
        }, null);
    }
}
