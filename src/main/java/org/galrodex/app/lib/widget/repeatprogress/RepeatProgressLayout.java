/*
 * Builds a seek bar from an inflated layout holding a LineView for the fill, a thumb, two marker
 * views and a touch view whose listener drives all interaction. A touch down starts tracking at
 * once, and each tracked event turns x into a width fraction that moves the line's main fill and
 * the thumb together. Listeners receive start, change and stop callbacks. Progress set from
 * outside goes through setProgress, which is ignored while the user drags. Markers are placed
 * either one at a time at the last outside progress by addPoint, or both at once from given
 * fractions.
 */
package org.galrodex.app.lib.widget.repeatprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.com.garlevel.common.utils.log.YXLog;

import org.galrodex.app.lib.R;

public class RepeatProgressLayout extends FrameLayout {

    private static final String TAG = "RepeatProgressLayout";
    /**
     * When false, the touch listener ignores every event; it is changed only through setCanTouch.
     */
    private boolean isCanTouch = true;
    /**
     * Shared by the inner listener and setProgress; true from the start of tracking until the
     * stop.
     */
    private boolean mIsDragging;
    private int mScaledTouchSlop;

    private View vClickFlagLeft;
    private View vClickFlagRight;
    private LineView lineView;
    private View vThumb;
    private View vTouchView;

    /**
     * Last main fraction accepted by setProgress. Touch tracking does not update it, so addPoint
     * places markers at the outside position, not the dragged one.
     */
    private float mProgress = 0;

    private OnRepeatTouchStopListener onRepeatTouchStopListener;

    public RepeatProgressLayout(Context context) {
        super(context);
        init();
    }

