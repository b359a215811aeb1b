/*
 * Drives the listening-mode player screen. It builds a CourseRepeatListeningPresenter over the
 * shared listening view model, registers it with the hosting CourseRepeatActivity, and routes each
 * control tap and each progress-bar touch stop to it. After data loads, it shows a loading message
 * and starts the play service half a second later. The view model's PLAY_SERVER_START_DONE event
 * then clears the loading, makes the progress bar touchable and starts study. From then on,
 * LiveData from the view model updates the A-B icon and points, the cycle icon, the play/pause
 * icon, the progress times and the speed label, and it sends published sentences back to the
 * presenter.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.repeat.CourseRepeatListeningPresenter;
import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatListeningViewModel;
import org.galrodex.app.lib.bean.repeat.RepeatEventEnum;
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

public class CourseRepeatListeningFragment extends BaseCourseRepeatFragment {
    private final static String TAG = "CourseRepeatListeningFr";
    private CourseRepeatListeningViewModel mCourseRepeatViewModel;
    private CourseRepeatListeningPresenter courseRepeatListeningPresenter;

    private TextView tvPlaySpeed;
    private TextView tvProgressTime;
    private TextView tvAllTime;

    private RepeatProgressLayout progressBar;
    private ImageView imavCycle;
    private ImageView imavPre;
    private ImageView imavPlay;
    private ImageView imavNext;
    private ImageView imavSelectAB;

    @Override
    protected void onCreateLoadArgumentsData2() {
    }

    @Override
    void onCreateInitViewModel2() {
        // The cast requires that the base class supply a CourseRepeatListeningViewModel; the
        // presenter is built over that same instance, so both work on shared state.
        mCourseRepeatViewModel = (CourseRepeatListeningViewModel) getViewModel();
        courseRepeatListeningPresenter = new CourseRepeatListeningPresenter(getActivity(), mCourseRepeatViewModel);

        // Registering the presenter on the activity lets the image cover fragment's tap reach it
        // through getCourseRepeatPresenter.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof CourseRepeatActivity) {
                ((CourseRepeatActivity) activity).setCourseRepeatPresenter(courseRepeatListeningPresenter);
            }
        }
    }

    @Override
    void dataLoadSuccess(Boolean data) {
        // The loading message stays until singleEventLiveData reports PLAY_SERVER_START_DONE;
        // startPlayServer runs after a 500 ms delay.
        showLoading("服务启动中...");
        delayRun(500, () -> courseRepeatListeningPresenter.startPlayServer());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repeat_listening;
    }

    @Override
    protected void onCreateViewBindView(View rootview, Bundle savedInstanceState) {
        tvPlaySpeed = rootview.findViewById(R.id.tvPlaySpeed);
        tvProgressTime = rootview.findViewById(R.id.tvProgressTime);
        tvAllTime = rootview.findViewById(R.id.tvAllTime);

        progressBar = rootview.findViewById(R.id.progressBar);
        imavCycle = rootview.findViewById(R.id.imavCycle);
        imavPre = rootview.findViewById(R.id.imavPre);
        imavPlay = rootview.findViewById(R.id.imavPlay);
        imavNext = rootview.findViewById(R.id.imavNext);
        imavSelectAB = rootview.findViewById(R.id.imavSelectAB);

        // The bar starts empty, with no A-B points, and ignores touches until the play service
        // reports ready, so no seek happens before playback can begin.
        progressBar.setProgress(0, 0);
        progressBar.clearPoint();
        progressBar.setCanTouch(false);

        // Default label, shown until changeSpeedLiveData sends a speed.
        tvPlaySpeed.setText("1.0X");

        ViewExt.click(tvPlaySpeed, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickPlaySeed));
        ViewExt.click(imavCycle, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickCycle));
        ViewExt.click(imavPre, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickPre));
        ViewExt.click(imavPlay, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickPlay));
        ViewExt.click(imavNext, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickNext));

        ViewExt.click(imavSelectAB, v -> NullUtil.nonCallback(courseRepeatListeningPresenter, CourseRepeatListeningPresenter::clickSelectStartPointEndPoint), 0);

        // The presenter also handles the progress bar's touch-stop callback.
        progressBar.setOnRepeatTouchStopListener(courseRepeatListeningPresenter);

        // Same icon as the zero-points case below, so the button matches an empty A-B selection.
        imavSelectAB.setImageResource(R.drawable.mst_app_repeat_btn_ab_breakpoint1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mCourseRepeatViewModel.pointSizeLiveData().observe(getViewLifecycleOwner(), pointBean -> {
            // The icon follows how many A-B points are chosen, from 0 to 2; any other count leaves
            // the icon unchanged, but the points still go to the bar.
            switch (pointBean.getPointSize()) {
                case 0:
                    imavSelectAB.setImageResource(R.drawable.mst_app_repeat_btn_ab_breakpoint1);
                    break;
                case 1:
                    imavSelectAB.setImageResource(R.drawable.mst_app_repeat_btn_ab_breakpoint2);
                    break;
                case 2:
                    imavSelectAB.setImageResource(R.drawable.mst_app_repeat_btn_ab_breakpoint3);
                    break;
            }
            progressBar.setLeftPointAndRightPoint(pointBean.getLeftPoint(), pointBean.getRightPoint());
        });

        mCourseRepeatViewModel.cycleStateLiveData().observe(getViewLifecycleOwner(), cycle -> {
            // true selects the full-cycle icon and false the single-cycle icon; every change also
            // shows a short toast naming the mode.
            if (cycle) {
                ToastAlone.showShort("全部循环");
                imavCycle.setImageResource(R.drawable.mst_app_repeat_btn_full_cycle);
            } else {
                ToastAlone.showShort("单句循环");
                imavCycle.setImageResource(R.drawable.mst_app_repeat_btn_single_cycle);
            }
        });

        mCourseRepeatViewModel.playStatusLiveData().observe(getViewLifecycleOwner(), isPlay -> {
            if (isPlay) {
                imavPlay.setImageResource(R.drawable.mst_app_repeat_btn_pause);
            } else {
                imavPlay.setImageResource(R.drawable.mst_app_repeat_btn_play);
            }
        });

        mCourseRepeatViewModel.singleEventLiveData().observe(getViewLifecycleOwner(), type -> {
            // Only this event is handled here, and it is the step that ends the startup begun in
            // dataLoadSuccess.
            if (type == RepeatEventEnum.PLAY_SERVER_START_DONE) {
                dismissLoading();
                progressBar.setCanTouch(true);
                courseRepeatListeningPresenter.startStudy();
            }
        });

        mCourseRepeatViewModel.playProgressLiveData().observe(getViewLifecycleOwner(), playProgress -> {
            // The bar takes a main and a secondary progress; the two labels show elapsed and total
            // time as the view model formats them.
            progressBar.setProgress(playProgress.getProgress(), playProgress.getSecondProgress());
            tvProgressTime.setText(playProgress.getProgressTime());
            tvAllTime.setText(playProgress.getAllTime());
        });

        // Each sentence the view model publishes is passed to the presenter's clickPlayListItem,
        // the same path as a tap on that list item.
        mCourseRepeatViewModel.studySentenceLiveData().observe(getViewLifecycleOwner(), lineItem ->
                NullUtil.nonCallback(courseRepeatListeningPresenter, courseRepeat -> courseRepeat.clickPlayListItem(lineItem)));

        mCourseRepeatViewModel.changeSpeedLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String speed) {
                // The view model sends only the number, so "1.5" is shown as "1.5X".
                tvPlaySpeed.setText(speed + "X");
            }
        });

    }

    public static CourseRepeatListeningFragment newInstance(boolean isListening) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isListening", isListening);
        CourseRepeatListeningFragment courseRepeatListeningFragment = new CourseRepeatListeningFragment();
        courseRepeatListeningFragment.setArguments(bundle);
        return courseRepeatListeningFragment;
    }
}
