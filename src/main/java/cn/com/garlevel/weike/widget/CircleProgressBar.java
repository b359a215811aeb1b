/*
 * Draws a progress ring: a full dark track, then a white arc whose sweep is percent of 360
 * degrees, starting at 270, the top, and going clockwise. setPercent stores the value and requests
 * a redraw.
 */
package cn.com.garlevel.weike.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.common.utils.ScreenUtils;

/**
 * A ring showing the share of a course's modules done, drawn clockwise from the top.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int stroke;
    private float percent;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 9 dp converted to pixels; round caps give both arc ends a rounded tip.
        stroke = ScreenUtils.dp2px(context, 9);
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** 0 to 1. */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke so the thick line stays inside the square, e.g.
        // size 200 px with a 27 px stroke spans 13.5 to 186.5.
        oval.set(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        paint.setColor(Color.parseColor("#303F57"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // e.g. percent 0.25 sweeps 90 degrees, from the top to the right side.
        canvas.drawArc(oval, 270, percent * 360, false, paint);
    }
}
