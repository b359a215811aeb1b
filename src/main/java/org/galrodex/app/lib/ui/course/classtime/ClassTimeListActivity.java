/*
 * Loads a lesson's explanation videos through CourseClassTimeListViewModel and lists them in
 * ClassTimeListAdapter. The row position reported by a click is handed to ClassTimeActivity as the
 * video position. The list order and the video index must therefore match.
 */
package org.galrodex.app.lib.ui.course.classtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;

import org.galrodex.app.lib.arch.viewmodel.course.CourseClassTimeListViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppActCourseClassTimeChooseSectionBinding;
import org.galrodex.app.lib.ui.course.classtime.adapter.ClassTimeListAdapter;

/**
 * The explanation videos of a lesson ("视频1", "视频2"...); a tap opens one.
 */
public class ClassTimeListActivity extends BaseMstActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private int lessonId;
    private MstAppActCourseClassTimeChooseSectionBinding vb;
    private CourseClassTimeListViewModel viewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = CourseClassTimeListViewModel.getInstance(this);
        viewModel.setLessonId(lessonId);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActCourseClassTimeChooseSectionBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // The close icon only finishes this screen.
        ViewExt.click(vb.imavClose, v -> finish());
        vb.tvChooseSectionTip.setText("选择要学习的课程讲解");
        ClassTimeListAdapter adapter = new ClassTimeListAdapter(new ArrayList<>());
        // The clicked row's position becomes pos in ClassTimeActivity, where startNextPage later
        // moves on by one.
        adapter.setOnItemChildClickListener((a, view, position) -> ClassTimeActivity.start(this, lessonId, position));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        // Each successful result replaces the adapter's data as a whole and dismisses the loading
        // shown before the request.
        viewModel.getClassTimeList().observe(this, data -> parseData(data, list -> {
            dismissLoading();
            adapter.setNewData(list);
        }));
        // The loading stays visible until the list observer's success branch dismisses it.
        showLoading();
        viewModel.requestData();
    }

    public static void start(Context context, int lessonId) {
        Intent intent = new Intent(context, ClassTimeListActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}
