/*
 * Lists the sections of one lesson: the lesson id comes from the intent, the view model loads the
 * section list, and an observer pushes it into a RolePlaySectionAdapter. Tapping a section opens
 * LessonSectionStudyActivity with the lesson and section ids, and the intro text opens
 * LessonSectionCheckResultActivity. The list is requested again on every onResume, so returning
 * from a study screen refreshes it.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;

import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppFrgCourseRolePlayChooseSectionBinding;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionViewModel;
import org.galrodex.app.lib.ui.course.adapter.RolePlaySectionAdapter;

/**
 * 单元-> section选择
 */
public class LessonSectionActivity extends BaseMstActivity {

    /**
     * Extra key shared by start and onCreateLoadIntentData; a missing extra yields lesson id 0.
     */
    private static final String PARAM_LESSON_ID = "lessonId";

    private MstAppFrgCourseRolePlayChooseSectionBinding viewBinding;
    private int lessonId;
    private LessonSectionViewModel lessonSectionViewModel;

    private RolePlaySectionAdapter adapter;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        lessonSectionViewModel = LessonSectionViewModel.getInstance(this);
        lessonSectionViewModel.initData(lessonId);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppFrgCourseRolePlayChooseSectionBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(viewBinding.imavClose, v -> {
            finish();
        });
        ViewExt.click(viewBinding.tvCheckIntro, v -> {
            //查看各 section 的练习结果
            LessonSectionCheckResultActivity.start(this, lessonId);
        });
        // The adapter starts empty and is filled when the live data emits; its click handler
        // passes the tapped item's sectionId together with this lesson id.
        adapter = new RolePlaySectionAdapter(new ArrayList<>(), data -> LessonSectionStudyActivity.start(this, lessonId, data.sectionId));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered once here, while the request itself is made in onResume.
        lessonSectionViewModel.lessonCategoryListLiveData().observe(this, data -> {
            parseData(data, bean -> {
                adapter.setNewData(bean);
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        lessonSectionViewModel.requestSectionList();
    }

    /**
     * Builds the intent with the lesson id extra that onCreateLoadIntentData reads.
     */
    public static void start(Context mContext, int lessonId) {
        Intent i = new Intent(mContext, LessonSectionActivity.class);
        i.putExtra(PARAM_LESSON_ID, lessonId);
        mContext.startActivity(i);
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return false;
    }
}
