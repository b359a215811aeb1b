/*
 * Static access to the signed-in user's data, read and written through the UserPreferences from
 * PreferencesManager on each call. init must run first: it stores the Application that
 * isTeacherApp, and everything built on it, reads, and it records the user type. The login account
 * and the teacher data are kept as Gson JSON text and parsed again on each read; the login status
 * is kept as "1" or "0".
 */
package cn.com.garlevel.user;

import android.app.Application;
import android.text.TextUtils;

import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Nation;
import cn.com.garlevel.user.bean.Teacher;

import com.google.gson.Gson;

/**
 * The signed-in user, kept in UserPreferences. Which app this is (student or teacher) follows the
 * application id the app runs under.
 */
public final class UserManager {
    private static final int TYPE_TEACHER = 1;
    private static final int TYPE_STUDENT = 2;
    /**
     * Null until init runs; isTeacherApp throws NullPointerException before then.
     */
    private static Application sApp;

    private UserManager() {
    }

    public static void init(Application app) {
        sApp = app;
        prefs().setUserType(isTeacherApp() ? "app_teacher" : "app_student");
    }

    private static UserPreferences prefs() {
        return PreferencesManager.getPreference(UserPreferences.class);
    }

    public static boolean isTeacherApp() {
        // Any package other than the teacher id counts as the student app; for example,
        // cn.com.garlevel.student gives false and so type 2.
        return BuildConfig.EXT_APPLICATION_ID_T.equals(sApp.getPackageName());
    }

    public static boolean isStudentApp() {
        return !isTeacherApp();
    }

    /**
     * 1 for a teacher, 2 for a student: the "type" of the user's requests.
     */
    public static int getUserType() {
        // Uses the same package test as isTeacherApp, so the type follows the app and not the
        // signed-in account.
        return isTeacherApp() ? TYPE_TEACHER : TYPE_STUDENT;
    }

    public static boolean isLogin() {
        // Only the exact text "1" counts as signed in; null or "0" means signed out.
        return "1".equals(prefs().getUserLoginStatus());
    }

    public static void setIsLogin(boolean login) {
        prefs().setUserLoginStatus(login ? "1" : "0");
    }

    public static int getUserId() {
        // After clearUserData, the stored "0" gives 0; a null or non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(prefs().getUserId());
    }

    public static void setUserId(String userId) {
        prefs().setUserId(userId);
    }

    public static void updateRequestToken(String token) {
        prefs().setUserToken(token);
    }

    public static String getLoginName() {
        return prefs().getInputLoginName();
    }

    public static void setLoginName(String loginName) {
        prefs().setInputLoginName(loginName);
    }

    public static void setLoginPwd(String pwd) {
        prefs().setUserLoginPwd(pwd);
    }

    public static String getInputPhone() {
        return prefs().getInputPhone();
    }

    public static void setInputPhone(String phone) {
        prefs().setInputPhone(phone);
    }

    public static String getInputEmail() {
        return prefs().getInputEmail();
    }

    public static void setInputEmail(String email) {
        prefs().setInputEmail(email);
    }

    public static LoginAccount getLoginAccount() {
        String json = prefs().getUserLoginAccount();
        // When nothing is stored this gives an empty LoginAccount rather than null, so getNickName
        // and the other readers need no null check.
        return TextUtils.isEmpty(json) ? new LoginAccount() : new Gson().fromJson(json, LoginAccount.class);
    }

    public static void updateLoginAccount(LoginAccount loginAccount) {
        prefs().setUserLoginAccount(new Gson().toJson(loginAccount));
    }

    /**
     * The signed-in teacher's data; null for a student.
     */
    public static Teacher getTeacher() {
        String json = prefs().getUserTeacherInfo();
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, Teacher.class);
    }

    public static void updateTeacher(Teacher teacher) {
        prefs().setUserTeacherInfo(new Gson().toJson(teacher));
    }

    public static String getNickName() {
        return getLoginAccount().nickname;
    }

    public static int getUserRegisterSource() {
        return getLoginAccount().registerSource;
    }

    public static String getTeacherTimeZone() {
        Teacher teacher = getTeacher();
        return teacher == null ? null : teacher.timezone;
    }

    /**
     * The teacher's nationality.
     */
    public static Nation getNation() {
        // The id comes from the login account; the names are filled only when teacher data is
        // stored, and are otherwise left as Nation's defaults.
        Nation nation = new Nation();
        nation.id = getLoginAccount().nationId;
        Teacher teacher = getTeacher();
        if (teacher != null) {
            nation.nationalityCn = teacher.nationality_cn;
            nation.nationalityEn = teacher.nationality_en;
        }
        return nation;
    }

    /**
     * Signs out: forgets the account, its token and teacher data; the login name stays for the
     * next login.
     */
    public static void clearUserData() {
        UserPreferences prefs = prefs();
        prefs.setUserLoginStatus("0");
        // Set to "0" rather than emptied, so getUserId answers 0 after sign-out.
        prefs.setUserId("0");
        prefs.setUserToken("");
        prefs.setUserLoginPwd("");
        prefs.setUserLoginAccount("");
        // The typed phone and email are kept, like the login name.
        prefs.setUserTeacherInfo("");
    }
}
