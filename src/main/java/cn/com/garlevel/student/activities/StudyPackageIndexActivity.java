package cn.com.garlevel.student.activities;

import android.os.Bundle;

import cn.com.garlevel.app.AppBaseActivity;

import java.util.HashMap;

/**
 * A course package (extra comboTypeId): its page, buying one of its levels or redeeming a code.
 */
public class StudyPackageIndexActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("comboTypeId", getIntent().getIntExtra("comboTypeId", 0));
        loadFragment("student_StudyPackageIndexFragment", params);
    }
}
