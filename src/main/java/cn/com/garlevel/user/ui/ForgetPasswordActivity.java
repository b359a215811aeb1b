/*
 * Hosts the password reset flow in one activity: start launches it, and onCreate loads the first
 * step's fragment by its registered name, choosing the teacher or student step by which app is
 * running.
 */
package cn.com.garlevel.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserManager;

/**
 * Password reset: a student resets by phone code; a teacher first chooses phone or e-mail.
 */
public class ForgetPasswordActivity extends UserBaseActivityCanLoadFragment {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragments restored, so the first step is loaded only on a
        // fresh start; loading it again would stack a second copy.
        if (savedInstanceState == null) {
            loadFragment(UserManager.isTeacherApp()
                    ? "user_TeacherForgetPasswordFirstFragment"
                    : "user_StudentForgetPasswordFirstFragment");
        }
    }
}
