/*
 * Shows the current sentence's image as a cover that spins while the shared view model says to
 * animate, and turns a tap on the cover into a play-state toggle on the hosting activity's
 * presenter. Arguments are read first, then the view model is fetched and the views are bound.
 * Only in onActivityCreated are the tap listener and observers attached, so those fields must
 * already be set by then. The last rotation angle is kept in a field, so a stopped spin resumes
 * from where it left off instead of snapping back.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.repeat.BaseCourseRepeatViewModel;
import org.galrodex.app.lib.bean.repeat.FullSentence;

public class CourseRepeatImageFragment extends BaseCourseRepeatFragment {

    /**
     * Set from the "isListening" argument; when true the pause hint is hidden.
     */
    private boolean isListening;
    private BaseCourseRepeatViewModel mCourseRepeatViewModel;

    private SimpleDraweeView sdvCover;
    private TextView tvPauseTip;
    /**
     * Last angle the cover reached, written on every animation frame; each restart spins from this
     * value.
     */
    private float coverAnimStart            = 0;
    private ObjectAnimator objectAnimator;

    @Override
    protected void onCreateLoadArgumentsData2() {
        // Runs only when arguments exist; without them isListening stays false.
        NullUtil.nonCallback(getArguments(), callback -> isListening = callback.getBoolean("isListening"));
    }

    @Override
    void onCreateInitViewModel2() {
        mCourseRepeatViewModel = getViewModel();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repeat_image;
    }

    @Override
    void dataLoadSuccess(Boolean data) {

    }

    @Override
    protected void onCreateViewBindView(View rootview, Bundle savedInstanceState) {
        sdvCover = rootview.findViewById(R.id.sdvCover);
        tvPauseTip = rootview.findViewById(R.id.tvPauseTip);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isListening) {
            tvPauseTip.setVisibility(View.INVISIBLE);
        }

        // The tap reaches playback only when the host is CourseRepeatActivity; in any other
        // activity it does nothing.
        ViewExt.click(sdvCover, v -> {
            FragmentActivity activity = requireActivity();
            if (activity instanceof CourseRepeatActivity) {
                ((CourseRepeatActivity) activity).getCourseRepeatPresenter().basePresenterChangePlayState();
            }
        });

        mCourseRepeatViewModel.currentStudySentenceLiveData().observe(getViewLifecycleOwner(), new Observer<FullSentence>() {
            @Override
            public void onChanged(FullSentence fullSentence) {
                sdvCover.setImageURI(fullSentence.getImage());
            }
        });

        mCourseRepeatViewModel.coverAnimLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean start) {
                // A null value is treated as a stop, the same as false.
                if (start != null && start) {
                    startCoverAnim();
                } else {
                    endCoverAnim();
                }
            }
        });
    }

    private void startCoverAnim() {
        // Below Android 6.0 (API 23) the cover never rotates, and stop requests find no animator
        // to cancel.
        if (forbiddenAnim()) return;
        // Built once and reused; the update listener copies each animated angle into
        // coverAnimStart.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(sdvCover, "rotation", coverAnimStart, 360f);
            // Each turn takes 40000 ms at a steady linear speed and restarts from its start value
            // on every repeat.
            objectAnimator.setRepeatCount(10000);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addUpdateListener(animation -> coverAnimStart = (float) animation.getAnimatedValue());
            objectAnimator.setDuration(40000);
        }
        if (!objectAnimator.isRunning()) {
            // Values are reset on every start, so one full turn runs from the current angle: a
            // cover stopped at 90 restarts with 90 to 450.
            objectAnimator.setFloatValues(coverAnimStart, coverAnimStart + 360);
            objectAnimator.start();
        }
    }

    private boolean forbiddenAnim() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private void endCoverAnim() {
        if (objectAnimator != null) {
            // cancel stops at the current frame rather than jumping to the end value, so
            // coverAnimStart keeps the angle reached.
            objectAnimator.cancel();
        }
    }

    /**
     * Stores isListening under the same key that onCreateLoadArgumentsData2 reads back.
     */
    public static CourseRepeatImageFragment newInstance(boolean isListening) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isListening", isListening);
        CourseRepeatImageFragment courseRepeatImageFragment = new CourseRepeatImageFragment();
        courseRepeatImageFragment.setArguments(bundle);
        return courseRepeatImageFragment;
    }
}
