/*
 * Runs the lead-in step of a lesson. The lesson id seeds LeadInViewModel, whose result fills the
 * video, exit panel and HTML text containers in one transaction and decides whether Start shows.
 * Start submits the lead-in; a successful submit opens the outline and closes this screen. Start's
 * visibility and the exit panel are both set through the constraint set of the root's start state,
 * and a PlayVideoDoneEvent received while resumed reveals Start. Unlike the other step screens,
 * the panel is not placed by addExitPanel and autoNextFunction does nothing.
 */
package org.galrodex.app.lib.ui.classroom.leanin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.classroom.LeadInViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.databinding.MstAppClassroomActLeadInBinding;
import org.galrodex.app.lib.ui.classroom.exit.ExitActivityUtil;
import org.galrodex.app.lib.ui.classroom.exit.ExitFragment;
import org.galrodex.app.lib.ui.classroom.exit.ExitPanelActivity;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;

/**
 * The lead-in of a classroom lesson: its video and what the lesson is about (the review's layout
 * and view model). Start, shown once the video has been watched the first time, records the
 * lead-in as done and goes on to the lesson's outline.
 */
public class LeadInActivity extends ExitPanelActivity {
    private static final String PARAM_LESSON_ID = "lessonId";

    private long lessonId;
    private MstAppClassroomActLeadInBinding vb;
    private LeadInViewModel leadInViewModel;
    private CompositeDisposable disposable;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing extra gives 0.
        lessonId = getIntent().getLongExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        leadInViewModel = LeadInViewModel.getInstance(this);
        // The second argument names the step kind for the view model.
        leadInViewModel.init(lessonId, "leadin");
        pauseStudyViewModel = PauseStudyViewModel.getInstance(this);
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActLeadInBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // Registers this screen with ExitActivityUtil, whose finishCacheAct runs in exitStudy.
        ExitActivityUtil.addAct(this, "LeadIn", "onCreate");
        vb.title.setTitle("Lead in");
        vb.title.setBackListener(v -> showExit());
        // Opens the outline of the same lesson without closing this screen.
        vb.title.setRightActionListener("content", v -> CourseOutlineActivity.start(this, lessonId));
        vb.btnStart.setText("Start");
        ViewExt.click(vb.btnStart, v -> {
            // Loading stays up until submitResultLiveData reports the submit.
            showLoading();
            leadInViewModel.leanInStart(false);
        });
        leadInViewModel.leanInLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            // All three containers are replaced in one commit, so a repeated result replaces the
            // earlier fragments instead of stacking them.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frgContainerView4Video, PlayVideoFragment.newInstance(bean.getVideoUrl(), false))
                    .replace(R.id.exitFcv, ExitFragment.newInstance(lessonId))
                    .replace(R.id.frgContainerView4WebView, CourseContentFragment.newInstance(bean.getText(), false))
                    .commit();
            // a first lead-in is watched before Start shows
            setStartVisibility(bean.isFirstLearn() ? View.INVISIBLE : View.VISIBLE);
        }));
        leadInViewModel.submitResultLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            // The outline starts before finish, so it is the screen shown once this one closes.
            CourseOutlineActivity.start(this, lessonId);
            finish();
        }));
        showLoading();
        leadInViewModel.request(false);
    }

    private void setStartVisibility(int visibility) {
        // Visibility is set in the start state's constraint set and applied to the root;
        // INVISIBLE, used for a first lead-in, keeps the button's space so nothing shifts when it
        // appears.
        ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
        constraintSet.setVisibility(R.id.btnStart, visibility);
        constraintSet.applyTo(vb.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any earlier subscription is disposed first, so only one listens at a time.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
        disposable = new CompositeDisposable();
        // A finished video reveals Start; bus errors are swallowed.
        disposable.add(RxBus2.getInstance().toObservable(PlayVideoDoneEvent.class)
                .subscribe(v -> setStartVisibility(View.VISIBLE), e -> {
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After stop, a video finishing no longer changes Start.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }

    @Override
    public void showExit() {
        ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
        constraintSet.setVisibility(R.id.exitFcv, View.VISIBLE);
        // A translationZ of 100 lifts the panel above the video and text containers.
        constraintSet.setTranslationZ(R.id.exitFcv, 100);
        constraintSet.applyTo(vb.getRoot());
        // Posts the pause to the shared PauseStudyViewModel.
        pauseStudyViewModel.studyPause(true);
    }

    @Override
    public void goonStudy() {
        ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
        constraintSet.setVisibility(R.id.exitFcv, View.INVISIBLE);
        // Z goes back to 0 so the panel no longer sits above the other containers.
        constraintSet.setTranslationZ(R.id.exitFcv, 0);
        constraintSet.applyTo(vb.getRoot());
    }

    /**
     * Going on here happens only through Start's submit.
     */
    @Override
    public void autoNextFunction() {
    }

    /**
     * Opens this step for a lesson; CourseOutlineActivity.open calls it for lead-in items.
     */
    public static void start(Context context, long lessonId) {
        Intent intent = new Intent(context, LeadInActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }
}
