/*
 * Draws a circular progress ring. It first draws a full background circle, then a coloured arc
 * that starts at twelve o'clock and sweeps clockwise in proportion to mProgress over mMaxProgress.
 * The setters change the progress and ask for a redraw, either from the UI thread or from any
 * thread. The two hint strings are only stored and returned.
 */
package cn.com.garlevel.exercises.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.exercises.R;

public class DivideExercisesCircleProgressView extends View {

    private final Context mContext;
    private final RectF mRectF;
    private final Paint mPaint;
    /**
     * Stroke width is in raw pixels and is not scaled by screen density.
     */
    private final int mCircleLineStrokeWidth = 4;
    private final int mTxtStrokeWidth = 2;
    private int mMaxProgress = 100;
    private int mProgress = 30;

    private String mTxtHint1, mTxtHint2;

    public DivideExercisesCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Uses the shorter side for both dimensions, so the ring stays circular and sits in the
        // top-left square of a non-square view.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.divide_exercises_circle_progress_bg));
        canvas.drawColor(0);
        mPaint.setStrokeWidth(mCircleLineStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        // Insets the oval by half the 4px stroke, 2px on each side, because a stroke is centred on
        // its path and would otherwise be clipped at the view edge.
        mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
        mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
        mRectF.right = width - mCircleLineStrokeWidth / 2; // 右下角x
        mRectF.bottom = height - mCircleLineStrokeWidth / 2; // 右下角y
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        mPaint.setColor(getResources().getColor(R.color.divide_exercises_circle_progress));
        // The float cast avoids integer division: for 30 of 100, 30/100.0 × 360 sweeps 108
        // degrees, while int math would give 0.
        canvas.drawArc(mRectF, -90, mProgress / (float) mMaxProgress * 360, false, mPaint);
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * Does not call invalidate, so a new maximum shows only on the next redraw, such as the one a
     * progress setter triggers.
     */
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    /**
     * Must run on the UI thread because invalidate does; use setProgressNotInUiThread from other
     * threads.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressNotInUiThread(int progress) {
        mProgress = progress;
        // postInvalidate queues the redraw onto the UI thread, which is why this variant can be
        // called from worker threads.
        postInvalidate();
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public void setmTxtHint1(String mTxtHint1) {
        this.mTxtHint1 = mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.mTxtHint2 = mTxtHint2;
    }

}
