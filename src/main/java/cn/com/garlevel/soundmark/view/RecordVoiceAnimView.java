/*
 * playAnim fades the view between full and 30% opacity without end; stopAnim cancels that and
 * restores full opacity.
 */
package cn.com.garlevel.soundmark.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pulses around the record button while the microphone is on.
 */
public class RecordVoiceAnimView extends View {
    private ObjectAnimator animator;

    public RecordVoiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnim() {
        // Stopping first keeps two animators from both driving alpha when playAnim is called
        // again.
        stopAnim();
        // 600 ms per half cycle: 1 to 0.3, then REVERSE back.
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.3f).setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(1f);
    }
}
