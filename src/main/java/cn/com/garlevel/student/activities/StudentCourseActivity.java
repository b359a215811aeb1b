/*
 * Hosts one fragment: onCreate has the base activity load the one registered as
 * "app_StudentWeiKeMainFragment".
 */
package cn.com.garlevel.student.activities;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The micro-course themes (StudentWeiKeMainFragment); ComponentManager id app_StudentCourseActivity.
 */
public class StudentCourseActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_StudentWeiKeMainFragment");
    }
}
