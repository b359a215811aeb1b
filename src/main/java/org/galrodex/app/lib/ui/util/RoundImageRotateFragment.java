/*
 * Shows a round image loaded from the URL passed as an argument and keeps it rotating slowly. The
 * rotation animator is created on first start for the current view. Its listener records the
 * latest angle in coverAnimStart, so a stop followed by start() resumes from the same angle.
 * onViewCreated loads the image and starts the rotation. onDestroyView cancels it and drops both
 * the animator and the binding. On devices below API level M no animation runs.
 */
package org.galrodex.app.lib.ui.util;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgRoundImageRotateBinding;

/**
 * 圆形图片旋转
 */
public final class RoundImageRotateFragment extends BaseMstFragment {

    private static final String PARAM_IMAGE_URL = "imageUrl";

    private String imageUrl;

    private MstAppClassroomFrgRoundImageRotateBinding vb;

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {
        // Arguments are expected to come from newInstance; without them getArguments() is null.
        imageUrl = getArguments().getString(PARAM_IMAGE_URL);
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgRoundImageRotateBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animation is cancelled before the animator reference is dropped, so it stops driving
        // a view that is being torn down.
        endCoverAnim();
        objectAnimator = null;
        vb = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.sdvPic.setImageURI(imageUrl);
        start();
    }

    public void start() {
        startCoverAnim();
    }

    public void end() {
        endCoverAnim();
    }

    private ObjectAnimator objectAnimator;
    /**
     * The last rotation angle in degrees, written on every animation frame and kept across views.
     */
    private float coverAnimStart = 0f;

    private void startCoverAnim() {
        if (forbiddenAnim()) {
            return;
        }
        // start() is public and may be called when no view exists; the null binding check covers
        // that case.
        if (vb == null) {
            return;
        }
        if (objectAnimator == null) {
            // The animator is built once per view and bound to its sdvPic; it is released when
            // the view is destroyed.
            objectAnimator = ObjectAnimator.ofFloat(vb.sdvPic, "rotation", coverAnimStart, 360);
            // One cycle takes 40 seconds, and it repeats up to 10000 times with restart mode.
            objectAnimator.setRepeatCount(10000);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setInterpolator(new LinearInterpolator());
            // The angle is stored on each frame so a later restart can continue from it.
            objectAnimator.addUpdateListener(animation -> coverAnimStart = (float) animation.getAnimatedValue());
            objectAnimator.setDuration(40000);
        }
        if (!objectAnimator.isRunning()) {
            // The range is shifted to begin at the saved angle. If the animation stopped at 90,
            // the next run goes from 90 to 450, so the image does not jump back to 0.
            objectAnimator.setFloatValues(coverAnimStart, coverAnimStart + 360);
            objectAnimator.start();
        }
    }

    private boolean forbiddenAnim() {
        // Rotation is skipped on SDK versions below M.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    private void endCoverAnim() {
        if (objectAnimator != null) {
            // cancel() leaves the view at its current angle, and coverAnimStart still holds that
            // angle for the next start.
            objectAnimator.cancel();
        }
    }


    /**
     * The image URL travels in the arguments bundle, which onCreateLoadArgumentsData reads back.
     */
    public static RoundImageRotateFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(PARAM_IMAGE_URL, imageUrl);
        RoundImageRotateFragment fragment = new RoundImageRotateFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
