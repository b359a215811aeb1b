/*
 * Wraps the registration and password-recovery endpoints of UserApi as Rx observables, and every
 * method builds its chain the same way. It calls the API with the Param's map and turns a failed
 * request into httpError()'s fallback item via onErrorReturn. It then hands the JSON to a
 * JsonToResult subclass whose parseData4JsonObject builds the Result, and passes the chain with
 * the Param to getResultObservable. The phone check, code sending and code verification only
 * report a fixed "success", and the email steps return an empty Result. register and the second
 * reset step also write the token, goodat list and account into UserManager and UserPreferences
 * while parsing. The class keeps no instance state; everything it shares lives in those managers.
 */
package cn.com.garlevel.user.bizlogic;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.CodeUtil;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.FindPwdUserPhoneTheFirstBean;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.http.UserApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observable;

public class RegisterBiz extends BaseBizUnit {
    private static final String TAG = "UserBiz";

    public RegisterBiz() {
    }

    /**
     * The response body is never read. data is always the constant "success", so the outcome of
     * the check depends on what JsonToResult and getResultObservable do around this step.
     */
    public Observable<Result<String>> phoneAvailable(Param param) {
        //1 调用api的注册服务。
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).phoneAvailable(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                            @Override
                            public Result<String> parseData4JsonObject(JsonObject j) {
                                Result<String> r = new Result<>();
                                r.data = "success";
                                return r;
                            }
                        }
                ));
    }

    /**
     * Same shape as phoneAvailable: the body is ignored and data is fixed to "success".
     */
    public Observable<Result<String>> sendDynamicValidateCode(Param param) {
        //1 调用api的注册服务。
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).sendValidateCode(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                            @Override
                            public Result<String> parseData4JsonObject(JsonObject j) {
                                Result<String> r = new Result<>();
                                r.data = "success";
                                return r;
                            }
                        }
                ));
    }

    /**
     * Same shape again. Whether the code matched is not taken from the body; only reaching
     * parseData4JsonObject yields "success".
     */
    public Observable<Result<String>> verifyValidateCode(Param param) {
        //1 调用api的注册服务。
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).verifyValidateCode(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                            @Override
                            public Result<String> parseData4JsonObject(JsonObject j) {
                                Result<String> r = new Result<>();
                                r.data = "success";
                                return r;
                            }
                        }
                ));
    }

    /**
     * param is final because the anonymous parser reads "phoneNumber" and "email" from it after
     * the request returns.
     */
    public Observable<Result<String>> register(final Param param) {
        //1 调用api的注册服务。
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).register(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                             @Override
                             public Result<String> parseData4JsonObject(JsonObject j) {
                                 Result<String> r = new Result<>();
                                 // The token is applied before the account check. A response with
                                 // a token but no loginaccount still replaces the request token,
                                 // yet the Result carries the no-account error text.
                                 if (j.has("token")) {
                                     UserManager.updateRequestToken(j.get("token").getAsString());
                                 }
                                 // The array is stored as its raw JSON text via toString. For
                                 // example, ["a","b"] is saved as the string ["a","b"], not as a
                                 // list.
                                 if (j.has("teacherGoodat") && j.get("teacherGoodat").isJsonArray()) {
                                     String teacherGoodatJsonArray = j.get("teacherGoodat").toString();
                                     PreferencesManager.getPreference(UserPreferences.class).setUserChooseTeacherGoodAt(teacherGoodatJsonArray);
                                 }
                                 if (j.has("loginaccount") && j.get("loginaccount").isJsonObject()) {
                                     // Gson builds the account and the int id becomes the user id
                                     // string. For example, id 981 is stored as "981".
                                     LoginAccount loginAccount = new Gson().fromJson(j.get("loginaccount"), LoginAccount.class);
                                     UserManager.updateLoginAccount(loginAccount);
                                     UserManager.setUserId(String.valueOf(loginAccount.id));
                                     // Only the phone branch calls setIsLogin(true). If both keys
                                     // are present, the email branch runs second, so the login
                                     // name ends as the email, the stored phone is cleared, and
                                     // the user is still marked logged in.
                                     if (param.getParamMap().containsKey("phoneNumber")) {
                                         String phoneNumber = (String) param.get("phoneNumber");
                                         UserManager.setLoginName(phoneNumber);
                                         UserManager.setInputPhone(phoneNumber);
                                         UserManager.setInputEmail("");
                                         UserManager.setIsLogin(true);
                                     }
                                     if (param.getParamMap().containsKey("email")) {
                                         String email = (String) param.get("email");
                                         UserManager.setLoginName(email);
                                         UserManager.setInputEmail(email);
                                         UserManager.setInputPhone("");
                                     }
                                     // The response must carry registerSuccessMsg whenever
                                     // loginaccount is present; its text becomes the Result data.
                                     r.data = j.get("registerSuccessMsg").getAsString();
                                     return r;
                                 } else {
                                     // On this path no UserManager account fields are touched, but
                                     // a token or goodat list from the same response has already
                                     // been saved.
                                     r.setErrorText("没有账号数据");
                                     return r;
                                 }
                             }
                         }
                ));
    }

    /**
     * Returns an empty Result with no data; the body is ignored.
     */
    public Observable<Result<Void>> emailRegSendLink(Param param) {
        //1 调用api的注册服务。
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).register_emailAvailable(param.getParamMap())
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
     * First reset step. It only extracts the id and token for the caller, who must pass them to
     * the second step, and writes no shared state.
     */
    public Observable<Result<FindPwdUserPhoneTheFirstBean>> findPwdUserPhoneTheFirst(Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).passport_resetpassword_first(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<FindPwdUserPhoneTheFirstBean>() {
                             @Override
                             public Result<FindPwdUserPhoneTheFirstBean> parseData4JsonObject(JsonObject j) {
                                 // The id arrives as a number and is turned into text, while a
                                 // missing key gives "". For example, 1111 becomes "1111" and an
                                 // absent token also becomes "".
                                 String forgetPasswordId = j.has("forgetPasswordId") ? String.valueOf(j.get("forgetPasswordId").getAsInt()) : "";
                                 String forgetPasswordToken = j.has("forgetPasswordToken") ? j.get("forgetPasswordToken").getAsString() : "";
                                 FindPwdUserPhoneTheFirstBean bean = new FindPwdUserPhoneTheFirstBean();
                                 bean.forgetPasswordId = forgetPasswordId;
                                 bean.forgetPasswordToken = forgetPasswordToken;

                                 return new Result<>(bean);
                             }
                         }
                ));
    }

    /**
     * Second reset step. param is final because the parser reads "phone" and "password" from it;
     * these are different keys from register's "phoneNumber".
     */
    public Observable<Result<Void>> findPwdUserPhoneTheSecond(final Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).passport_resetpassword_second(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                             @Override
                             public Result<Void> parseData4JsonObject(JsonObject j) {
                                 Result<Void> r = new Result<>();
                                 // As in register, the token and goodat list are saved before the
                                 // account check, so they persist even when the no-account error
                                 // is returned.
                                 if (j.has("token")) {
                                     UserManager.updateRequestToken(j.get("token").getAsString());
                                 }
                                 if (j.has("teacherGoodat") && j.get("teacherGoodat").isJsonArray()) {
                                     String teacherGoodatJsonArray = j.get("teacherGoodat").toString();
                                     PreferencesManager.getPreference(UserPreferences.class).setUserChooseTeacherGoodAt(teacherGoodatJsonArray);
                                 }
                                 if (j.has("loginaccount") && j.get("loginaccount").isJsonObject()) {
                                     LoginAccount loginAccount = new Gson().fromJson(j.get("loginaccount"), LoginAccount.class);
                                     UserManager.updateLoginAccount(loginAccount);
                                     UserManager.setUserId(String.valueOf(loginAccount.id));
                                     // Unlike register, this path neither calls setIsLogin nor
                                     // clears the stored email. The password is stored only after
                                     // passing through CodeUtil.sha256Encode, whereas
                                     // UserBiz.login stores the password param as given.
                                     UserManager.setInputPhone((String) param.get("phone"));
                                     UserManager.setLoginName((String) param.get("phone"));
                                     UserManager.setLoginPwd(CodeUtil.sha256Encode((String) param.get("password")));
                                     return r;
                                 } else {
                                     r.setErrorText("没有账号数据");
                                     return r;
                                 }

                             }
                         }
                ));
    }

    /**
     * Empty Result; the body is ignored.
     */
    public Observable<Result<Void>> sendResetPasswordEmail(Param param) {
        return getResultObservable(param,
                APIManager.getAPI(UserApi.class).email_sendResetPasswordEmail(param.getParamMap())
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
