package cn.com.garlevel.app.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * Recharging the student's balance, or redeeming a code.
 */
public class RechargeActivity extends AppBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_RechargeFragment");
    }
}
