/*
 * Hosts a progress line, a draggable thumb and two marker views inflated from a binding, and turns
 * touches on them into either a thumb drag or a marker drag. On ACTION_DOWN, the topmost visible
 * child under the finger is classified into an ActionView. Once horizontal travel passes the touch
 * slop, dragging starts, and each move converts x into a width fraction that repositions the
 * chosen view; only thumb drags report progress. canDrag picks the mode: when true only the thumb
 * and line respond, and when false only the two markers do. Marker fractions are kept in lastA and
 * lastB, which also keep dragged markers more than 0.05 apart.
 */
package org.galrodex.app.lib.widget.repeatprogress;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import cn.com.garlevel.common.utils.log.YXLog;

import org.galrodex.app.lib.databinding.MstAppLayoutRepeatProgress4TvBinding;

/**
 * @Description: 复读蓝条
 * 两个动点，一个滑块
 */
public class RepeatProgress4TvLayout extends RelativeLayout {

    private static final String TAG = "RepeatProgressLayout";
    private int mScaledTouchSlop;
    private float mTouchDownX;//按下时候的坐标
    private RepeatProgress4TvLayout.OnTouchListener onRepeatTouchStopListener;

    private MstAppLayoutRepeatProgress4TvBinding vb;
    /**
     * True from the move that passes the slop until UP or CANCEL; while it is set, setProgress
     * cannot move the thumb.
     */
    private boolean dragging;
    private boolean canDrag = true;
    /**
     * Last fraction computed by trackTouchEvent. It persists across gestures and is what
     * onStopTrackingTouch reports, so a gesture that never tracked reports an earlier value.
     */
    private float progress;
    /**
     * Chosen on ACTION_DOWN and reset to null when nothing matches. With null, moves are ignored,
     * but the start and stop callbacks still fire with null.
     */
    private RepeatProgress4TvLayout.ActionView actionView;
    /**
     * Left and right marker fractions, null while the marker is hidden.
     */
    private Float lastA;
    private Float lastB;

    public RepeatProgress4TvLayout(Context context) {
        super(context);
        init();
    }

    public RepeatProgress4TvLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepeatProgress4TvLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RepeatProgress4TvLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnRepeatTouchStopListener(RepeatProgress4TvLayout.OnTouchListener onRepeatTouchStopListener) {
        this.onRepeatTouchStopListener = onRepeatTouchStopListener;
    }

    private void init() {
        vb = MstAppLayoutRepeatProgress4TvBinding.inflate(LayoutInflater.from(getContext()),
                this);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture, so MOVE and UP keep arriving after DOWN even
        // when no target was hit.
        processTouchEvent(event);
        return true;
    }

