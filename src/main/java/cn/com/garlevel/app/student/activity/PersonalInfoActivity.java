package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The student's profile, each field edited in place or on a fragment over it.
 */
public class PersonalInfoActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_StudentInfoFragment");
    }
}
