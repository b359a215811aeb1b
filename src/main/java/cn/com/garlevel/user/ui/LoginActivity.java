/*
 * Drives the login screen. Username and password fields enable the login button only while both
 * hold text; both can be prefilled from the stored login name or from the intent extras. A login
 * is checked locally, then sent through UserBiz with a SHA-256 hashed password while a loading
 * indicator shows. After a successful reply a LoginSuccessEvent is posted and the flow branches.
 * Teachers go straight to their main page. Students wait for a second confirmEvaluation call,
 * which decides between the student main page and the sex-selection page.
 */
package cn.com.garlevel.user.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.CodeUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.PhoneUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivity;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;
import cn.com.garlevel.user.databinding.AcLoginBinding;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;

public class LoginActivity extends UserBaseActivity implements View.OnClickListener {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Optional credentials read from the launching intent in parseIntentData and copied into the
     * fields by initData; either may be null.
     */
    private String email;
    private String emailpwd;

    private Map<String, String> testAccounts = new HashMap<>();
    private AcLoginBinding vb;
    private UserBiz userBiz;

    /**
     * Starts the screen without extras, so email and emailpwd stay null and only the stored login
     * name can prefill the username.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutRes() {
        // Returns -1 rather than a layout id; the views come from the binding inflated in
        // viewBinding.
        return -1;
    }

    @Override
    protected void onCreateBizUnit() {
        userBiz = new UserBiz();
    }

    @Override
    protected void parseIntentData() {
        if (getIntent() == null) {
            return;
        }
        email = getIntent().getStringExtra("email");
        emailpwd = getIntent().getStringExtra("emailpwd");
    }

    @Override
    protected View viewBinding() {
        // The binding is kept in vb so every later method reaches the views through it; initView
        // and initData rely on this having run first.
        vb = AcLoginBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void initView() {
        // The button starts disabled; the two text watchers below are the only place that turns it
        // on.
        vb.btnLogin.setEnabled(false);
        vb.btnLogin.setOnClickListener(this);
        vb.btnForgotPwd.setOnClickListener(this);
        vb.ibtnClearPassword.setOnClickListener(this);

        vb.title.getLeftImage().setOnClickListener(getTitleLeftBtnListener());
        vb.title.getRightTitle().setClickable(true);
        vb.title.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title item opens registration, and the registration screen depends on
                // which app build is running.
                if (UserManager.isTeacherApp()) {
                    TeacherRegisterActivity.start(mActivity);
                } else {
                    StudentRegisterActivity.start(mActivity);
                }

            }
        });
        // The button is enabled only when both fields are non-empty. Each watcher checks its own
        // new text plus the other field: typing "a" here while the username is empty keeps it
        // disabled.
        vb.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String userName = vb.etLoginUsername.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    vb.btnLogin.setEnabled(false);
                } else {
                    vb.btnLogin.setEnabled(!TextUtils.isEmpty(s));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirror of the password watcher. Both are needed because either field can be edited last.
        vb.etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userPwd = vb.etLoginPassword.getText().toString();
                if (TextUtils.isEmpty(userPwd)) {
                    vb.btnLogin.setEnabled(false);
                } else {
                    vb.btnLogin.setEnabled(!TextUtils.isEmpty(s));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loginWithTestAccount(String username, View v) {

        loginByUsernameAndPassword(username, testAccounts.get(username));
    }


    @Override
    protected void initData() {
        // The teacher app accepts a username or email as plain text, while the student app shows a
        // phone keypad to match the mobile-number check in login.
        if (UserManager.isTeacherApp()) {
            vb.etLoginUsername.setHint(R.string.user_login_hint_please_enter_username_or_email);
            vb.etLoginUsername.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        } else {
            vb.etLoginUsername.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        }
        // Calling setText fires the watchers, so prefilled values also update the login button
        // state.
        String loginName = UserManager.getLoginName();
        if (!TextUtils.isEmpty(loginName)) {
            vb.etLoginUsername.setText(loginName);
            vb.etLoginUsername.setSelection(loginName.length());
        }
        // An email extra overrides the stored login name and takes focus.
        if (!TextUtils.isEmpty(email)) {
            vb.etLoginUsername.setFocusable(true);
            vb.etLoginUsername.setFocusableInTouchMode(true);
            vb.etLoginUsername.requestFocus();
            vb.etLoginUsername.findFocus();
            vb.etLoginUsername.setText(email);
        }
        // The password is focused after the username, so when both extras are present focus ends
        // in the password field.
        if (!TextUtils.isEmpty(emailpwd)) {
            vb.etLoginPassword.setFocusable(true);
            vb.etLoginPassword.setFocusableInTouchMode(true);
            vb.etLoginPassword.requestFocus();
            vb.etLoginPassword.findFocus();
            vb.etLoginPassword.setText(emailpwd);
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is tested separately, so only the branch matching the clicked view runs.
        int vid = v.getId();
        if (R.id.ibtnClearPassword == vid) {
            vb.etLoginPassword.setText("");
        }
        if (R.id.btnLogin == vid) {
            login();
        }
        if (R.id.btnForgotPwd == vid) {
            forgotPassword();
        }
    }


    //region 忘记密码
    //-----------------------------------------------------------------------------------------------
    private void forgotPassword() {
        ForgetPasswordActivity.start(this);
    }

    //-----------------------------------------------------------------------------------------------
    //endregion


    private void login() {
        //先隐藏键盘
        KeyboardUtil.hideTheKeyboard(this, vb.etLoginPassword);
        //检测登录名
        String username = vb.etLoginUsername.getText().toString().trim();
        // Validation order is: non-empty name, then a phone-number format check for students only,
        // then a non-empty password. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(username)) {
            ToastAlone.showLong(R.string.user_login_username_cannot_empty);
            return;
        }
        //对于学生端
        if (UserManager.isStudentApp() && !PhoneUtil.isMobileNO(username)) {
            ToastAlone.showShort(R.string.user_login_please_enter_truly_phone_num);
            return;
        }
        //密码不能为空
        String password = vb.etLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastAlone.showLong(R.string.user_login_password_not_allow_null);
            return;
        }
        // Both values are trimmed here, so a password with leading or trailing spaces is sent
        // without them.
        loginByUsernameAndPassword(username, password);
    }

    private void loginByUsernameAndPassword(String username, String password) {
        // The password is hashed with SHA-256 before it leaves the device. The type value tells
        // the server which kind of user is logging in.
        Param param = new Param.Builder()
                .put("loginName", username)
                .put("password", CodeUtil.sha256Encode(password))
                .put("type", UserManager.getUserType())
                .put("device", "android")
                .build();

        // The loading indicator is dismissed in doOnCompleted on success and in onError on
        // failure, which covers both ways the stream can end.
        showLoading();
        userBiz.login(param)
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissLoading();
                    }
                })
                .subscribe(new Subscriber<Result<Void>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // The shared error handler has already shown the message; here the error
                        // is only printed.
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Result<Void> result) {
                        // An error result shows its text and stays on the screen. Only a non-null,
                        // non-error result leads to the analytics event and loginCompleted.
                        if (result == null) {
                            return;
                        }

                        if (result.isError()) {
                            ToastAlone.showShort(result.getErrorText());
                            return;
                        }

                        // 友盟事件统计——登录
                        UmengAnalyticsUtil.event(LoginActivity.this, "v3_register_and_login_event_statistics", ImmutableMap.of(
                                "action_name", "点击登录确认键"
                        ));

                        loginCompleted();
                    }
                });
    }

    private void loginCompleted() {
        // The event is posted before any navigation, so other screens learn about the login
        // regardless of which branch follows.
        EventBus.getDefault().post(new LoginSuccessEvent());

        if (UserManager.isTeacherApp()) {

            // 老师，跳转至老师首页
            ComponentManager.getInstance().startActivity(
                    this,
                    "app_TeacherMainActivity",
                    null,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        } else {
            // 学生，确认测评状态
            setMeasurement();
        }
    }

    private void setMeasurement() {
        // Runs only for students, after login has succeeded, so UserManager is expected to already
        // hold the new user id.
        Param param = new Param.Builder()
                .put("uid", UserManager.getUserId())
                .build();

        userBiz.confirmEvaluation(param)
                .subscribe(new Observer<Result<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // If the evaluation check fails, the student is still sent to the main page.
                    @Override
                    public void onError(Throwable e) {
                        // 跳转到首页
                        ComponentManager.getInstance().startActivity(
                                LoginActivity.this,
                                "app_StudentMainActivity",
                                null,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }

                    @Override
                    public void onNext(Result<String> mResult) {
                        // A data value of exactly "1" means the evaluation is confirmed and leads
                        // to the main page with the task cleared. Any other value, including null,
                        // opens the sex-selection page on top instead.
                        String ret = "1";
                        if (ret.equals(mResult.data)) {
                            // 跳转到首页
                            ComponentManager.getInstance().startActivity(
                                    LoginActivity.this,
                                    "app_StudentMainActivity",
                                    null,
                                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        } else {
                            // 去选择性别
                            ComponentManager.getInstance().startActivity(
                                    LoginActivity.this,
                                    "common_ChooseSexActivity");

                        }
                        // The login screen closes after either destination is started.
                        finish();
                    }
                });

    }


    //region 标题栏左上角返回按钮
    //-----------------------------------------------------------------------------------------------
    private View.OnClickListener getTitleLeftBtnListener() {
        // The title's back arrow only closes this screen; nothing is sent to the server.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }
    //-----------------------------------------------------------------------------------------------
    //endregion

}
