/*
 * Keeps two counts clamped so that 0 ≤ progress ≤ maxProgress, writes their difference in a
 * centred TextView and draws a pale ring with a blue arc clockwise from the top. Each setter runs
 * update, which clamps, sets the text and redraws.
 */
package cn.com.garlevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Count-down of a timed subject: a ring that fills as the seconds pass, with the seconds left
 * written in the middle. maxProgress is the time allowed, progress the seconds used so far.
 */
public class SubjectCircleProgressLayout extends FrameLayout {
    private static final int TRACK_COLOR = 0xFFDFEDFF;
    private static final int PROGRESS_COLOR = 0xFF007BFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final TextView secondsLeft;
    private int maxProgress;
    private int progress;

    public SubjectCircleProgressLayout(Context context) {
        this(context, null);
    }

    public SubjectCircleProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default, so without this the ring is never drawn.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(3));
        secondsLeft = new TextView(context);
        secondsLeft.setTextColor(PROGRESS_COLOR);
        secondsLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(secondsLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        update();
    }

    public void setMaxProgress(int maxProgress) {
        // Negative limits become 0, which hides the arc.
        this.maxProgress = Math.max(0, maxProgress);
        update();
    }

    /** Seconds used; kept within 0..maxProgress, so the count never goes below 0. */
    public void setProgress(int progress) {
        this.progress = progress;
        update();
    }

    private void update() {
        // Clamping here, not in setProgress, also pulls progress down when maxProgress shrinks:
        // progress 50 with a new max of 30 becomes 30, and the text shows 0.
        progress = Math.max(0, Math.min(progress, maxProgress));
        secondsLeft.setText(String.valueOf(maxProgress - progress));
        invalidate();
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(40);
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(size, widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(resolveSize(size, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke lies outside the path, so the radius loses half a stroke on each side to
        // keep the ring inside the view; at 40dp with a 3dp stroke it is 18.5dp.
        float radius = (Math.min(getWidth(), getHeight()) - paint.getStrokeWidth()) / 2f;
        ring.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setColor(TRACK_COLOR);
        canvas.drawOval(ring, paint);
        if (maxProgress > 0) {
            paint.setColor(PROGRESS_COLOR);
            // The sweep starts at the top (-90 degrees); for example, 15 of 60 seconds used sweeps
            // 90 degrees. The check above avoids dividing by zero.
            canvas.drawArc(ring, -90, 360f * progress / maxProgress, false, paint);
        }
    }
}
