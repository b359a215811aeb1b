// Stands in for ViewAnimator: runs the property animations of one or more AnimationBuilders together as an AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the animators of its builders and, when started, plays them all together in one
 * AnimatorSet with one duration (300 ms unless set), delay and interpolator; the start listener
 * runs when the set starts and the stop listener when it ends.
 */
public class ViewAnimator {
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private long startDelay;
    private Interpolator interpolator;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        return new AnimationBuilder(this, views);
    }

    void add(Animator animator) {
        animators.add(animator);
    }

    void duration(long duration) {
        this.duration = duration;
    }

    void startDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    void interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    void onStart(AnimationListener.Start listener) {
        startListener = listener;
    }

    void onStop(AnimationListener.Stop listener) {
        stopListener = listener;
    }

    ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
        return this;
    }
}
