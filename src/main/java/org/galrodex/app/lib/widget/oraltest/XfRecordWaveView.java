/*
 * Draws an animated audio-style wave of three layered strokes that slides sideways as volume
 * samples arrive. start() arms a Handler that ticks every SINGLE_ANIM_TIME ms. Each tick calls
 * _onDraw, which moves the pending peak from pushVolume into the sample list, rebuilds the drawn
 * heights in volumeS and starts an animator. That animator's value shifts the path and shrinks its
 * amplitude. onDraw reads volumeS and numAnimValue to build the curves, and stopAnimation ends the
 * loop.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import cn.com.garlevel.common.utils.NullUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Random;

import org.galrodex.app.lib.R;

/**
 * 录音波纹
 */
public class XfRecordWaveView extends View {
    /**
     * Number of raw samples kept in volume. With the zero appended in genVolumes this yields three
     * pairs, so volumeS holds six heights.
     */
    private static final int POINT_COUNT = 3;
    /**
     * Used both as the Handler tick period and as the animator duration, so each slide finishes
     * just as the next tick shifts the data.
     */
    private static final int SINGLE_ANIM_TIME = 500;
    private static final int LINE_WIDTH = 2;
    /**
     * Sample value that reaches the full offset h_p40; _push draws values below it.
     */
    private static final int MAX_VOLUME = 30;

    private static final String TAG = "XfRecordWaveView";
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private Path path, path2, path3;
    private final Random random = new Random();
    /**
     * Raw samples, newest first, kept at POINT_COUNT entries: each tick removes the last entry
     * before adding one at the front.
     */
    private LinkedList<Integer> volume = new LinkedList<>();
    /**
     * Drawn heights stored as pairs of a sample and the midpoint toward its right neighbour; new
     * pairs enter at the front and the oldest pair is dropped, so the size stays six.
     */
    private LinkedList<Integer> volumeS = new LinkedList<>();
    /**
     * Half the width of one hump in px; set on the first draw and not recomputed afterwards, like
     * extraWidth, centerY and h_p40.
     */
    private int singleWidth = -1;
    private int extraWidth = -1;
    private int lineWidth = -1;
    private int lineWidth2 = -1;
    /**
     * Floor at or below which a sample counts as quiet and is replaced by a random height just
     * above it, so quiet input still shows humps.
     */
    private int averageMinHeight = 0;
    private float centerY = -1;
    /**
     * 45% of the height: the offset from the centre reached by a value of MAX_VOLUME when the
     * scale is 1.
     */
    private float h_p40 = -1;
    private boolean isFirstData = true;
    private ValueAnimator numAnim;
    /**
     * Current horizontal shift of the wave, running from 0 to four singleWidths during one slide.
     */
    private int numAnimValue = 0;
    private Handler mHandler;
    /**
     * Loudest value pushed since the last tick, or -1 when none arrived; _onDraw consumes it and
     * resets it.
     */
    int nextValue = -1;

    public XfRecordWaveView(Context context) {
        super(context);
    }

