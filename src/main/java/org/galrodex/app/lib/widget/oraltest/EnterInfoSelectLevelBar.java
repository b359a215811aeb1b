/*
 * Lets the user pick one of six evenly spaced levels by dragging a knob child (id vPoint) along a
 * track, with an EnterInfoSelectLevelProgressBar child (id progressBar) filled up to the knob's
 * center. onLayout finds both children by id and computes the drag limits startX and endX. A
 * ViewDragHelper clamps drags to those limits and, on release, snaps the knob to the nearest of
 * six stop positions worked out by getViewFinalLeft. computeScroll drives the snap or the
 * setSelectPos slide frame by frame and keeps the fill in step, while ProgressCallback receives
 * the chosen index 0 to 5. Drags and setSelectPos need a prior layout pass, since they use vPoint
 * and the limits it sets.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.galrodex.app.lib.R;

public final class EnterInfoSelectLevelBar extends RelativeLayout {

    private static final String TAG = "EnterInfoSelectLevelBar";

    /**
     * 左侧间隔 dp
     */
    private static final int LEFT_PADDING_DP = 15;

    /**
     * 间隔线间隔 dp
     */
    private static final int LINE_INTERVAL_DP = 8;

    /**
     * -1 marks that init has not yet converted the dp constants; lineWidth keeps -1 until the
     * first onLayout computes it.
     */
    private int leftPadding = -1;
    private int lineInterval = -1;
    private float lineWidth = -1;
    /**
     * 手指绝对可触范围
     */
    private float startX = -1;
    /**
     * Largest left edge vPoint may take, which centers it on the sixth segment; startX is the
     * matching smallest left, centering it on the first.
     */
    private float endX = -1;

    private int vw = -1;
    private int vh = -1;
    /**
     * Left edges of the six stops, filled lazily by getViewFinalLeft; all zeros means they are not
     * computed yet.
     */
    private final int[] range = new int[]{0, 0, 0, 0, 0, 0};

    private EnterInfoSelectLevelProgressBar progressBar;
    private View vPoint;

    public EnterInfoSelectLevelBar(Context context) {
        super(context);
        init();
    }

    public EnterInfoSelectLevelBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnterInfoSelectLevelBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EnterInfoSelectLevelBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (-1 == leftPadding) {
            leftPadding = QMUIDisplayHelper.dp2px(getContext(), LEFT_PADDING_DP);
            lineInterval = QMUIDisplayHelper.dp2px(getContext(), LINE_INTERVAL_DP);
        }

        if (null == dragHelper) {
            // Sensitivity 10 divides the system touch slop by ten, so a drag starts after very
            // little finger movement.
            dragHelper = ViewDragHelper.create(this, 10F, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(@NonNull View child, int pointerId) {
                    // Only the knob can be captured; the fill bar and any other children are never
                    // dragged.
                    return child.getId() == R.id.vPoint;
                }

                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    // Keeps the knob between the first and last stop; the helper's default
                    // vertical clamp returns 0, so the knob stays at the top.
                    if (((float) left) <= startX) {
                        left = (int) startX;
                    } else if (((float) left) >= endX) {
                        left = (int) endX;
                    }
                    // getViewFinalLeft reads vPoint.getLeft(), which is still the position before
                    // this step, so the index reported on each move is for the knob's previous
                    // position.
                    Pair<Integer, Integer> result = getViewFinalLeft();
                    if (null != progressCallback) {
                        progressCallback.progressCallback(result.first);
                    }
                    // 使 progressBar 的 setProgress 方法参数表示位置为 vPoint 中心所在位置
                    progressBar.setProgress(vPoint.getWidth() / 2 + left);
                    return left;
                }

                @Override
                public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                    super.onViewReleased(releasedChild, xvel, yvel);

                    Pair<Integer, Integer> result = getViewFinalLeft();

                    // 吸附到最近的档位
                    dragHelper.settleCapturedViewAt(result.second, 0);
                    if (null != progressCallback) {
                        progressCallback.progressCallback(result.first);
                    }
                    // invalidate schedules a draw, which makes computeScroll run and advance the
                    // settle animation started above.
                    invalidate();
                }
            });
        }
    }

    private void init2() {

    }

    private EnterInfoSelectLevelBar.ProgressCallback progressCallback;

    public interface ProgressCallback {
        /**
         * 滑动后更新数据
         *
         * @param index 选择位置
         */
        void progressCallback(int index);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Read before super.onLayout, because RelativeLayout places the knob back at its
        // layout-rule position and the dragged position would otherwise be lost.
        final boolean pointPlaced = null != vPoint;
        final int lastPointLeft = pointPlaced ? vPoint.getLeft() : 0;
        super.onLayout(changed, l, t, r, b);
        vw = getWidth();
        vh = getHeight();
        if (-1f == lineWidth) {
            // Six segments separated by five gaps fill the width inside the two side paddings;
            // e.g. width 380, padding 30, gap 16 gives (380 - 60 - 80) / 6 = 40.
            lineWidth = (((float) vw) - leftPadding * 2f - lineInterval * 5f) / 6f;
        }
        Log.d(TAG, "onLayout() called with: vw = [" + vw + "], vh = [" + vh + "] leftPadding = " + leftPadding + " lineWidth = " + lineWidth);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getId() == R.id.vPoint) {
                vPoint = childAt;
            }
            if (childAt.getId() == R.id.progressBar) {
                progressBar = (EnterInfoSelectLevelProgressBar) childAt;
            }
        }
        if (null != vPoint) {
            // With width 380, padding 30, segment 40 and a knob 20 wide, startX = 30 + 20 - 10 =
            // 40 and endX = 380 - (30 + 20 + 10) = 320.
            startX = ((float) leftPadding) + lineWidth / 2f - vPoint.getWidth() / 2F;
            endX = vw - (((float) leftPadding) + lineWidth / 2f + vPoint.getWidth() / 2F);
            // The first layout pass puts vPoint at the first stop; later passes keep the position
            // reached by a drag or selection.
            int pointLeft = pointPlaced ? lastPointLeft : (int) startX;
            // Spans the full height and replaces the position RelativeLayout just gave the knob.
            vPoint.layout(pointLeft, 0, pointLeft + vPoint.getWidth(), vh);
        }
    }

    private ViewDragHelper dragHelper;

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling(true) advances the animation begun by settleCapturedViewAt or
        // smoothSlideViewTo; while it runs, the fill follows the knob's center and another frame
        // is requested.
        if (null != dragHelper && dragHelper.continueSettling(true)) {
            progressBar.setProgress(vPoint.getLeft() + vPoint.getWidth() / 2);
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take the gesture away from children once a drag of vPoint starts.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture, so the helper sees the
        // move and up events.
        return true;
    }

    /**
     * pos must be 0 to 5, as it indexes range directly; the callback fires at once with pos,
     * before the slide has finished.
     */
    public void setSelectPos(int pos) {
        // Called only so that range is filled if still empty; the result is discarded.
        getViewFinalLeft();
        if (dragHelper.smoothSlideViewTo(vPoint, range[pos], 0)) {
            ViewCompat.postInvalidateOnAnimation(EnterInfoSelectLevelBar.this);
        }
        if (null != progressCallback) {
            progressCallback.progressCallback(pos);
        }
    }

    private Pair<Integer, Integer> getViewFinalLeft() {
        // 范围计算一下
        if (range[0] == 0) {
            int gap = (int) ((endX - startX) / 5f);
            for (int i = 0; i < 6; i++) {

                range[i] = (int) (startX + gap * i);
            }
        }
        final int valueNow = vPoint.getLeft();
        if (valueNow <= range[0]) {
            return Pair.create(0, range[0]);
        }
        if (valueNow < range[5]) {
            for (int i = 1; i < 6; i++) {
                if (valueNow <= range[i]) {
                    // Picks the closer of the two stops around the knob and the lower one on a
                    // tie; a left of 124 between 96 and 152 is 28 from each and gives index 1,
                    // while 130 gives index 2.
                    int f = Math.min(valueNow - range[i - 1], range[i] - valueNow);
                    if (f == valueNow - range[i - 1]) {
                        return Pair.create(i - 1, range[i - 1]);
                    }
                    return Pair.create(i, range[i]);
                }
            }
        }
        // Reached when the left is at or beyond the last stop.
        return Pair.create(5, range[5]);
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}
