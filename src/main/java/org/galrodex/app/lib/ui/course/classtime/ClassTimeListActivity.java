package org.galrodex.app.lib.ui.course.classtime;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.course.CourseClassTimeListViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;

/**
 * The explanation videos of a lesson, one row each; a tap opens one.
 */
public class ClassTimeListActivity extends BaseMstListActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private CourseClassTimeListViewModel viewModel;
    private int lessonId;

    @Override
    protected void onCreateInitViewModel() {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        viewModel = CourseClassTimeListViewModel.getInstance(this);
        viewModel.setLessonId(lessonId);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText("课程讲解");
        viewModel.getClassTimeList().observe(this, data -> parseData(data, list -> {
            dismissLoading();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                rows.add(String.format(Locale.CHINA, "视频%d", i + 1));
            }
            adapter.setRows(rows);
        }));
        showLoading();
        viewModel.requestData();
    }

    @Override
    protected void onRowClick(int position) {
        ClassTimeActivity.start(this, lessonId, position);
    }

    public static void start(Context context, int lessonId) {
        Intent intent = new Intent(context, ClassTimeListActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}
