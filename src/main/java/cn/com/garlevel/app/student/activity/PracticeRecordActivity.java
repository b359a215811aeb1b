package cn.com.garlevel.app.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * The student's practice calls and their recordings (ComponentManager id app_PracticeRecordActivity).
 */
public class PracticeRecordActivity extends AppBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PracticeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_PracticeRecordFragment");
    }
}
