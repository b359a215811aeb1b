/*
 * Review mode of a classroom lesson. It reuses the lead-in layout and LeadInViewModel, initialised
 * with "review", and holds a video fragment, an HTML content fragment, a Finished button and an
 * exit overlay in a root with start and end transition states. Each onResume shows loading,
 * requests the lesson again and subscribes to video-done and fullscreen events on RxBus2; onStop
 * drops those subscriptions. Each lesson reply rebuilds the fragments, decides whether Finished is
 * shown and applies the fullscreen or normal layout. Pressing Finished submits through the view
 * model, and a successful submit opens ResultActivity and calls ExitActivityUtil.finishCacheAct.
 */
package org.galrodex.app.lib.ui.classroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import io.reactivex.disposables.CompositeDisposable;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.classroom.LeadInViewModel;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.LeadInBean;
import org.galrodex.app.lib.bean.resp.MstLessonSubmitBean;
import org.galrodex.app.lib.databinding.MstAppClassroomActLeadInBinding;
import org.galrodex.app.lib.ui.classroom.exit.CacheAct;
import org.galrodex.app.lib.ui.classroom.exit.ExitActivityUtil;
import org.galrodex.app.lib.ui.classroom.exit.ExitFragment;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.ui.classroom.leanin.CourseContentFragment;
import org.galrodex.app.lib.ui.classroom.leanin.PlayVideoDoneEvent;
import org.galrodex.app.lib.ui.classroom.leanin.PlayVideoFragment;
import org.galrodex.app.lib.ui.classroom.leanin.PlayVideoFullscreenEvent;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;

public final class ReviewActivity extends BaseMstActivity implements CacheAct, ExitFunctionInterface {

    public static final String PARAM_LESSON_ID = "lessonId";
    /**
     * Defaults to 0 if the extra is missing; it is passed on to the view model, course outline,
     * exit fragment and result screen.
     */
    private long lessonId;

    /**
     * Recreated on each onResume and disposed in onStop, so bus events reach this screen only
     * between those two calls.
     */
    private CompositeDisposable disposable;
    private MstAppClassroomActLeadInBinding vb;
    private LeadInViewModel leadInViewModel;
    private PauseStudyViewModel pauseStudyViewModel;

    private CourseContentFragment courseContentFragment;
    /**
     * Holds the last HTML text received, so loadWebContent can rebuild the content fragment after
     * leaving fullscreen.
     */
    private String dataText;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        lessonId = intent.getLongExtra(PARAM_LESSON_ID, 0);
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppClassroomActLeadInBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateInitViewModel() {
        leadInViewModel = LeadInViewModel.getInstance(this);
        leadInViewModel.init(lessonId, "review");
        pauseStudyViewModel = PauseStudyViewModel.getInstance(this);
    }

