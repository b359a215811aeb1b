package cn.com.garlevel.student.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**
 * A phase check (ComponentManager id student_PhasedExaminationActivity): pageType 1000 starts the
 * exam from the check in "data" (its start page, then its questions); pageType 2000 shows the
 * result of check phaseCheckId, to share it.
 */
public class PhasedExaminationActivity extends AppBaseActivity {
    private static final int PAGE_EXAM = 1000;
    private static final int PAGE_RESULT = 2000;

    /**
     * Shows the result of a check just finished.
     */
    public static void startForResult(Activity activity, int phaseCheckId, String shareContent) {
        activity.startActivity(new Intent(activity, PhasedExaminationActivity.class)
                .putExtra("pageType", PAGE_RESULT)
                .putExtra("phaseCheckId", phaseCheckId)
                .putExtra("shareContent", shareContent));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, Object> params = new HashMap<>(2);
        if (intent.getIntExtra("pageType", PAGE_EXAM) == PAGE_RESULT) {
            params.put("phaseCheckId", intent.getIntExtra("phaseCheckId", 0));
            params.put("shareContent", intent.getStringExtra("shareContent"));
            loadFragment("student_PhasedExaminationResultFragment", params);
        } else {
            params.put("data", intent.getStringExtra("data"));
            loadFragment("student_PhasedExaminationStartFragment", params);
        }
    }
}
