package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The students' ranking.
 */
public class StudentListActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_StudentListFragment");
    }
}
