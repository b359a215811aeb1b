/*
 * Hosts the explanation video and an exit prompt as two fragments, and routes the student's
 * choices through a CourseClassTimePresenter built on the two view models. Back pauses study and
 * reveals the prompt, whose buttons call goonStudy, reStudy or exitStudy here. The submit observer
 * closes the screen only after exitStudy has set leaving. A submit at any other time just shows
 * the toast, and the screen stays open.
 */
package org.galrodex.app.lib.ui.course.classtime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.arch.presenter.CourseClassTimePresenter;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseClassTimeViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppActCourseClassTimeBinding;

/**
 * One explanation video of a lesson, read after the teacher where it stops; leaving asks first
 * (ExitTipFragment). What was studied is handed in as the lesson's COURSE_EXPLAIN exercise when the
 * video ends or the student leaves.
 */
public class ClassTimeActivity extends BaseMstActivity {
    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_POS = "pos";

    private int lessonId;
    private int pos;
    private MstAppActCourseClassTimeBinding vb;
    private CourseClassTimeViewModel courseClassTimeViewModel;
    private MstLessonSubmitViewModel mstLessonSubmitViewModel;
    private CourseClassTimePresenter courseClassTimePresenter;
    /**
     * Set only by exitStudy. It tells the submit observer to close the screen once the data has
     * been handed in.
     */
    private boolean leaving;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        pos = getIntent().getIntExtra(PARAM_POS, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        courseClassTimeViewModel = CourseClassTimeViewModel.getInstance(this);
        courseClassTimeViewModel.setLessonIdAndPos(lessonId, pos);
        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(true);
        courseClassTimePresenter = new CourseClassTimePresenter(this, courseClassTimeViewModel, mstLessonSubmitViewModel);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActCourseClassTimeBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // The prompt starts hidden and appears only when back is pressed.
        vb.fcvBackTip.setVisibility(View.GONE);
        // Both fragments are placed in one transaction. ExitTipFragment casts its activity to this
        // class, so it must be hosted here.
        getSupportFragmentManager().beginTransaction()
                .replace(vb.fcvPlayVideo.getId(), PlayVideoFragment.newInstance())
                .replace(vb.fcvBackTip.getId(), ExitTipFragment.newInstance())
                .commit();
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            ToastAlone.showShort("学习数据已提交");
            if (leaving) {
                finish();
            }
        }));
        courseClassTimeViewModel.requestData();
    }

    public CourseClassTimePresenter getCourseClassTimePresenter() {
        return courseClassTimePresenter;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly: it pauses study and waits for a choice in the
        // prompt.
        courseClassTimePresenter.pauseStudy();
        vb.fcvBackTip.setVisibility(View.VISIBLE);
    }

    void goonStudy(ExitTipFragment tip) {
        vb.fcvBackTip.setVisibility(View.GONE);
        // Once the prompt is hidden, the presenter's goonStudy and then continueStudy are called,
        // in that order.
        courseClassTimePresenter.goonStudy(tip, true);
        courseClassTimePresenter.continueStudy();
    }

    void reStudy(ExitTipFragment tip) {
        courseClassTimePresenter.reStudy(tip, true);
        // Starting the same intent reopens the same lessonId and pos from the beginning, and
        // finish removes the current screen.
        startActivity(getIntent());
        finish();
    }

    void exitStudy(ExitTipFragment tip) {
        // leaving is set before the submit starts, so the observer already sees it when the result
        // arrives.
        leaving = true;
        showLoading("提交中");
        courseClassTimePresenter.exitStudy(tip, false);
    }

    /**
     * Opens the lesson's next explanation video in place of this one.
     */
    public void startNextPage() {
        // pos is the index of the video within the lesson, so pos + 1 opens the next one. The
        // index is passed on without a range check.
        start(this, lessonId, pos + 1);
        finish();
    }

    public static void start(Context context, int lessonId, int pos) {
        Intent intent = new Intent(context, ClassTimeActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_POS, pos);
        context.startActivity(intent);
    }
}
