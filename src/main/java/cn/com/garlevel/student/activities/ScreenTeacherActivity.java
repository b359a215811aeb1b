package cn.com.garlevel.student.activities;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * Filtering the teacher list (ScreeningTeacherFragment), with the teacher search over it.
 */
public class ScreenTeacherActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("student_ScreeningTeacherFragment");
    }
}
