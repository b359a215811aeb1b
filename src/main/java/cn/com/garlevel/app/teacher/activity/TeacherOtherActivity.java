/*
 * Chooses one of several teacher screens from an integer flag in the launching Intent and loads it
 * by name through the base activity. Callers must put one of the T_ codes under T_OTHER_FLAG.
 */
package cn.com.garlevel.app.teacher.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

public class TeacherOtherActivity extends AppBaseActivity {

    /**
     * This is the Intent extra key; its value must be one of the int codes below.
     */
    public static final String T_OTHER_FLAG = "t_other_flag";
    public static final int T_FEED_BACK_FRAGMENT = 1002;
    public static final int T_MODIFY_PRICE_FRAGMENT = 1003;
    public static final int T_HISTORY_FRAGMENT = 1004;
    public static final int T_GROUP = 1005;
    public static final int T_APPOINTMENT = 1006;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent extra gives 0. A flag of 0, or any value without a case here such as
        // T_FEED_BACK_FRAGMENT, loads no fragment.
        int flag = getIntent().getIntExtra(T_OTHER_FLAG,0);
        switch (flag){
            case T_MODIFY_PRICE_FRAGMENT:
                loadFragment("app_TeacherModifyPriceFragment");
                break;
            case T_HISTORY_FRAGMENT:
                loadFragment("app_TeacherHistoryFragment");
                break;
            case T_GROUP:
                loadFragment("app_TeacherGroupFragment");
                break;
            case T_APPOINTMENT:
                loadFragment("app_TMyAppointmentFragment");
                break;
        }

    }


    /**
     * This only defers to the superclass. A new Intent delivered to a running instance does not
     * switch the fragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
