/*
 * Draws a ring that grows and fades once per second while its animator runs. Each animator update
 * stores the fraction and redraws, and onDraw paints the ring only while the animator is running.
 */
package org.galrodex.app.lib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The ring that pulses around the record button while the microphone is on.
 */
public class RecordVoiceAnimView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public RecordVoiceAnimView(Context context) {
        this(context, null);
    }

    public RecordVoiceAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#4A90E2"));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void playAnim() {
        setVisibility(VISIBLE);
        // A running animation is not restarted, so repeated calls don't snap the ring back to its
        // start.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Cancelling stops the redraws, and the next draw leaves the ring out; the view itself stays
     * visible.
     */
    public void stopAnim() {
        animator.cancel();
        fraction = 0;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!animator.isRunning()) {
            return;
        }
        // The radius grows from 60% to 100% of half the smaller side while alpha falls from 255 to
        // 0. At fraction 0.5 in a 200 by 100 view, max is 50, the radius is 40 and alpha is 127.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        paint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.6f + 0.4f * fraction), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so the endless animator stops invalidating a view that is no longer
        // attached.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
