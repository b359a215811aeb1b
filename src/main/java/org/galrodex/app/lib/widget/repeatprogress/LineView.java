/*
 * Draws a thin horizontal bar as three round-capped lines painted in order: a full-width
 * background, then a secondary fill, then a main fill on top. Callers pass width fractions through
 * setProgress or setMainProgress, which clamp them to 0..1 and schedule a redraw, and onDraw reads
 * them back. Height comes from onMeasure, which falls back to a 3dp minimum when the parent does
 * not fix it. That height is also the stroke width, so the bar always fills the view vertically.
 */
package org.galrodex.app.lib.widget.repeatprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.galrodex.app.lib.R;

public class LineView extends View {

    private static final String TAG = "LineView";

    private Paint bgPaint;
    private Paint progressPaint;
    private Paint secondProgressPaint;
    /**
     * Fraction of the width for the main fill, 0..1 after clamping; a value of 0 skips drawing it.
     */
    private float mProgress = 0;
    private float mSecondProgress = 0;

    /**
     * Static, so all instances share one value; each init call reassigns it to 3dp in pixels, and
     * it must be set before the first measure pass reads it.
     */
    private static int MIN_HEIGHT ;

    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // Sample fractions so the layout editor preview shows both fills.
        if(isInEditMode()){
            mProgress = 0.3f;
            mSecondProgress = 0.6f;
        }

        int width = this.getWidth();
        int height = this.getHeight();
        this.bgPaint.setStrokeWidth((float)height);
        this.progressPaint.setStrokeWidth((float)height);
        this.secondProgressPaint.setStrokeWidth((float)height);
        // Ends are inset by half the height because round caps reach half the stroke width past
        // each end. For width 200 and height 6, the background runs 3..197 and its caps cover
        // 0..200; a main fraction of 0.5 ends at 97, with its cap reaching 100.
        float lineY = (float)height / 2.0F;
        canvas.drawLine(lineY, lineY, (float)width - lineY, lineY, this.bgPaint);
        // Drawn before the main fill so the main fill paints over it where they overlap.
        if (0 != mSecondProgress) {
            canvas.drawLine(lineY, lineY, (float)width * mSecondProgress - lineY, lineY, this.secondProgressPaint);
        }

        if (0 != mProgress) {
            canvas.drawLine(lineY, lineY, (float)width * mProgress - lineY, lineY, this.progressPaint);
        }

    }


    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpec = MeasureSpec.getSize(heightMeasureSpec);
        int width = this.measureWidth(widthModel, widthSpec);
        int height = this.measureHeight(heightModel, heightSpec);
        this.setMeasuredDimension(width, height);
    }

    /**
     * Width is the spec size whatever the mode, so wrap_content still fills the width the parent
     * offers.
     */
    private int measureWidth(int modeWidth, int specWidth) {
        return specWidth;
    }

    private int measureHeight(int modeHeight, int specHeight) {
        int result = 0;
        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
                // With MIN_HEIGHT at 6px, an AT_MOST limit of 4 gives 4, a limit of 10 gives 6,
                // and a limit of 0 gives 6.
                result = (specHeight == 0) ? MIN_HEIGHT : Math.min(MIN_HEIGHT, specHeight);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = MIN_HEIGHT;
                break;
            case MeasureSpec.EXACTLY:
                result = specHeight;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    /**
     * The int cast truncates toward zero, so 1.5px becomes 1.
     */
    protected static int dp2px(Context context,int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, context.getResources().getDisplayMetrics());
    }

    protected static int sp2px(Context context,int sp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float)sp, context.getResources().getDisplayMetrics());
    }


    /**
     * -------------------------------------API-------------------------------------------
     */

    public void setProgress(final float mainProgress , final float secondProgress) {
        // Each value is stored first and then clamped, so anything at or below 0 becomes 0 and
        // anything at or above 1 becomes 1; for example, 1.3 draws a full bar. postInvalidate
        // allows calls from a non-UI thread.
        mProgress = mainProgress;
        mSecondProgress = secondProgress;

        if (mainProgress <= 0) {
            mProgress = 0;
        }
        if(mainProgress >= 1){
            mProgress = 1;
        }
        if (secondProgress <= 0) {
            mSecondProgress = 0;
        }
        if(secondProgress >= 1){
            mSecondProgress = 1;
        }

        this.postInvalidate();
    }

    /**
     * Clamps the same way as setProgress but leaves the secondary fill unchanged.
     */
    public void setMainProgress(final float mainProgress) {
        mProgress = mainProgress;
        if (mainProgress <= 0) {
            mProgress = 0;
        }
        if(mainProgress >= 1){
            mProgress = 1;
        }
        this.postInvalidate();
    }

    /**
     * Each paint gets a resource colour and round caps here; the stroke width is set later in
     * onDraw from the current height.
     */
    private void init() {
        MIN_HEIGHT = dp2px(getContext(),3);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bgPaint.setColor(ContextCompat.getColor(getContext(), R.color.ll_public_white_transparent_10));
        this.bgPaint.setStrokeCap(Paint.Cap.ROUND);
        this.secondProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondProgressPaint.setColor(ContextCompat.getColor(getContext(), R.color.ll_public_white_transparent_20));
        this.secondProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.ll_public_new_blue));
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }
}
