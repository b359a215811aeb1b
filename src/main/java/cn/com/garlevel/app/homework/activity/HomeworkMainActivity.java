/*
 * Hosts the homework list and detail pages. The "homework_type" extra picks one of four fragments.
 * The two collection types get a group_id, and the two detail types get the homework's id, icon,
 * title, content, publisher name and publish time. Each time the activity resumes, every
 * BaseFragment it holds gets a refreshFragment() call.
 */
package cn.com.garlevel.app.homework.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.common.BaseFragment;

import java.util.HashMap;

/**
 * 作业页面
 */
public class HomeworkMainActivity extends AppBaseActivity {

    /**
     * Values of the "homework_type" extra: 0 and 1 are the student and teacher collections, and 2
     * and 3 are the student and teacher detail pages.
     */
    public static final int HOMEWORK_TYPE_STUDENT = 0;
    public static final int HOMEWORK_TYPE_TEACHER = 1;
    public static final int HOMEWORK_TYPE_STUDENT_D = 2;
    public static final int HOMEWORK_TYPE_TEACHER_D = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing type reads as 0, the student collection. A value outside 0 to 3 matches no
        // case, so no fragment is loaded.
        int type = getIntent().getIntExtra("homework_type", 0);
        HashMap<String, Object> bundle = new HashMap<>();
        switch (type) {
            case HOMEWORK_TYPE_STUDENT:
                bundle.put("group_id", getIntent().getIntExtra("group_id", 0));
                loadFragment("app_SHomeworkCollectionFragment", bundle);
                break;

            case HOMEWORK_TYPE_TEACHER:
                bundle.put("group_id", getIntent().getIntExtra("group_id", 0));
                loadFragment("app_THomeworkCollectionFragment", bundle);
                break;

            case HOMEWORK_TYPE_STUDENT_D:
                bundle.put("homework_id", getIntent().getIntExtra("homework_id", 0));
                bundle.put("homework_icon", getIntent().getStringExtra("homework_icon"));
                bundle.put("homework_title", getIntent().getStringExtra("homework_title"));
                bundle.put("homework_content", getIntent().getStringExtra("homework_content"));
                bundle.put("homework_publish_name", getIntent().getStringExtra("homework_publish_name"));
                bundle.put("homework_publish_time", getIntent().getStringExtra("homework_publish_time"));
                loadFragment("app_SHomeworkDetailsFragment", bundle);
                break;

            case HOMEWORK_TYPE_TEACHER_D:
                bundle.put("homework_id", getIntent().getIntExtra("homework_id", 0));
                bundle.put("homework_icon", getIntent().getStringExtra("homework_icon"));
                bundle.put("homework_title", getIntent().getStringExtra("homework_title"));
                bundle.put("homework_content", getIntent().getStringExtra("homework_content"));
                bundle.put("homework_publish_name", getIntent().getStringExtra("homework_publish_name"));
                bundle.put("homework_publish_time", getIntent().getStringExtra("homework_publish_time"));
                loadFragment("app_THomeworkDetailsFragment", bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDate();
    }

    /**
     * Walks the support fragment manager's fragments and skips nulls and any that are not a
     * BaseFragment. Android runs onResume once after onCreate, so refreshFragment is also called
     * when the page is first shown.
     */
    private void refreshDate() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).refreshFragment();
            }
        }
    }
}
