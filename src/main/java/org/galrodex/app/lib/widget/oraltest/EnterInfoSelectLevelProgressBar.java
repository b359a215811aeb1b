/*
 * Draws the track behind EnterInfoSelectLevelBar's knob as one thick, round-capped line over the
 * same six-segment geometry: green up to the x position passed to setProgress and a second color
 * after it. onDraw caches the size, segment width and paints on its first usable pass, and
 * setProgress stores the x coordinate and posts a redraw.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.galrodex.app.lib.R;

public final class EnterInfoSelectLevelProgressBar extends View {

    private static final String TAG = "EnterInfoSelectLevelBar";

    /**
     * 左侧间隔 dp
     */
    private static final int LEFT_PADDING_DP = 15;

    /**
     * 间隔线间隔 dp
     */
    private static final int LINE_INTERVAL_DP = 8;

    private int leftPadding = -1;
    private int lineInterval = -1;
    /**
     * Computed once in onDraw with the same formula as the parent bar, so both share the same
     * segment centers.
     */
    private float lineWidth = -1;

    private int vw = -1;
    private int vh = -1;

    public EnterInfoSelectLevelProgressBar(@NonNull Context context) {
        super(context);
        init();
    }

    public EnterInfoSelectLevelProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnterInfoSelectLevelProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EnterInfoSelectLevelProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (-1 == leftPadding) {
            leftPadding = QMUIDisplayHelper.dp2px(getContext(), LEFT_PADDING_DP);
            lineInterval = QMUIDisplayHelper.dp2px(getContext(), LINE_INTERVAL_DP);
        }
    }

    private Paint paint;
    private Paint paint2;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == canvas) {
            return;
        }
        // The size is read on the first draw only, and a zero width or height skips drawing.
        if (-1 == vw) {
            vw = getWidth();
            vh = getHeight();
        }
        if (0 == vw || 0 == vh) {
            return;
        }
        if (-1f == lineWidth) {
            lineWidth = (((float) vw) - leftPadding * 2f - lineInterval * 5f) / 6f;
        }
        if (null == paint) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green));
            // Stroke width equals the view height, so the line fills the view vertically.
            paint.setStrokeWidth(vh);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green_2));
            paint2.setStrokeWidth(vh);
            paint2.setStrokeCap(Paint.Cap.ROUND);
        }
        // Round caps stick out by half the stroke, vh / 2, so both endpoints are pulled in by that
        // much; with width 380, height 10, padding 30 and segment 40 the line runs from 55 to 325
        // and its visible ends sit on the segment centers 50 and 330.
        if (0 == progress) {
            // 绘制全长底色条
            canvas.drawLine(vh / 2F + leftPadding + lineWidth / 2f, getHeight() / 2F, getWidth() - leftPadding - vh / 2F - lineWidth / 2f, getHeight() / 2F, paint2);
        } else {
            // 绘制绿色长条
            canvas.drawLine(vh / 2F + leftPadding + lineWidth / 2f, getHeight() / 2F, progress, getHeight() / 2F, paint);
            // 绘制剩余底色长条
            canvas.drawLine(progress, getHeight() / 2F, getWidth() - leftPadding - vh / 2F - lineWidth / 2f, getHeight() / 2F, paint2);
        }
    }

    /**
     * An x pixel coordinate, not a fraction; 0 means no green part is drawn.
     */
    private int progress = 0;

    /**
     * postInvalidate allows calls off the UI thread; EnterInfoSelectLevelBar passes the knob's
     * center x.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
