/*
 * Draws a horizontal pill-shaped progress bar. onDraw first paints the whole track in bgPaint,
 * made of two half-circles and a middle rectangle. It then paints the filled part in progressPaint
 * from mProgress, a fraction of the view width. While the fill is narrower than the left cap, it
 * is a circular segment computed in drawLeftProgress; after that it is the left cap, a rectangle
 * up to the progress point and a half-circle end cap. setProgress stores the fraction and
 * invalidates the view, and onMeasure takes the width from the spec and falls back to a 12dp
 * height.
 */
package cn.com.garlevel.soundmark.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.com.garlevel.common.utils.log.YXLog;

/**
 * Description  自定义进度条
 */
public class SoundmarkSubjectHorizontalProgressBar extends View {



    private static final String TAG = "SoundHorizontalProBar";

    private String bgColor = "#4CFFFFFF";
    private String progressColor = "#FFFFFF";

    /**
     * Fraction of the view width to fill, drawn as 0.23 until setProgress is called; onDraw does
     * not clamp it.
     */
    private float mProgress = 0.23f;

    private Paint bgPaint;// 进度 底层
    private Paint progressPaint;// 进度


    public SoundmarkSubjectHorizontalProgressBar(Context context) {
        super(context);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Stores the fraction and calls invalidate so onDraw runs again with it; a value above 1 still
     * draws the full bar, since it takes the last branch in onDraw.
     */
    public void setProgress(float newProgress) {
        this.mProgress = newProgress;
        invalidate();
    }


    /**
     * Static, so every instance shares it: each init overwrites it with 12dp converted for its own
     * context, and measureHeight reads it as the fallback height.
     */
    private static int MIN_HEIGHT = 0;

    /**
     * Runs from every constructor: sets MIN_HEIGHT and builds the two anti-aliased paints once, so
     * onDraw reuses them on every frame.
     */
    private void init() {
        MIN_HEIGHT = SoundmarkSubjectHorizontalProgressBar.dp2px(getContext(), 12);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor(bgColor));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor(progressColor));

    }

    /**
     * Converts dp to pixels with the display density and truncates to int; e.g. 12dp at a density
     * of 2.0 gives 24.
     */
    protected static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    protected static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progress = mProgress;

        int width = getWidth();
        int height = getHeight();

        // Left half-circle in the height-by-height square at x 0, sweeping 180 degrees from the
        // bottom (90) around the left side.
        leftRectF.set(0, 0, height, height);
        canvas.drawArc(leftRectF, 90, 180, true, bgPaint);

        // Right half-circle in the last height-wide square, sweeping from the top (270) around the
        // right side; rightRectF is set again here every frame because the partial-fill branch
        // below moves it.
        rightRectF.set(width - height, 0, width, height);
        canvas.drawArc(rightRectF, 270, 180, true, bgPaint);


        int centerRectRightMargin = height / 2;
        // Middle rectangle from the centre of the left cap to the centre of the right cap, so the
        // three shapes join into one pill.
        canvas.drawRect(centerRectRightMargin, 0, width - centerRectRightMargin, height, bgPaint);

        // 左侧半圆宽度占整体宽度的比例
        float cuttingPointRatio = height / 2.0f / getWidth();
        // cuttingPointRatio is the left cap's width as a fraction of the view; e.g. height 12 and
        // width 200 give 0.03, so progress below 0.03 fills only a segment of the left cap, above
        // 0.97 the whole bar, and in between a bar ending at width * progress.
        if (progress < cuttingPointRatio) {//左侧椭圆
            drawLeftProgress(canvas, progress, width, height);
        } else {
            //左侧圆
            canvas.drawArc(leftRectF, 90, 180, true, progressPaint);

            //右侧面积
            if (progress > (1 - cuttingPointRatio)) {
                // Near the end the fill is the whole track shape: the middle rectangle plus the
                // right cap in its original rect.
                canvas.drawRect(centerRectRightMargin, 0, width - centerRectRightMargin, height, progressPaint);
                canvas.drawArc(rightRectF, 270, 180, true, progressPaint);
            } else {
                // E.g. width 200, height 12, progress 0.5: rightX is 100, the rectangle runs from
                // 6 to 100 and the cap rect is (92, 0, 106, 12).
                float rightX = width * progress;
                canvas.drawRect(centerRectRightMargin, 0, rightX, height, progressPaint);
                // The cap rect is about height + 2 wide, so the half-oval's flat edge sits at
                // rightX - 1, overlapping the rectangle by 1px, while its outer edge reaches
                // rightX + height / 2.
                rightRectF.set(rightX - centerRectRightMargin - 2.0f, 0, rightX + centerRectRightMargin, height);
                canvas.drawArc(rightRectF, 270, 180, true, progressPaint);
            }
        }

    }

    //左侧半圆的外接矩形
    RectF leftRectF = new RectF();
    //右侧半圆的外接矩形
    RectF rightRectF = new RectF();
    /**
     * Paths are kept as fields and reused across onDraw calls.
     */
    Path leftProgressPath = new Path();
    Path rightProgressPath = new Path();

    private void drawRightProgress(Canvas canvas, float progress, int width, int height) {
        float a = height / 2;
        float b = a - (width - progress * width);
        float c = (float) Math.sqrt(Math.pow(a, 2) - Math.pow(b, 2));

        // 求出 弧的 度数
        float angle = (float) Math.toDegrees((float) Math.acos((Math.pow(b, 2) + Math.pow(a, 2) - Math.pow(c, 2)) / (2 * b * a)));

        rightProgressPath.addArc(rightRectF, 360 - angle, angle * 2);
        canvas.drawPath(rightProgressPath, bgPaint);
    }


    /**
     * Fills the part of the left cap that lies left of x = progress * width. Since c² = a² - b²,
     * the acos argument reduces to b / a, the cosine of the half-angle between the arc's ends seen
     * from the cap centre. E.g. height 12 (a = 6), width 200, progress 0.01: b = 4 and angle =
     * acos(4/6) ≈ 48.2°, so the arc spans 131.8° to 228.2°, and the filled path closes it with a
     * chord at x 2. Progress 0 gives angle 0 and nothing visible.
     */
    private void drawLeftProgress(Canvas canvas, float progress, int width, int height) {
        // height / 2 is integer division before widening to float, so an odd height rounds the
        // radius down.
        float a = height / 2;
        float b = a - progress * width;
        float c = (float) Math.sqrt(Math.pow(a, 2) - Math.pow(b, 2));
        // 求出 弧的 度数
        float angle = (float) Math.toDegrees((float) Math.acos((Math.pow(b, 2) + Math.pow(a, 2) - Math.pow(c, 2)) / (2 * b * a)));
        // The path is a reused field; without reset each frame would append another arc to it.
        leftProgressPath.reset();
        leftProgressPath.addArc(leftRectF, 180 - angle, angle * 2);
        canvas.drawPath(leftProgressPath, progressPaint);
    }


    @SuppressLint("SwitchIntDef")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int mw = measureWidth(widthSpecMode, widthSpecSize);
        int mh = measureHeight(heightSpecMode, heightSpecSize);

        setMeasuredDimension(mw, mh);

    }


    /**
     * Returns the spec size in every mode; the switch only logs which mode arrived.
     */
    @SuppressLint("SwitchIntDef")
    private int measureWidth(int widthSpecMode, int widthSpecSize) {
        YXLog.d(TAG, "mw() called with: widthSpecMode = [" + widthSpecMode + "], widthSpecSize = [" + widthSpecSize + "]");

        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
                YXLog.d(TAG, "MeasureSpec.AT_MOST");
                break;
            case MeasureSpec.EXACTLY:
                YXLog.d(TAG, "MeasureSpec.EXACTLY");
                break;
            case MeasureSpec.UNSPECIFIED:
                YXLog.d(TAG, "MeasureSpec.UNSPECIFIED");
                break;

        }


        return widthSpecSize;
    }

    /**
     * AT_MOST uses the offered size, or MIN_HEIGHT if the parent offers 0; EXACTLY uses the spec
     * size; UNSPECIFIED always uses MIN_HEIGHT. Any other mode value leaves 0.
     */
    @SuppressLint("SwitchIntDef")
    private int measureHeight(int heightSpecMode, int heightSpecSize) {
        YXLog.d(TAG, "mh() called with: heightSpecMode = [" + heightSpecMode + "], heightSpecSize = [" + heightSpecSize + "]");
        int result = 0;
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
                YXLog.d(TAG, "MeasureSpec.AT_MOST");
                result = heightSpecSize == 0 ? MIN_HEIGHT : heightSpecSize;
                break;
            case MeasureSpec.EXACTLY:
                YXLog.d(TAG, "MeasureSpec.EXACTLY");
                result = heightSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                YXLog.d(TAG, "MeasureSpec.UNSPECIFIED");
                result = MIN_HEIGHT;
                break;

        }

        return result;
    }

    private int __mh(int heightSpecMode, int heightSpecSize) {
        return 0;
    }


}