    private void processTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float toX = event.getX();
        float toY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                View touchView = findTopChildUnder((int) toX, (int) toY);
                whichView(touchView);
                mTouchDownX = toX;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    trackTouchEvent(event, "startDrag");
                } else {//不是拖动手势
                    // Only horizontal travel counts; the move that crosses the slop only sets
                    // dragging, and tracking begins with the next move.
                    if (Math.abs(toX - mTouchDownX) > mScaledTouchSlop) {//横向移动
                        onStartTrackingTouch();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Fires for every UP or CANCEL, including taps that never started dragging, so
                // listeners can receive a stop without a matching start.
                onStopTrackingTouch();
                break;
        }
    }


    private void trackTouchEvent(MotionEvent event, String from) {
        if (actionView == null) return;

        // x is clamped to 0..width and divided by width: on a 400px view, a touch at 100 gives
        // 0.25 and one at -20 gives 0.
        final int touchX = Math.round(event.getX());
        int width = getWidth();
        final float data;
        if (touchX < 0) {
            data = 0.00f;
        } else if (touchX > width) {
            data = 1.00f;
        } else {
            data = (float) touchX / width;
        }
        switch (actionView) {
            case LEFT:
                // Keeps the left marker more than 0.05 below the right one: with lastB at 0.6, a
                // fraction of 0.56 is dropped and 0.54 is accepted.
                if (lastB != null && data >= lastB - 0.05f) return;
                progress = data;
                setLeftPoint(data);
                break;
            case RIGHT:
                // Mirror of the left rule: with lastA at 0.3, the right marker only moves to
                // fractions above 0.35.
                if (lastA != null && data <= lastA + 0.05f) return;
                progress = data;
                setRightPoint(data);
                break;
            case MOVE:
                progress = data;
                // Only this branch notifies onProgressChanged; marker drags reposition the marker
                // and update progress silently.
                trackTouchEvent4Move(data, from);
                break;
        }
    }

    private void trackTouchEvent4Move(float data, String from) {
        YXLog.e(TAG, "setMainProgress progress=" + data + ", from=" + from);
        // Passes false so the thumb follows the finger even though dragging is set.
        setThumbProgress(progress, false);
        if (onRepeatTouchStopListener != null) {
            onRepeatTouchStopListener.onProgressChanged(actionView, progress);
        }
    }

    private void onStartTrackingTouch() {
        dragging = true;
        if (onRepeatTouchStopListener != null) {
            onRepeatTouchStopListener.onStartTrackingTouch(actionView);
        }
    }

    private void onStopTrackingTouch() {
        float progressTmp = this.progress;
        dragging = false;
        if (onRepeatTouchStopListener != null) {
            onRepeatTouchStopListener.onStopTrackingTouch(actionView, progressTmp);
        }
    }

    public boolean isCanDrag() {
        return canDrag;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
        // Hiding the thumb also disables thumb and line hits, because whichView requires a visible
        // thumb and findTopChildUnder skips invisible children.
        vb.vThumb.setVisibility(canDrag ? View.VISIBLE : View.INVISIBLE);
    }

    public View findTopChildUnder(int viewX, int viewY) {
        // Walks children from last to first, which is the top of the drawing order down, so the
        // first match is the child visually on top.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.INVISIBLE) continue;
            Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            // Each marker's hit box is widened toward the middle by its own width. For example, a
            // 20px left marker at 100..120 accepts touches from 100 to 140.
            if (child == vb.vClickFlagLeft) {
                rect.right += child.getWidth();
            }
            if (child == vb.vClickFlagRight) {
                rect.left -= child.getWidth();
            }
            if (rect.contains(viewX, viewY)) return child;
        }
        return null;
    }


    private void whichView(View view) {
        actionView = null;
        if (view == null) {
            YXLog.e(TAG, "whichView: " + "NULL");
            return;
        }
        // Checks run in sequence and a later match overwrites an earlier one. Markers count only
        // when canDrag is false; the thumb and both line views count only when canDrag is true and
        // the thumb is visible.
        if (vb.vClickFlagLeft.getVisibility() == View.VISIBLE && view == vb.vClickFlagLeft && !canDrag) {
            YXLog.e(TAG, "whichView: " + "左 Point");
            actionView = ActionView.LEFT;
        }
        if (vb.vClickFlagRight.getVisibility() == View.VISIBLE && view == vb.vClickFlagRight && !canDrag) {
            YXLog.e(TAG, "whichView: " + "右 Point");
            actionView = ActionView.RIGHT;
        }
        if (vb.vThumb.getVisibility() == View.VISIBLE && view == vb.vThumb && canDrag) {
            YXLog.e(TAG, "whichView: " + "滑块");
            actionView = ActionView.MOVE;
        }
        if (vb.vThumb.getVisibility() == View.VISIBLE && view == vb.lineView && canDrag) {
            YXLog.e(TAG, "whichView: " + "进度条");
            actionView = ActionView.MOVE;
        }
        if (vb.vThumb.getVisibility() == View.VISIBLE && view == vb.lineViewTouch && canDrag) {
            YXLog.e(TAG, "whichView: " + "进度条 2");
            actionView = ActionView.MOVE;
        }
        YXLog.e(TAG, "whichView: " + actionView);
    }

    public void setProgress(float mainProgress, float secondProgress) {
        vb.lineView.setProgress(mainProgress, secondProgress);
        // The line always takes the new values, but the thumb stays put while a drag is in
        // progress.
        setThumbProgress(mainProgress, true);
    }

    private void setThumbProgress(float progress, boolean checkDragging) {
        if (checkDragging && dragging) return;
        RelativeLayout.LayoutParams lp = (LayoutParams) vb.vThumb.getLayoutParams();
        // Centres the thumb on the fraction and keeps it inside the view. With width 400 and a
        // 20px thumb, 0.5 gives leftMargin 190; 0.01 gives 0 because centre 4 is not past 10; 0.99
        // gives 380 because centre 396 is past 390.
        int clickPos = Math.round(getWidth() * progress);
        int halfThumbWidth = vb.vThumb.getWidth() / 2;
        int resultPos = 0;
        if (clickPos > halfThumbWidth) {
            if (clickPos > getWidth() - halfThumbWidth) {
                resultPos = getWidth() - vb.vThumb.getWidth();
            } else {
                resultPos = (clickPos - halfThumbWidth);
            }
        }
        lp.leftMargin = resultPos;
        vb.vThumb.setLayoutParams(lp);
    }

    public enum ActionView {
        LEFT, MOVE, RIGHT
    }


    public void clearPoint() {
        // Passing null hides both markers and clears lastA and lastB, which also lifts the spacing
        // limit for the next marker drag.
        setLeftPoint(null);
        setRightPoint(null);
    }

    public void setLeftPoint(Float data) {
        lastA = data;
        if (lastA == null) {
            vb.vClickFlagLeft.setVisibility(View.INVISIBLE);
        } else {
            vb.vClickFlagLeft.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (LayoutParams) vb.vClickFlagLeft.getLayoutParams();
            // Sets the marker's left edge at the fraction of the current width, e.g. width 400 and
            // 0.25 give leftMargin 100.
            lp.leftMargin = Math.round(getWidth() * lastA);
            vb.vClickFlagLeft.setLayoutParams(lp);
        }
    }

    public void setRightPoint(Float data) {
        lastB = data;
        if (lastB == null) {
            vb.vClickFlagRight.setVisibility(View.INVISIBLE);
        } else {
            vb.vClickFlagRight.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (LayoutParams) vb.vClickFlagRight.getLayoutParams();
            // Measured from the right: width 400 and fraction 0.75 give rightMargin 100.
            lp.rightMargin = getWidth() - Math.round(getWidth() * lastB);
            vb.vClickFlagRight.setLayoutParams(lp);
        }
    }

    /**
     * Each callback receives the ActionView chosen on ACTION_DOWN, which can be null;
     * onProgressChanged fires only for thumb drags.
     */
    public interface OnTouchListener {
        void onProgressChanged(RepeatProgress4TvLayout.ActionView actionView, float progress);

        void onStartTrackingTouch(RepeatProgress4TvLayout.ActionView actionView);

        void onStopTrackingTouch(RepeatProgress4TvLayout.ActionView actionView, float FinalProgress);
    }

}
