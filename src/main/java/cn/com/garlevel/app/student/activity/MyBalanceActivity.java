package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The student's balance and bills.
 */
public class MyBalanceActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_MyBalanceFragment");
    }
}
