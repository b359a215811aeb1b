package cn.com.garlevel.app.student.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The words, sentences and patterns the student collected.
 */
public class MyKnowLedgeActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_MyKnowLedgeFragment");
    }
}