    public XfRecordWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XfRecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XfRecordWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In the layout editor no Handler runs, so each preview draw fills or advances the data
        // itself.
        if (isInEditMode()) {
            _onDraw();
        }

        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        // volume stays empty until the first _onDraw, so nothing is drawn before start().
        if (volume.size() == 0) {
            return;
        }
        if (-1 == lineWidth) {
            lineWidth = QMUIDisplayHelper.dp2px(getContext(), LINE_WIDTH);
            lineWidth2 = QMUIDisplayHelper.dp2px(getContext(), 1);
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(lineWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green_pressed));
            paint2.setAntiAlias(true);
            paint2.setStrokeWidth(lineWidth2);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint2.setStyle(Paint.Style.STROKE);
            // The thinnest layer exists only when 1dp rounds to more than one pixel, and every
            // later use of path3 checks paint3 for null.
            if (lineWidth2 > 1) {
                paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint3.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green_pressed));
                paint3.setAntiAlias(true);
                paint3.setStrokeWidth(1);
                paint3.setStrokeCap(Paint.Cap.ROUND);
                paint3.setStyle(Paint.Style.STROKE);
            }
        }
        if (-1 == centerY) {
            centerY = height / 2f;
            h_p40 = (height * 4.5f) / 10;
        }

        // Two of the six heights sit off-screen at the start of each slide, so four entries span
        // the width at two singleWidths each: 1000px gives singleWidth 125 and extraWidth 0, while
        // 1003px gives 125 and 1.
        int pointCount = volumeS.size() - 2;
        if (-1 == singleWidth) {
            singleWidth = width / (2 * pointCount);
            //多出来不足总宽几的宽度
            int extraAllWidth = width - singleWidth * (2 * pointCount);
            //居中所以除以2
            extraWidth = extraAllWidth / 2;
        }

        if (path == null) {
            path = new Path();
            path2 = new Path();
            path3 = new Path();
        }
        path.reset();
        path2.reset();
        path3.reset();
        //起点
        int mPointX = extraWidth + numAnimValue - singleWidth * 4;
        // The start x moves from four singleWidths left of extraWidth, which hides the two newest
        // entries, to extraWidth itself, sliding those entries into view.
        path.moveTo(mPointX, centerY);
        path2.moveTo(mPointX, centerY);
        path3.moveTo(mPointX, centerY);
        int valueCount = volumeS.size();
        // Amplitude scale falls linearly from 1 to 0 over a slide, e.g. 0.5 once numAnimValue
        // reaches two singleWidths.
        float start = 1.0f - (float) numAnimValue / (singleWidth * 4);

        for (int i = 0; i < volumeS.size(); i++) {
            int value = volumeS.get(i);

            // Odd entries bend below the centre line and even ones above it, since canvas y grows
            // downward; with height 200, value 10 and scale 1, entry 1 gives 130, 124 and 115 for
            // the three layers.
            float controlY = i % 2 == 1
                    ? centerY + h_p40 * value / MAX_VOLUME * start//波峰
                    : centerY - h_p40 * value / MAX_VOLUME * start;//波谷
            float controlY2 = i % 2 == 1
                    ? centerY + h_p40 * value / MAX_VOLUME * 0.8f * start//波峰
                    : centerY - h_p40 * value / MAX_VOLUME * 0.8f * start;//波谷
            float controlY3 = i % 2 == 1
                    ? centerY + h_p40 * value / MAX_VOLUME * 0.5f * start//波峰
                    : centerY - h_p40 * value / MAX_VOLUME * 0.5f * start;//波谷

            // First half of a hump rises to its peak at x (2i+1) singleWidths, with the control
            // point half a singleWidth earlier at the same height.
            path.quadTo(
                    (2 * i) * singleWidth + mPointX + (float) singleWidth / 2//控制点
                    , controlY//控制点
                    , (2 * i + 1) * singleWidth + mPointX//目标点
                    , controlY//目标点
            );
            path2.quadTo(
                    (2 * i) * singleWidth + mPointX + (float) singleWidth / 2//控制点
                    , controlY2//控制点
                    , (2 * i + 1) * singleWidth + mPointX//目标点
                    , controlY2//目标点
            );
            if (paint3 != null) {
                path3.quadTo(
                        (2 * i) * singleWidth + mPointX + (float) singleWidth / 2//控制点
                        , controlY3//控制点
                        , (2 * i + 1) * singleWidth + mPointX//目标点
                        , controlY3//目标点
                );
            }

            // The second half returns to the centre line at x (2i+2) singleWidths, so neighbouring
            // entries meet on the axis.
            path.quadTo(
                    (2 * i + 2) * singleWidth + mPointX - (float) singleWidth / 1.5f
                    , controlY//控制点
                    , (2 * i + 2) * singleWidth + mPointX
                    , centerY//目标点==起点
            );
            
            path2.quadTo(
                    (2 * i + 2) * singleWidth + mPointX - (float) singleWidth / 1.5f
                    , controlY2//控制点
                    , (2 * i + 2) * singleWidth + mPointX
                    , centerY//目标点
            );
            if (paint3 != null) {
                path3.quadTo(
                        (2 * i + 2) * singleWidth + mPointX - (float) singleWidth / 1.5f
                        , controlY3//控制点
                        , (2 * i + 2) * singleWidth + mPointX
                        , centerY//目标点
                );
            }
        }

        //绘图
        canvas.drawPath(path, paint);
        canvas.drawPath(path2, paint2);
        if (paint3 != null) {
            canvas.drawPath(path3, paint3);
        }
    }

    public void start() {
        NullUtil.nullCallback(mHandler, () -> mHandler = new XfRecordWaveHandler(this));
        // Any queued tick is removed before one is posted, so repeated start calls keep a single
        // tick loop; the immediate _onDraw also advances the data one step.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);
        _onDraw();

    }

    private void _onDraw() {
        int width = getWidth();
        if (width == 0) {
            // 尚未布局时由 Handler 稍后重试
            if (mHandler == null) {
                start();
            }
            return;
        }
        // The first run seeds small values of 2 or 3 so the wave has shape before any sample is
        // pushed.
        if (isFirstData) {
            volume.clear();
            volumeS.clear();
            for (int i = 0; i < POINT_COUNT; i++) {
                volume.add(random.nextInt(2) + 2);
            }

            printVolume("第一次随机数据设置后");
            isFirstData = false;
        } else {
            // The oldest sample drops off and the pending peak, or 0 if nothing was pushed,
            // becomes the newest.
            volume.removeLast();
            printVolume("非第一次随机数据 removeLast");

            if (-1 == nextValue) {
                volume.addFirst(0);
                printVolume("非第一次随机数据 add null");
            } else {
                volume.addFirst(nextValue);
                printVolume("非第一次随机数据 add i=");
            }
            nextValue = -1;
        }

        int all = 0;
        averageMinHeight = 0;
        for (int i = 0; i < volume.size(); i++) {
            int integer = volume.get(i);
            all += integer;
        }
        // Integer mean of the samples, e.g. 12, 0 and 3 give 5. A zero mean becomes 2 to 4, so
        // all-silent input still has a floor to lift quiet samples to.
        averageMinHeight = all / volume.size();
        if (averageMinHeight == 0) {
            averageMinHeight = random.nextInt(3) + 2;
        }
        Log.e(TAG, "onDraw() called with: averageMinHeight = [" + averageMinHeight + "]");
        genVolumes();
        printVolume("genVolumes 后");

        // Only one animator should drive numAnimValue, so the previous one is detached and
        // cancelled first.
        if (numAnim != null) {
            numAnim.removeUpdateListener(updateListener);
            numAnim.cancel();
            numAnim = null;
        }
        // The end value equals four singleWidths, the width of the two new entries, e.g. 500 for a
        // 1000px view with six heights.
        numAnim = ObjectAnimator.ofInt(0, width / (2 * (volumeS.size() - 2)) * 4);
        numAnim.setDuration(SINGLE_ANIM_TIME);
        numAnim.setInterpolator(new LinearInterpolator());
        numAnim.addUpdateListener(updateListener);
        numAnim.start();
    }

    private void printVolume(String from) {
        for (int i = 0; i < volume.size(); i++) {
        }
    }

    private void genVolumes() {
        // The first build appends a temporary 0 so the last real sample has a right neighbour for
        // its midpoint, then removes it so volume keeps three entries.
        if (volumeS.size() == 0) {
            volume.addLast(0);
            printVolume("genVolumes addLast 0 11111");
            firstGenNewVolumes();
            printVolume("genVolumes addLast 0 22222");
            volume.removeLast();
            printVolume("genVolumes addLast 0 33333");
        } else {
            secondGenNewVolumes();
        }
    }

    /**
     * Drops the oldest pair and prepends one for the newest sample, using the current first height
     * as its right neighbour; e.g. sample 12 with average 5 and first height 8 adds 12 and 10.
     */
    private void secondGenNewVolumes() {
        volumeS.removeLast();
        volumeS.removeLast();
        printVolume("secondGenNewVolumes 11111");

        Integer integer = volume.get(0);

        int l1 = 0;
        // A null sample leaves l1 at 0, which the floor check below lifts to averageMinHeight plus
        // 0 to 3.
        if (integer == null) {
            for (Integer item : volume) {
                Log.e(TAG, "secondGenNewVolumes() volume called integer = " + item);
            }
        } else {
            l1 = integer;
        }

        int l2 = volumeS.get(0);
        if (l1 <= averageMinHeight) {
            l1 = averageMinHeight + random.nextInt(4);
        }
        volumeS.addFirst((l2 + l1) / 2);
        volumeS.addFirst(l1);
    }

    /**
     * Builds one pair per sample except the last; quiet values become averageMinHeight plus 0 to
     * 3, and each pair stores the left value and its integer midpoint with the right value.
     */
    private void firstGenNewVolumes() {
        volumeS.clear();
        for (int i = 0; i < volume.size(); i++) {
            if (i == volume.size() - 1) {
                continue;
            }
            int left;
            if (volume.get(i) <= averageMinHeight) {
                left = averageMinHeight + random.nextInt(4);
            } else {
                left = volume.get(i);
            }
            int right;
            if (volume.get(i + 1) <= averageMinHeight) {
                right = averageMinHeight + random.nextInt(4);
            } else {
                right = volume.get(i + 1);
            }
            volumeS.add(left);
            volumeS.add((left + right) / 2);
        }
    }

    /**
     * 推送一个随机音量值
     */
    public void _push() {
        pushVolume(random.nextInt(MAX_VOLUME));
    }

    /**
     * Keeps the largest value pushed between ticks, so a burst within one 500 ms window shows its
     * peak.
     */
    public void pushVolume(int vin) {
        if (-1 == nextValue) {
            nextValue = vin;
        } else if (vin > nextValue) {
            nextValue = vin;
        }
    }

    /**
     * Stops the running slide, removes any queued tick and clears both references. The sample
     * lists are kept, so a later start() continues from the current wave.
     */
    public void stopAnimation() {
        NullUtil.nonCallback(numAnim, ValueAnimator::cancel);
        numAnim = null;
        NullUtil.nonCallback(mHandler, it -> it.removeMessages(0));
        mHandler = null;
    }

    /**
     * Each animation frame stores the shift and requests a redraw through postInvalidate, which
     * may be called off the UI thread.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        numAnimValue = (int) animation.getAnimatedValue();
        postInvalidate();
    };

    /**
     * Holds the view only weakly so queued ticks do not keep it alive. Each message reposts itself
     * before drawing, so the loop stops only when the view is gone, the reference is cleared or
     * the messages are removed.
     */
    private static class XfRecordWaveHandler extends Handler {
        private final WeakReference<XfRecordWaveView> weakReference;

        public XfRecordWaveHandler(XfRecordWaveView weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (weakReference == null) {
                return;
            }
            final XfRecordWaveView _this = weakReference.get();
            if (_this == null) {
                return;
            }
            sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);
            // A detached view starts no new animator, so only the weak reference remains and the
            // view can be collected. The wave resumes on its own if the view is attached again.
            if (_this.isAttachedToWindow()) {
                _this._onDraw();
            }
        }

        /**
         * Once cleared, handleMessage returns before reposting, so the tick loop ends at the next
         * message.
         */
        public void clear() {
            if (weakReference != null) {
                weakReference.clear();
            }
        }
    }
}
