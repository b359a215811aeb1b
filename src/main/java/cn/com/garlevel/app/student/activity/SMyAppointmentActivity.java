package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The student's appointments with teachers.
 */
public class SMyAppointmentActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_SMyAppointmentFragment");
    }
}