    public RepeatProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RepeatProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RepeatProgressLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setOnRepeatTouchStopListener(OnRepeatTouchStopListener onRepeatTouchStopListener) {
        this.onRepeatTouchStopListener = onRepeatTouchStopListener;
    }

    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.mst_app_layout_repeat_progress, this);
        vClickFlagLeft = inflate.findViewById(R.id.vClickFlagLeft);
        vClickFlagRight = inflate.findViewById(R.id.vClickFlagRight);
        lineView = inflate.findViewById(R.id.lineView);
        vThumb = inflate.findViewById(R.id.vThumb);
        vTouchView = inflate.findViewById(R.id.vTouchView);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // All touch handling lives in this child's listener rather than in the layout's own
        // onTouchEvent.
        vTouchView.setOnTouchListener(new ViewTouchListener());
    }

    /**
     * Changes only the main fill, keeping the line's secondary fraction, then moves the thumb.
     */
    private void setMainProgress(float mainProgress) {
        lineView.setMainProgress(mainProgress);
        setThumbProgress(mainProgress);
    }

    private class ViewTouchListener implements OnTouchListener {

        private float mTouchDownX;
        /**
         * Last fraction tracked by this listener and the value reported by onStopTrackingTouch,
         * including after a CANCEL.
         */
        private float progress;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (!isCanTouch) {
                // Returning false without handling lets the event continue to the touch view's own
                // handling.
                return false;
            }
            if (!isEnabled()) {
                return false;
            }
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    mTouchDownX = event.getX();
                    // Tracking starts on the down itself, so a touch jumps the thumb at once
                    // instead of waiting for the slop.
                    startDrag(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel stops tracking without reading the final position, so listeners get
                    // the last tracked fraction.
                    if (mIsDragging) {
                        onStopTrackingTouch();
                        setPressed(false);
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mIsDragging) {
                        trackTouchEvent(event, "UP 1");
                        onStopTrackingTouch();
                        setPressed(false);
                    } else {
                        onStartTrackingTouch();
                        trackTouchEvent(event, "UP 2");
                        onStopTrackingTouch();
                    }
                    invalidate();
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (mIsDragging) {
                        trackTouchEvent(event, "MOVE");
                    } else {
                        // Check if the x values range has traveled more than the touch slop.
                        if (Math.abs(event.getX() - mTouchDownX) > mScaledTouchSlop) {
                            startDrag(event);
                        }
                    }
                    break;
            }
            // Always false, so the touch view's own handling runs for every event as well.
            return false;
        }

        private void startDrag(MotionEvent event) {
            // Called on the enclosing layout, since this listener is not a view, so the pressed
            // state belongs to the layout.
            setPressed(true);
            onStartTrackingTouch();
            trackTouchEvent(event, "startDrag");
        }

        private void trackTouchEvent(MotionEvent event, String from) {
            // Rounds x and clamps it to 0..width before dividing by this layout's width: on 300px,
            // x of 75.4 rounds to 75 and gives 0.25, and x of 320 gives 1.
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
            progress = data;
            YXLog.e(TAG, "setMainProgress progress=" + progress + ", from=" + from);
            setMainProgress(progress);
            if (onRepeatTouchStopListener != null) {
                onRepeatTouchStopListener.onProgressChanged(progress);
            }
        }

        private void onStartTrackingTouch() {
            mIsDragging = true;
            if (onRepeatTouchStopListener != null) {
                onRepeatTouchStopListener.onStartTrackingTouch();
            }
        }

        private void onStopTrackingTouch() {
            mIsDragging = false;
            if (onRepeatTouchStopListener != null) {
                onRepeatTouchStopListener.onStopTrackingTouch(progress);
            }
        }
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }

    public void setProgress(float mainProgress, float secondProgress) {
        // During a drag the whole call is dropped, including the secondary fraction and mProgress.
        if (!mIsDragging) {
            mProgress = mainProgress;
            lineView.setProgress(mainProgress, secondProgress);
            setThumbProgress(mainProgress);
        }
    }

    private void setThumbProgress(float mainProgress) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.vThumb.getLayoutParams();
        // With width 300 and a 30px thumb, 0.5 gives leftMargin 135; 0.03 gives 0 because centre 9
        // is not past 15; 0.98 gives 270 because centre 294 is past 285.
        int centerX = Math.round(getWidth() * mainProgress);
        int halfThumbWidth = vThumb.getWidth() / 2;
        if (centerX > halfThumbWidth) {
            if (centerX > getWidth() - halfThumbWidth) {
                layoutParams.leftMargin = getWidth() - vThumb.getWidth();
            } else {
                layoutParams.leftMargin = (centerX - halfThumbWidth);
            }
        } else {
            layoutParams.leftMargin = 0;
        }
        vThumb.setLayoutParams(layoutParams);
    }

    public void addPoint() {
        // The left marker is placed first; each later call while it is visible moves the right
        // marker instead. Both use leftMargin equal to mProgress times the width, so repeated
        // calls keep repositioning the right one.
        if (vClickFlagLeft.getVisibility() == View.INVISIBLE) {
            vClickFlagLeft.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vClickFlagLeft.getLayoutParams();
            lp.leftMargin = Math.round(getWidth() * mProgress);
            vClickFlagLeft.setLayoutParams(lp);
        } else {
            vClickFlagRight.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vClickFlagRight.getLayoutParams();
            lp.leftMargin = Math.round(getWidth() * mProgress);
            vClickFlagRight.setLayoutParams(lp);
        }
    }

    /**
     * Only hides the markers; their margins stay, and the next addPoint starts again with the left
     * marker.
     */
    public void clearPoint() {
        vClickFlagLeft.setVisibility(View.INVISIBLE);
        vClickFlagRight.setVisibility(View.INVISIBLE);
    }

    public void setLeftPointAndRightPoint(Float lastA, Float lastB) {
        if (lastA == null) {
            vClickFlagLeft.setVisibility(View.INVISIBLE);
        } else {
            vClickFlagLeft.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vClickFlagLeft.getLayoutParams();
            lp.leftMargin = Math.round(getWidth() * lastA);
            vClickFlagLeft.setLayoutParams(lp);
        }
        if (lastB == null) {
            vClickFlagRight.setVisibility(View.INVISIBLE);
        } else {
            vClickFlagRight.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vClickFlagRight.getLayoutParams();
            // Here the right marker is placed by rightMargin: width 300 and lastB 0.8 give 60.
            lp.rightMargin = getWidth() - Math.round(getWidth() * lastB);
            vClickFlagRight.setLayoutParams(lp);
        }
    }

    /**
     * onProgressChanged fires after each tracked event, including the tap path on UP;
     * onStopTrackingTouch receives the listener's last tracked fraction.
     */
    public interface OnRepeatTouchStopListener {
        void onProgressChanged(float progress);

        void onStartTrackingTouch();

        void onStopTrackingTouch(float FinalProgress);
    }

}
