/*
 * Draws a pill-shaped progress bar as two thick lines with round caps. One is a full-width
 * background line; the other is a foreground line whose right end reaches width * mProgress.
 * setProgress stores the fraction and invalidates the view. onMeasure uses the width spec as given
 * and falls back to a 12dp height when the height is unspecified or offered as zero.
 */
package cn.com.garlevel.soundmark.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Description  自定义进度条
 */
public class SoundmarkSubjectHorizontalProgressBar2 extends View {

    private static final String TAG = "SoundHorizontalProBar";

    private String bgColor = "#4CFFFFFF";
    private String progressColor = "#FFFFFF";

    private float mProgress = 0.23f;

    private Paint bgPaint;// 进度 底层
    private Paint progressPaint;// 进度


    public SoundmarkSubjectHorizontalProgressBar2(Context context) {
        super(context);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SoundmarkSubjectHorizontalProgressBar2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setProgress(float newProgress) {
        this.mProgress = newProgress;
        invalidate();
    }

    /**
     * Static and shared by all instances; each init rewrites it with 12dp in pixels for
     * measureHeight.
     */
    private static int MIN_HEIGHT = 0;

    private void init() {
        MIN_HEIGHT = SoundmarkSubjectHorizontalProgressBar2.dp2px(getContext(), 12);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor(bgColor));
        // Round caps extend each line by half the stroke width past its endpoints, which is what
        // turns the bar ends into semicircles in onDraw.
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor(progressColor));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

    }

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

        // The stroke width is set here rather than in init because the height is only known after
        // layout; a stroke as thick as the view fills it from top to bottom.
        bgPaint.setStrokeWidth(height);
        progressPaint.setStrokeWidth(height);


        // Lines run along the vertical centre and are inset by half the height at both ends, so
        // with the caps the background spans exactly 0 to width.
        int startX = height / 2;
        canvas.drawLine(startX, startX, width - startX, startX
                , bgPaint);
        // The fill is drawn only once it reaches at least one cap diameter. E.g. width 200, height
        // 12, progress 0.5 draws from 6 to 94, covering 0 to 100 with the caps; progress 0.05
        // gives 10 - 6 < 6, so no fill appears.
        if (width * progress - startX >= startX) {
            canvas.drawLine(startX, startX, width * progress - startX, startX
                    , progressPaint);
        }

    }


    @SuppressLint("SwitchIntDef")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int mw = measureWidth(widthSpecMode, widthSpecSize);
        int mh = measureHeight(heightSpecMode, heightSpecSize);

        setMeasuredDimension(mw, mh);

    }


    @SuppressLint("SwitchIntDef")
    private int measureWidth(int widthSpecMode, int widthSpecSize) {
        // The width is whatever the spec offers, regardless of mode.
        int result = widthSpecSize;
        return result;
    }

    @SuppressLint("SwitchIntDef")
    private int measureHeight(int heightSpecMode, int heightSpecSize) {
        // Same rules as the other bar: the offered size under AT_MOST unless it is 0, the exact
        // size under EXACTLY, MIN_HEIGHT under UNSPECIFIED and 0 otherwise.
        int result = 0;
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
                result = heightSpecSize == 0 ? MIN_HEIGHT : heightSpecSize;
                break;
            case MeasureSpec.EXACTLY:
                result = heightSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = MIN_HEIGHT;
                break;
        }

        return result;
    }

    private int __mh(int heightSpecMode, int heightSpecSize) {
        return 0;
    }


}