    @Override
    protected void onCreateBindView() {
        // The landscape flag comes from text in the inflated layout; Boolean.parseBoolean returns
        // true only for "true" in any letter case, so any other text means a portrait start.
        boolean startLandscape = Boolean.parseBoolean(vb.startLandscape.getText().toString());
        leadInViewModel.setStartLandscape(startLandscape);
        // A landscape start makes the lesson begin fullscreen; the lesson observer reads this flag
        // to choose the layout.
        if (startLandscape) {
            leadInViewModel.fullscreen = true;
        } else {
            leadInViewModel.fullscreen = false;
        }

        ViewExt.click(vb.btnStart, v -> {
            // Submits the review as finished; the outcome arrives through submitResultLiveData,
            // which onCreate observes.
            leadInViewModel.reviewFinish(false);
        });

        vb.title.setBackListener(v -> {
            showExit();
        });

        vb.title.setRightActionListener("content", v -> {
            CourseOutlineActivity.start(this, lessonId);
        });

        ViewExt.click(vb.imavExitFullscreen, v -> {
            RxBus2.getInstance().post(new PlayVideoFullscreenEvent(false));
        });

        // Hidden until the lesson data or the video-done event makes it visible through the start
        // constraint set.
        vb.btnStart.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity with ExitActivityUtil, whose finishCacheAct runs after a
        // successful submit and in exitStudy.
        ExitActivityUtil.addAct(this, "Review", "onCreate");

        vb.title.setTitle("Review");
        vb.btnStart.setText("Finished");

        leadInViewModel.submitResultLiveData().observe(this, archReturnData -> {
            parseData(archReturnData, (MstLessonSubmitBean text) -> {
                // 跳转到显示结果的页面
                ResultActivity.start(this, lessonId);
                ExitActivityUtil.finishCacheAct();
            });
        });

        // Runs on every lesson reply, so each onResume rebuilds the video, exit and content
        // fragments from fresh data.
        leadInViewModel.leanInLiveData().observe(this, archReturnData -> {
            parseData(archReturnData, (LeadInBean text) -> {
                dismissLoading();

                dataText = text.getText();

                // 视频
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frgContainerView4Video, PlayVideoFragment.newInstance(text.getVideoUrl(), false))
                        .commit();

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.exitFcv, ExitFragment.newInstance(lessonId))
                        .commit();

                // Finished starts invisible on a first learning and appears only after
                // PlayVideoDoneEvent; on a repeat learning it is visible at once.
                ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
                int visibility = View.VISIBLE;
                if (text.isFirstLearn()) {
                    visibility = View.INVISIBLE;
                }
                constraintSet.setVisibility(R.id.btnStart, visibility);
                constraintSet.applyTo(vb.getRoot());

                // html
                courseContentFragment = CourseContentFragment.newInstance(text.getText(), false);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frgContainerView4WebView, courseContentFragment)
                        .commit();

                // In fullscreen the content fragment just added is removed again and the root
                // moves to its end state. Otherwise the content is reloaded from dataText and the
                // root returns to the start state.
                if (leadInViewModel.fullscreen) {
                    removeWebContent();

                    vb.getRoot().transitionToEnd();

                    fullScreen(true);
                } else {
                    loadWebContent();

                    vb.getRoot().transitionToStart();

                    fullScreen(false);
                }

            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        showLoading("加载中");

        leadInViewModel.request(false);

        // Disposing earlier subscriptions first keeps a resume without a stop, such as after a
        // pause alone, from subscribing twice.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
        disposable = new CompositeDisposable();
        disposable.add(RxBus2.getInstance().toObservable(PlayVideoDoneEvent.class).subscribe(v -> {
            // Reveals Finished once the video reports it is done, unless it is already visible.
            if (vb.btnStart.getVisibility() != View.VISIBLE) {
                ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
                constraintSet.setVisibility(R.id.btnStart, View.VISIBLE);
                constraintSet.applyTo(vb.getRoot());
            }
        }, e -> {

        }));

        disposable.add(RxBus2.getInstance().toObservable(PlayVideoFullscreenEvent.class).subscribe(v -> {
            // A landscape-start screen switches layout inside the activity by transitions and
            // fullscreen flags; a portrait-start screen requests an orientation change instead.
            if (v.isVideoFullscreen()) {
                if (leadInViewModel.isStartLandscape()) {
                    removeWebContent();

                    vb.getRoot().transitionToEnd();

                    fullScreen(true);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

            } else {
                if (leadInViewModel.isStartLandscape()) {
                    vb.getRoot().transitionToStart();

                    loadWebContent();

                    fullScreen(false);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }, e -> {

        }));
    }

    @Override
    protected void onStop() {
        super.onStop();

        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }

    @Override
    public void onBackPressed() {
        showExit();
    }

    private void fullScreen(boolean fullscreen) {
        if (fullscreen) {
            // 开启全屏
            QMUIDisplayHelper.setFullScreen(this);
            // Black background for fullscreen video; leaving fullscreen restores the classroom
            // background colour.
            vb.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.mst_app_pure_black));
        } else {
            // 退出全屏
            QMUIDisplayHelper.cancelFullScreen(this);
            vb.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.mst_app_classroom_bg));
        }
    }

    private void removeWebContent() {
        // Null until the first lesson reply, so an earlier fullscreen event removes nothing;
        // commitNow removes the fragment before the transition starts.
        if (courseContentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(courseContentFragment).commitNow();
        }
    }

    private void loadWebContent() {
        // Builds a new fragment each time from dataText, which stays null until the first lesson
        // reply.
        courseContentFragment = CourseContentFragment.newInstance(dataText, false);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frgContainerView4WebView, courseContentFragment)
                .commit();
    }

    public static void start(Context context, long lessonId) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        context.startActivity(intent);
    }

    @Override
    public void removeCache() {
        // The CacheAct hook; here it only finishes the activity.
        finish();
    }

    @Override
    public void showExit() {
        // Raises the exit overlay to translation Z 100 so it draws above the video and content;
        // goonStudy hides it again and resets Z to 0.
        if (vb.exitFcv.getVisibility() != View.VISIBLE) {
            ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
            constraintSet.setVisibility(R.id.exitFcv, View.VISIBLE);
            constraintSet.setTranslationZ(R.id.exitFcv, 100);
            constraintSet.applyTo(vb.getRoot());
        }

        // Study is paused each time the exit overlay is requested, even when the overlay is
        // already visible.
        pauseStudyViewModel.studyPause(true);
    }

    @Override
    public void goonStudy() {
        if (vb.exitFcv.getVisibility() == View.VISIBLE) {
            ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
            constraintSet.setVisibility(R.id.exitFcv, View.INVISIBLE);
            constraintSet.setTranslationZ(R.id.exitFcv, 0);
            constraintSet.applyTo(vb.getRoot());
        }
    }

    @Override
    public void exitStudy() {
        finish();
        ExitActivityUtil.finishCacheAct();
    }

    @Override
    public void autoNextFunction() {

    }
}
