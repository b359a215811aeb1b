package cn.com.garlevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Rounded bar showing how far through its subjects a lesson or test is; progress runs from 0
 * (none done) to 1 (all done).
 */
public class SubjectHorizontalProgressBar extends View {
    private static final int TRACK_COLOR = 0xFFDFEDFF;
    private static final int PROGRESS_COLOR = 0xFF007BFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float progress;

    public SubjectHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    /** Values outside 0..1 are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bar.set(0, 0, getWidth(), getHeight());
        paint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(bar, radius, radius, paint);
        if (progress > 0) {
            // Never shorter than its own height, so a small progress still shows as a dot.
            bar.right = Math.max(getHeight(), getWidth() * progress);
            paint.setColor(PROGRESS_COLOR);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }
}
