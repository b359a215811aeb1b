/*
 * Opens the teacher personal-data screen by loading its fragment by name through the base
 * activity.
 */
package cn.com.garlevel.app.teacher.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

public class TeacherPersonalDataActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadFragment("app_TeacherPersonalDataFragment");
    }
}
