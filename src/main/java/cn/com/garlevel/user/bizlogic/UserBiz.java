/*
 * Runs the account calls for login, profile refresh, evaluation state, settings, logout and
 * activity reporting against UserApi. Each Rx chain is built as in RegisterBiz: API call with the
 * Param map, onErrorReturn(httpError()) for failures, and a JsonToResult step that builds the
 * Result, all passed to getResultObservable. Login and profile refresh share
 * saveLoginAccount_Teacher_TeacherGoodat, which writes the account, teacher and goodat list into
 * UserManager and UserPreferences. It reports failure by setting error text and returning true.
 * Logout chains two requests, the settings call first and the logout call after it.
 */
package cn.com.garlevel.user.bizlogic;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;
import cn.com.garlevel.user.http.UserApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class UserBiz extends BaseBizUnit {
    private static final String TAG = "UserBiz";

    public UserBiz() {
    }

    /**
     * param is final because the parser reads "loginName" and "password" from it once the response
     * arrives.
     */
    public Observable<Result<Void>> login(final Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).login(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 // Checked before the helper runs, since the helper calls j.has on
                                 // the object.
                                 if (j == null) {
                                     r.setErrorText("返回数据为空");
                                     return r;
                                 }
                                 // A true return means error text is already set, so the token and
                                 // login name are left unchanged. The account may still have been
                                 // saved. In a teacher app, a response with loginaccount but no
                                 // teacher updates the account and user id, then stops here with
                                 // the no-teacher error.
                                 if (saveLoginAccount_Teacher_TeacherGoodat(j, r)) {
                                     return r;
                                 }

                                 if (j.has("token")) {
                                     UserManager.updateRequestToken(j.get("token").getAsString());
                                 }
                                 String loginName = (String) param.get("loginName");
                                 UserManager.setLoginName(loginName);
                                 if (loginName.contains("@")) {
                                     UserManager.setInputEmail(loginName);
                                     UserManager.setInputPhone("");
                                 } else {
                                     UserManager.setInputPhone(loginName);
                                     UserManager.setInputEmail("");
                                 }
                                 UserManager.setIsLogin(true);
                                 // Stores the password param unchanged, unlike the hashed value
                                 // saved by the second reset step.
                                 UserManager.setLoginPwd((String) param.get("password"));
                                 return r;
                             }
                         }

                ));
    }

    /**
     * Returns true when the caller should stop, and writes the error text into result first. Only
     * a missing loginaccount, or a missing teacher in a teacher app, returns true. The account is
     * always saved before the teacher is checked.
     */
    private boolean saveLoginAccount_Teacher_TeacherGoodat(JsonObject j, Result<Void> result) {
        if (j.has("loginaccount") && j.get("loginaccount").isJsonObject()) {
            LoginAccount loginAccount = new Gson().fromJson(j.get("loginaccount"), LoginAccount.class);
            UserManager.updateLoginAccount(loginAccount);
            UserManager.setUserId(String.valueOf(loginAccount.id));

            // A missing or non-object teacher is an error only when isTeacherApp is true.
            // Otherwise parsing goes on without updating the teacher.
            if (j.has("teacher") && j.get("teacher").isJsonObject()) {
                Teacher teacher = new Gson().fromJson(j.get("teacher"), Teacher.class);
                UserManager.updateTeacher(teacher);
            } else if (UserManager.isTeacherApp()) {
                result.setErrorText("没有老师数据");
                return true;
            }
            // Skipped whenever the method has already returned for a missing teacher.
            if (j.has("teacherGoodat") && j.get("teacherGoodat").isJsonArray()) {
                String teacherGoodatJsonArray = j.get("teacherGoodat").toString();
                PreferencesManager.getPreference(UserPreferences.class).setUserChooseTeacherGoodAt(teacherGoodatJsonArray);
            }
            return false;
        } else {
            result.setErrorText("没有账号数据");
            return true;
        }
    }

    /**
     * Reads the server key "evalutaionState" exactly as spelled. An int such as 2 becomes "2", and
     * a missing key gives "0".
     */
    public Observable<Result<String>> confirmEvaluation(final Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).confirmEvaluation(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                             @Override
                             public Result<String> parseData4JsonObject(JsonObject j) {
                                 Result<String> r = new Result<>();
                                 if (j.has("evalutaionState")) {
                                     r.data = String.valueOf(j.get("evalutaionState").getAsInt());
                                 } else {
                                     r.data = "0";
                                 }
                                 return r;
                             }
                         }
                ));
    }

    /**
     * The helper's return value is not needed because nothing follows it. Success or failure is
     * carried only by the error text it may set in r.
     */
    public Observable<Result<Void>> getAccountProfile(final Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).account_home_profile(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 saveLoginAccount_Teacher_TeacherGoodat(j, r);
                                 return r;
                             }
                         }
                ));
    }

    //先清除在线状态和推送token，再退出登录。
    public Observable<Result<Void>> userLogout() {
        // This Param goes to the settings request and to getResultObservable. The logout request
        // builds its own Param.
        Param param = new Param.Builder()
                .put("onlineStatus", 0)
                .put("pushToken", "")
                .build();
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class)
                .account_setting_set(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new Func1<JsonObject, Observable<JsonObject>>() {
                             @Override
                             public Observable<JsonObject> call(JsonObject jsonObject) {
                                 // The user id is read when this step runs, not when userLogout
                                 // was called.
                                 Param param = new Param.Builder()
                                         .put("uid", UserManager.getUserId())
                                         .build();
                                 return APIManager.getAPI(UserApi.class).account_logout(param.getParamMap());
                             }
                         }
                )
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 return r;
                             }
                         }

                ));
    }

    /**
     * A "uid" entry in the map must be an Integer because of the int cast. A uid that is absent or
     * 0 falls back to UserManager.getUserId(). The uid is chosen before the rest of the map is
     * merged into the Param.
     */
    public Observable<Result<Void>> accountSettingSet(final Map<String, Object> retryMap) {
        int uid = 0;
        if (retryMap.containsKey("uid")) {
            uid = (int) retryMap.get("uid");
        }
        Param param = new Param.Builder()
                .put("uid", uid == 0 ? UserManager.getUserId() : uid)
                .put(retryMap).build();

        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).account_setting_set(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 return r;
                             }
                         }
                ));
    }

    /**
     * Sends the stored user id and type with a fixed registerDevice of 1. The response body is
     * ignored and an empty Result is returned.
     */
    public Observable<Result<Void>> setUserActive() {
        Param param = new Param.Builder()
                .put("uid", UserManager.getUserId())
                .put("type", UserManager.getUserType())
                .put("registerDevice", 1)
                .build();
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).home_getUserActive(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 return r;
                             }
                         }
                ));
    }

}
