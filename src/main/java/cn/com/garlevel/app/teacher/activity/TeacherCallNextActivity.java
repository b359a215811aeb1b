package cn.com.garlevel.app.teacher.activity;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

/**
 * What the teacher does after a call (ComponentManager id teacher_CommentOnStudentActivity): comments the
 * student. Extras: talkEndData (the server's answer to the call's end), or studentName and workRecordId
 * (a lesson of the history not commented yet).
 */
public class TeacherCallNextActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFragment("app_CallNextEvaluationFragment");
    }
}
