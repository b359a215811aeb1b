/*
 * Draws a round progress gauge. Water fills the circle from the bottom up to the share set by
 * setProgressValue, its top edge is a sine wave that shifts with the clock, and the centre title
 * is drawn over it. The circle path is rebuilt in onSizeChanged and used only as a clip in onDraw,
 * while the water path is rebuilt on every frame. onDraw schedules the next frame itself only
 * while the gauge is neither empty nor full, so the wave stops moving at 0 and 100.
 */
package cn.com.garlevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round gauge filled with water up to the progress (0 to 100), a moving wave on the water's
 * surface and a title (the percentage) in the middle.
 */
public class WaveLoadingView extends View {
    /**
     * One full sideways shift of the wave takes this long; the phase comes from uptimeMillis
     * modulo this period, so the speed does not depend on the frame rate.
     */
    private static final long WAVE_PERIOD_MS = 1500;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();
    private int progress;
    private String centerTitle = "";

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(2));
        titlePaint.setColor(0xFF333333);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setWaveColor(0xFF007BFF);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /** Percent filled; values outside 0..100 are clamped. */
    public void setProgressValue(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle == null ? "" : centerTitle;
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is a 48dp square; resolveSize keeps an exact size from the layout and caps
        // this default at an AT_MOST limit.
        int size = (int) dp(48);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float left = getWidth() / 2f - radius;
        float bottom = getHeight() / 2f + radius;
        // The water height is that share of the diameter, measured up from the circle's bottom:
        // with radius 24 and progress 25, the surface lies 12 px above the bottom.
        float surface = bottom - 2 * radius * progress / 100f;
        // A full or empty gauge has a flat surface and needs no further frames.
        boolean waving = progress > 0 && progress < 100;
        float amplitude = waving ? radius / 12 : 0;
        // The phase in radians runs from 0 up to 2π; 750 ms into a period it is π, a half-wave
        // shift.
        double phase = 2 * Math.PI * (SystemClock.uptimeMillis() % WAVE_PERIOD_MS) / WAVE_PERIOD_MS;

        water.reset();
        water.moveTo(left, bottom);
        // Samples every 4 px across the diameter; Math.PI * x / radius runs from 0 to 2π, so
        // exactly one wave spans the gauge, with an amplitude of a twelfth of the radius (2 px at
        // radius 24).
        for (float x = 0; x <= 2 * radius; x += 4) {
            water.lineTo(left + x, surface + amplitude * (float) Math.sin(Math.PI * x / radius + phase));
        }
        water.lineTo(left + 2 * radius, bottom);
        water.close();

        canvas.save();
        // The water shape has square corners; clipping to the circle gives it the round outline.
        canvas.clipPath(circle);
        canvas.drawPath(water, wavePaint);
        canvas.restore();
        // The border radius is pulled in by half the stroke width so the whole stroke stays inside
        // the view.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the glyph box vertically.
        canvas.drawText(centerTitle, getWidth() / 2f, getHeight() / 2f - (titlePaint.ascent() + titlePaint.descent()) / 2, titlePaint);
        if (waving) {
            postInvalidateOnAnimation();
        }
    }
}
