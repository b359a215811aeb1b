/*
 * Hosts the appointment-time setting screen by loading it by name through the shared base
 * activity. The screen can be opened with the static start helper.
 */
package cn.com.garlevel.app.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

public class AppointmentTimeActivity extends AppBaseActivity {

    /**
     * Builds a plain explicit Intent with no extras, so the screen receives no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,AppointmentTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_SetAppointmentTimeFragment");
    }
}
