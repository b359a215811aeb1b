/*
 * Declares stored per-user values as Favor getter/setter pairs: login details, tokens, status
 * flags, saved form input and cached profile data. The implementation is obtained through
 * PreferencesManager.getPreference. Every value is kept as a string, so flags and ids are compared
 * or parsed as text.
 */
package cn.com.garlevel.common.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;

@AllFavor
public interface UserPreferences {

    /**
     * 用户登录账号
     */
    String getUserLoginAccount();
    void setUserLoginAccount(String userLoginAccount);

    /**
     * 用户登录密码
     */
    String getUserLoginPwd();
    void setUserLoginPwd(String userLoginPwd);

    /**
     * 用户ID
     */
    @Default("0")
    String getUserId();
    /**
     * The id defaults to the string "0", not empty, when none has been stored.
     */
    void setUserId(String userId);

    /**
     * 用户Token
     */
    String getUserToken();
    void setUserToken(String userToken);

    /**
     * 用户是否登录了
     */
    String getUserLoginStatus();
    void setUserLoginStatus(String status);

    /**
     * 用户类型
     */
    @Default("")
    String getUserType();
    void setUserType(String userType);

    /**
     * The tip and exercise flags from here through setMeRecordTip all default to "0" until a
     * setter stores another value.
     */
    @Default("0")
    String getAppointmentTip();
    void setAppointmentTip(String appointmentTip);

    @Default("0")
    String getTDAppointmentTip();
    void setTDAppointmentTip(String appointmentTip);

    @Default("0")
    String getExercisesRecordTip();
    void setExercisesRecordTip(String exercisesRecordTip);

    @Default("0")
    String getExercises();
    void setExercises(String exercises);

    @Default("0")
    String getMeRecordTip();
    void setMeRecordTip(String exercises);

    String getBundlingBuy();
    void setBundlingBuy(String bundlingBuy);

    String getBundlingBuyId();
    void setBundlingBuyId(String bundlingBuyId);

    /**
     * 保存筛选条件
     */
    String getKeyFilterSave();
    void setKeyFilterSave(String filterSave);

    /**
     * 保存用户输入的登录名
     */
    String getInputLoginName();
    void setInputLoginName(String loginName);

    /**
     * 保存用户输入的邮箱
     */
    String getInputEmail();
    void setInputEmail(String email);

    /**
     * 保存用户输入的手机号
     */
    String getInputPhone();
    void setInputPhone(String phone);

    /**
     * 保存用户语法分类选择的喜欢的老师与标签数据
     */
    String getUserChooseTeacherGoodAt();
    void setUserChooseTeacherGoodAt(String userChooseTeacherGoodAt);

    /**
     * 已登录教师数据
     */
    String getUserTeacherInfo();
    void setUserTeacherInfo(String teacherInfo);
}
