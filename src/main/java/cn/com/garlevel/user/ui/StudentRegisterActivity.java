/*
 * Hosts student registration: start launches the activity, and on a fresh start onCreate loads the
 * registration fragment by name; after recreation the restored fragment is kept instead of a
 * second one being added.
 */
package cn.com.garlevel.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;

/**
 * Student registration: phone and verification code first, then nickname and password.
 */
public class StudentRegisterActivity extends UserBaseActivityCanLoadFragment {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StudentRegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            loadFragment("user_StudentRegisterFragment");
        }
    }
}
