package cn.com.garlevel.app.student.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**
 * Shared host of student screens (ComponentManager id app_StudentOtherActivity), chosen by the
 * extra s_other_flag: 1001 a message to a teacher asking for an appointment (teacherId,
 * appointmentMsg), 1002 rating the teacher after a call (scoreData).
 */
public class StudentOtherActivity extends AppBaseActivity {
    public static final String S_OTHER_FLAG = "s_other_flag";
    public static final int S_APPOINTMENT_MSG = 1001;
    public static final int S_EVALUATION = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, Object> params = new HashMap<>(2);
        switch (intent.getIntExtra(S_OTHER_FLAG, 0)) {
            case S_APPOINTMENT_MSG:
                params.put("teacherId", intent.getIntExtra("teacherId", 0));
                params.put("appointmentMsg", intent.getStringExtra("appointmentMsg"));
                loadFragment("app_SendAppointmentMsgFragment", params);
                break;
            case S_EVALUATION:
                params.put("scoreData", intent.getStringExtra("scoreData"));
                loadFragment("app_MyEvaluationFragment", params);
                break;
            default:
                finish();
        }
    }
}
