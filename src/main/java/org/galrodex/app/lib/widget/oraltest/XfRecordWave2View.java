/*
 * Animates a scrolling wave from a short history of volume levels. start() runs a handler loop
 * that calls _onDraw every SINGLE_ANIM_TIME; each call shifts the pending level (or 0) into
 * volume, rebuilds volumeS with midpoints and raised low values, then restarts an animator that
 * slides the drawing sideways. onDraw turns volumeS into peaks alternating around the vertical
 * center, uses them as control points of one high-degree Bezier curve sampled by buildBezierPoint,
 * and strokes it. pushVolume or _push supply levels between ticks; detaching stops loop and
 * animator, attaching resumes if start was called.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.galrodex.app.lib.R;

public class XfRecordWave2View extends View {

    private static final String TAG = "XfRecordWaveView2";

    /**
     * Raw levels, newest first, kept at POINT_COUNT entries after the first fill.
     */
    private LinkedList<Integer> volume = new LinkedList<>();
    /**
     * Drawn levels: two per adjacent pair of raw levels, a raised value and its midpoint with the
     * next, so 16 entries for 8 raw levels.
     */
    private LinkedList<Integer> volumeS = new LinkedList<>();
    private final Random random = new Random();
    private Paint paint, paint2, paint3;
    private Path path, path2, path3;
    private int singleWidth = -1;
    private int extraWidth = -1;

    private int lineWidth = -1;
    private int lineWidth2 = -1;
    private int averageMinHeight = 0;
    /**
     * Control points for the Bezier curve, rebuilt on every draw.
     */
    final List<PointF> cp = new ArrayList<>();


    private static final int SINGLE_ANIM_TIME = 3000;

    private static final int POINT_COUNT = 8;

    private boolean isFirstData = true;

    public XfRecordWave2View(Context context) {
        super(context);
    }

    public XfRecordWave2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XfRecordWave2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XfRecordWave2View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Horizontal offset in pixels added to every x in onDraw, driven upward from 0 by numAnim.
     */
    private int numAnimValue = 0;

    /**
     * Level mapped to the full amplitude; the random first data (0..29) stays below it.
     */
    private static final int MAX_VOLUME = 30;
    private final ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        numAnimValue = (int) animation.getAnimatedValue();
        postInvalidate();
    };

    /**
     * Holds at most one pending level, which the next tick consumes.
     */
    private LinkedList<Integer> nextValue = new LinkedList<>();

    private void _onDraw() {
        int mWidth = getWidth();
        if (mWidth == 0) {
            // 尚未布局，等待 handler 下一次回调再处理
            return;
        }

        // First tick fills 8 random levels; later ticks drop the oldest and put the pending level,
        // or 0 when none, at the front, so the length stays 8.
        if (isFirstData) {
            volume.clear();
            volumeS.clear();
            for (int i = 0; i < POINT_COUNT; i++) {
                volume.add(random.nextInt(MAX_VOLUME));
            }
            printVolume("第一次随机数据设置后");
            isFirstData = false;
        } else {
            volume.removeLast();
            printVolume("非第一次随机数据 removeLast");
            Integer i = nextValue.poll();
            if (null == i) {
                volume.addFirst(0);
                printVolume("非第一次随机数据 add null");
            } else {
                volume.addFirst(i);
                printVolume("非第一次随机数据 add i=" + i);
            }
        }

        // Integer mean of the raw levels, e.g. levels summing to 83 give 10; it is the floor low
        // values are raised to.
        averageMinHeight = 0;
        for (int i = 0; i < volume.size(); i++) {
            averageMinHeight += volume.get(i);
        }
        averageMinHeight = averageMinHeight / volume.size();
        Log.e(TAG, "onDraw() called with: averageMinHeight = [" + averageMinHeight + "]");

        genVolumes();
        printVolume("genVolumes 后");

        if (null != numAnim) {
            numAnim.removeUpdateListener(updateListener);
            numAnim.cancel();
            numAnim = null;
        }
        // Slides by 4*singleWidth, the width of the two volumeS entries each tick adds; e.g. width
        // 280 with 16 entries: 280/28 = 10, animating 0 to 40 px over 3000 ms. The old animator is
        // cancelled first so only one drives numAnimValue.
        numAnim = ObjectAnimator.ofInt(0, mWidth / ((volumeS.size() - 2) * 2) * 4);
        numAnim.setDuration(SINGLE_ANIM_TIME);
        numAnim.setInterpolator(new LinearInterpolator());
        numAnim.addUpdateListener(updateListener);
        numAnim.start();
    }

    private void printVolume(String tag) {
        for (int i = 0; i < volume.size(); i++) {
        }
    }

    /**
     * Static with a weak reference so queued messages do not keep the view alive; once the view is
     * collected nothing reschedules and the loop ends.
     */
    private static class XfRecordWaveHandler extends Handler {

        private final WeakReference<XfRecordWave2View> weakReference;

        public XfRecordWaveHandler(XfRecordWave2View view) {
            super();
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == weakReference) {
                return;
            }
            XfRecordWave2View view = weakReference.get();
            if (view == null) {
                return;
            }
            // Rescheduling before drawing keeps the loop going even when _onDraw returns early at
            // zero width.
            sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);
            view._onDraw();
        }


        public void clear() {
            if (null != weakReference) {
                weakReference.clear();
            }
        }

    }

    /**
     * 模拟每次绘制后需要修改数据
     */
    private void genVolumes() {
        // On the first tick a temporary trailing 0 gives the last real level a neighbor to average
        // with, so 8 levels yield 16 entries; it is removed right after.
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

    private void secondGenNewVolumes() {
        // Drops the two oldest entries and prepends the new level and its midpoint with the
        // previous head, keeping 16 entries and shifting the curve by one pair.
        volumeS.removeLast();
        volumeS.removeLast();
        printVolume("secondGenNewVolumes 11111");
        Integer integer = volume.get(0);
        if (null == integer) {
            integer = 0;
            for (Integer integer1 : volume) {
                Log.e(TAG, "secondGenNewVolumes() volume called integer = " + integer1);
            }
        }
        int first = volumeS.get(0);
        // Levels at or below the mean become mean plus 0..3, so quiet input still shows small
        // ripples; e.g. mean 10 turns level 4 into 10 to 13.
        if (integer <= averageMinHeight) {
            integer = averageMinHeight + random.nextInt(4);
        }
        int second = (first + integer) / 2;
        volumeS.addFirst(second);
        volumeS.addFirst(integer);
    }

    private void firstGenNewVolumes() {
        volumeS.clear();
        for (int i = 0; i < volume.size(); i++) {
            if (i == volume.size() - 1) {
                break;
            }
            int first;
            // Both ends of each pair are raised the same way; e.g. mean 10 and pair 5, 20 gives
            // 10+r and (10+r+20)/2.
            if (volume.get(i) <= averageMinHeight) {
                first = averageMinHeight + random.nextInt(4);
            } else {
                first = volume.get(i);
            }
            int second;
            if (volume.get(i + 1) <= averageMinHeight) {
                second = averageMinHeight + random.nextInt(4);
            } else {
                second = volume.get(i + 1);
            }
            volumeS.add(first);
            volumeS.add((first + second) / 2);
        }
    }

    public void _push() {
        // Queues a random level in 15..29.
        nextValue.addFirst(random.nextInt(15) + 15);
        // Adding first and removing last keeps only the newest value when two arrive between
        // ticks.
        if (nextValue.size() == 2) {
            nextValue.removeLast();
        }
    }

    public void pushVolume(int volume) {
        nextValue.addFirst(volume);
        if (nextValue.size() == 2) {
            nextValue.removeLast();
        }
    }

    private Handler mHandler;

    private boolean running;

    public void start() {
        running = true;
        NullUtil.nullCallback(mHandler, () -> mHandler = new XfRecordWaveHandler(this));
        // Clearing message 0 first stops repeated start calls from running parallel loops.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);

        // Draws the first data at once instead of waiting one period.
        _onDraw();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the tick loop and the animator; volume data is kept, so a later start resumes from
        // it.
        if (null != mHandler) {
            mHandler.removeMessages(0);
        }
        if (null != numAnim) {
            numAnim.removeUpdateListener(updateListener);
            numAnim.cancel();
            numAnim = null;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // In the layout editor no handler runs, so data is generated here to give a preview.
        if (isInEditMode()) {
            _onDraw();
        }

        int mWidth = getWidth();
        int mHeight = getHeight();

        if (mWidth == 0 || mHeight == 0) {
            return;
        }

        if (0 == volume.size()) {
            return;
        }


        // -1 marks the widths as not yet converted from 2 dp and 1 dp to pixels.
        if (-1 == lineWidth) {
            lineWidth = QMUIDisplayHelper.dp2px(getContext(), 2);
            lineWidth2 = QMUIDisplayHelper.dp2px(getContext(), 1);
        }

        if (null == paint) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green));
            paint.setAntiAlias(true);
            paint.setStrokeWidth(lineWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);


            paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(ContextCompat.getColor(getContext(), R.color.ll_public_red));
            paint2.setAntiAlias(true);
            paint2.setStrokeWidth(lineWidth * 3);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint2.setStyle(Paint.Style.STROKE);


            // The third paint exists only when 1 dp is more than one pixel.
            if (lineWidth2 > 1) {
                paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint3.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_green_pressed));
                paint3.setAntiAlias(true);
                paint3.setStrokeWidth(1);
                paint3.setStrokeCap(Paint.Cap.ROUND);
                paint3.setStyle(Paint.Style.STROKE);
            }
        }

        float originY = mHeight / (float) 2;
        // A level of MAX_VOLUME swings 0.4*height from center; e.g. height 100 and level 15 give
        // 20 px.
        float maxLenght = 4 * mHeight / (float) 10;

        int pointSize = volumeS.size() - 2;
        // Computed once from the first width seen; extraWidth splits the remainder to center the
        // wave, e.g. width 290 with 14 points: singleWidth 10, extraWidth 5.
        if (-1 == singleWidth) {
            singleWidth = mWidth / (pointSize * 2);
            extraWidth = (mWidth - pointSize * 2 * singleWidth) / 2;
        }

        if (path == null) {
            path = new Path();
            path2 = new Path();
            path3 = new Path();
        }
        path.reset();
        path2.reset();
        path3.reset();


        int startDrawX = extraWidth + numAnimValue;
        path.moveTo(startDrawX, originY);
        path2.moveTo(startDrawX, originY);
        path3.moveTo(startDrawX, originY);

        cp.clear();
        // The curve starts at the bottom edge two singleWidths left of startDrawX and ends at
        // center height two singleWidths past the last peak; with 16 entries that is 18 points,
        // degree 17.
        cp.add(new PointF(startDrawX - singleWidth * 2, mHeight));
        for (int i = 0; i < volumeS.size(); i++) {

            // 当前点对应的高度
            int volume = volumeS.get(i);

            // Odd entries add to originY and so sit below the center on screen, even ones above
            // it.
            boolean up = i % 2 == 1;
            float controlY0 = up ? originY + volume * maxLenght / MAX_VOLUME * 1f : originY - volume * maxLenght / MAX_VOLUME * 1f;
            float controlY1 = up ? originY + volume * maxLenght / MAX_VOLUME * 0.8f * 1f : originY - volume * maxLenght / MAX_VOLUME * 0.8f * 1f;
            float controlY2 = up ? originY + volume * maxLenght / MAX_VOLUME * 0.5f * 1f : originY - volume * maxLenght / MAX_VOLUME * 0.5f * 1f;


            path.quadTo(startDrawX + singleWidth * 2 * i + singleWidth / 2.f, controlY0, singleWidth * (2 * i + 1) + startDrawX, controlY0);
            path2.quadTo(startDrawX + singleWidth * 2 * i + singleWidth / 2.f, controlY1, singleWidth * (2 * i + 1) + startDrawX, controlY1);

            if (null != paint3) {
                path3.quadTo(startDrawX + singleWidth * 2 * i + singleWidth / 2.f, controlY2, singleWidth * (2 * i + 1) + startDrawX, controlY2);
            }


            path.quadTo(startDrawX + singleWidth * (2 * i + 2) - singleWidth / 1.5f, controlY0, singleWidth * (2 * i + 2) + startDrawX, originY);
            path2.quadTo(startDrawX + singleWidth * (2 * i + 2) - singleWidth / 1.5f, controlY1, singleWidth * (2 * i + 2) + startDrawX, originY);
            if (null != paint3) {
                path3.quadTo(startDrawX + singleWidth * (2 * i + 2) - singleWidth / 1.5f, controlY2, singleWidth * (2 * i + 2) + startDrawX, originY);
            }

            // Control points follow the volume-scaled peaks, alternating above and below originY, so
            // the single high-order Bezier curve swings up and down.
            cp.add(new PointF(singleWidth * (2 * i + 1) + startDrawX, controlY0));
        }
        cp.add(new PointF(startDrawX + singleWidth * (volumeS.size() * 2 + 1), originY));

        for (PointF pf : cp) {
            // Control points are shown as thick dots drawn with paint2.
            canvas.drawPoint(pf.x, pf.y, paint2);
        }

        // 获取各个插值点坐标
        List<PointF> bezierPoints = buildBezierPoint(cp, 1000);

        // The quadratic curves in path are discarded; path becomes a polyline through the sampled
        // Bezier points.
        path.reset();
        for (int i = 0; i < bezierPoints.size(); i++) {
            PointF pointF = bezierPoints.get(i);
            if (i == 0) {
                path.moveTo(pointF.x, pointF.y);
            } else {
                path.lineTo(pointF.x, pointF.y);
            }
        }

        canvas.drawPath(path, paint);
    }

    private ValueAnimator numAnim;


    /**
     * 获得指定阶上的插值点集合
     *
     * @param controlPoints 控制点集合
     * @param step          插值份数
     * @return {@link List<PointF>}
     */
    public static List<PointF> buildBezierPoint(List<PointF> controlPoints, int step) {

        // 保存插值点集合
        List<PointF> bezierPointList = new ArrayList<>();

        // 步长，即样条插值数，返回PointF的个数
        float stepF = 1.0f / step;

        // 贝塞尔点阶数
        final int n = controlPoints.size() - 1;


        // t 从0 -> 1、0 表示第一个点、1表示最后一个点
        for (float t = 0f; t <= 1; t += stepF) {
            // Each sample runs the full recursion for x and y separately; t advances by float
            // 1/step, so rounding decides whether t = 1 itself is reached.
            bezierPointList.add(new PointF(calculatePointCoordinate(X_TYPE, t, n, 0, controlPoints),
                    calculatePointCoordinate(Y_TYPE, t, n, 0, controlPoints)));
        }
        return bezierPointList;
    }

    /**
     * 计算贝塞尔曲线坐标值
     *
     * @param mType     11111 表示 X 坐标计算，其他值表示 Y 坐标计算
     * @param t         从0到1，表示从第一个点到最后一个点的位置
     * @param n         贝塞尔阶数
     * @param k         起始控制点的下标
     * @param dataPoint 数据点
     */
    public static float calculatePointCoordinate(int mType, float t, int n, int k, List<PointF> dataPoint) {
        // A degree-n point blends, by (1-t) and t, the degree n-1 points starting at controls k
        // and k+1, down to linear blends of neighbors; each level splits into two calls, so one
        // coordinate costs 2^(n-1) linear blends. n must be at least 1, i.e. two or more control
        // points; mType equal to X_TYPE reads x, any other value reads y.
        if (n == 1) {//一阶
            return (1 - t) * (mType == X_TYPE ? dataPoint.get(k).x : dataPoint.get(k).y) +
                    t * (mType == X_TYPE ? dataPoint.get(k + 1).x : dataPoint.get(k + 1).y);
        } else {
            return (1 - t) * calculatePointCoordinate(mType, t, n - 1, k, dataPoint) +
                    t * calculatePointCoordinate(mType, t, n - 1, k + 1, dataPoint);
        }
    }

    /**
     * 贝塞尔坐标值计算类型-x坐标
     */
    private static final int X_TYPE = 11111;

    /**
     * 贝塞尔坐标值计算类型-y坐标
     */
    private static final int Y_TYPE = 312222;

}
