/*
 * Serves as the entry screen with two buttons, login and register. Either button first saves the
 * app's first-install status as "1" and then opens the matching screen. Login also records an
 * analytics event. Register opens teacher or student registration depending on which app build is
 * running.
 */
package cn.com.garlevel.user.ui;

import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivity;
import cn.com.garlevel.user.UserManager;

public class LoginAndRegisterActivity extends UserBaseActivity implements View.OnClickListener {

    private Button bt_register;
    private Button bt_login;

    @Override
    protected int getContentViewLayoutRes() {
        // Unlike LoginActivity, this screen uses a plain layout resource and finds its buttons by
        // id.
        return R.layout.ac_login_register;
    }

    @Override
    protected void initView() {
        bt_register = (Button) findViewById(R.id.bt_register);
        bt_login = (Button) findViewById(R.id.bt_login);
        bt_register.setOnClickListener(this);
        bt_login.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.bt_login) {
            // 友盟事件统计——登录
            UmengAnalyticsUtil.event(LoginAndRegisterActivity.this, "v3_register_and_login_event_statistics", ImmutableMap.of(
                    "action_name", "引导页点击登录"
            ));
            // The status is saved before navigation on both paths, so it is set even if the user
            // backs out of the next screen.
            PreferencesManager.getPreference(AppPreferences.class)
                    .setAppFirstInstallStatus("1");
            LoginActivity.start(this);
        }
        if (vid == R.id.bt_register) {
            PreferencesManager.getPreference(AppPreferences.class)
                    .setAppFirstInstallStatus("1");
            // Uses the same teacher/student switch as the login screen's title button.
            if (UserManager.isTeacherApp()) {
                TeacherRegisterActivity.start(this);
            } else {
                StudentRegisterActivity.start(this);
            }
        }
    }
}
