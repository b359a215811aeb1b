/*
 * Animates five evenly spaced vertical bars that alternate between short and tall. start posts a
 * repeating message every 500 ms to a handler that holds the view weakly. Each message calls
 * _onDraw, which moves the current target heights into listOld, builds a new alternating pattern
 * in listNew and restarts a 0 to 1000 animator over the same 500 ms. Each animator update stores
 * the value and posts a redraw, and onDraw interpolates every bar's height between old and new
 * targets. stop cancels the animator and the handler, and nothing is drawn until the first _onDraw
 * fills the lists.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.galrodex.app.lib.R;

public class PlayVoiceBarAnimationView extends View {

    public PlayVoiceBarAnimationView(Context context) {
        super(context);
    }

    public PlayVoiceBarAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayVoiceBarAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayVoiceBarAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private static final String TAG = "PlayVoiceBarAnimationVi";

    private Paint paint = null;

    // 新旧关键点坐标
    private final List<Pair<Float, Float>> listOld = new ArrayList<>();
    /**
     * Only the first value of each pair affects drawing, as the bar's full height; once filled,
     * both lists hold five entries.
     */
    private final List<Pair<Float, Float>> listNew = new ArrayList<>();

    // 小区间动画循环时间
    private static final int SINGLE_ANIM_TIME = 500;
    // 条块高度过渡动画
    private ValueAnimator numAnim;
    /**
     * Progress of the current 500 ms step in thousandths, 0 to 1000.
     */
    private int numAnimValue = 0;

    /**
     * Side margin left over after the bars and gaps are placed, in pixels.
     */
    private int lrW;

    // 条块宽度
    private float lineW;

    // 空白
    private float nullW;

    // 所有条和空白加起来的长度
    private int allNeedW;

    // 首个条块是否为高位
    private boolean firstIsHigh = false;

    // 随机高度
    private int allLength;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == canvas) {
            return;
        }
        if (isInEditMode()) {
            return;
        }
        if (0 == listOld.size() || 0 == listNew.size()) {
            return;
        }
        float vw = getWidth();
        float vh = getHeight();
        // Widths are fractions of 68 units: each gap is 8 and each bar 4, and six gaps plus five
        // bars take 48 + 20 = 68, so the row spans the whole width and lrW comes out about 0; all
        // are cached on the first draw.
        if (0f == nullW) {
            nullW = vw * 8f / 68f;
        }
        if (0f == lineW) {
            lineW = vw * 4f / 68f;
        }
        if (0 == allNeedW) {
            allNeedW = (int) (lineW * 5f + nullW * 6f);
            lrW = (int) ((vw - allNeedW) / 2);
        }
        if (null == paint) {
            paint = new Paint();
            paint.setColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
            paint.setStrokeWidth(lineW);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setAntiAlias(true);
        }
        for (int i = 0; i < 5; i++) {
            final Pair<Float, Float> old = listOld.get(i);
            final Pair<Float, Float> aNew = listNew.get(i);
            float y1 = old.first;
            float change = aNew.first - y1;
            // Half the interpolated height, so the bar extends equally above and below the center;
            // from 20 to 80 at value 500 gives (20 + 60 * 0.5) / 2 = 25 on each side, a bar 50
            // long plus its round caps.
            float y = ((y1 + change * numAnimValue / 1000f) / 2f);
            // Center x of bar i after i + 1 gaps and i full bars; with width 68 the centers are
            // 10, 22, 34, 46 and 58.
            float x = (float) (lrW + nullW * (i + 1) + lineW * (i + 0.5));
            canvas.drawLine(x, vh / 2f - y, x, vh / 2f + y, paint);
        }
    }

    private static class PlayVoiceBarAnimationViewHandler extends Handler {
        private final WeakReference<PlayVoiceBarAnimationView> weakReference;

        public PlayVoiceBarAnimationViewHandler(PlayVoiceBarAnimationView playVoiceBarLay) {
            weakReference = new WeakReference<>(playVoiceBarLay);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (null == weakReference) {
                return;
            }
            PlayVoiceBarAnimationView p = weakReference.get();
            if (null == p) {
                return;
            }
            // Schedules the next step before running this one, so the loop repeats every 500 ms
            // until stop removes message 0 or the view is collected.
            sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);
            p._onDraw();
        }

        public void clear() {
            if (weakReference != null) {
                weakReference.clear();
            }
        }
    }

    private Pair<Float, Float> randomH() {
        final int vh = getHeight();
        if (0 == allLength) {
            allLength = vh * 3 / 5;
        }
        Random random = new Random();
        float y1 = vh / 5f + allLength * (random.nextInt(100) / 100f);
        return new Pair<>((Float) y1, y1 + y1);
    }

    private void _onDraw() {
        float vh = getHeight();
        // On the first step both lists start at a fifth of the height, so the first animation
        // grows out of short bars.
        if (0 == listOld.size()) {// 初始化
            for (int i = 0; i < 5; i++) {
                float v = vh / 5f;
                listOld.add(new Pair<>(v, v));
                listNew.add(new Pair<>(v, v));
            }
        }
        listOld.clear();
        for (Pair<Float, Float> pair : listNew) {
            listOld.add(new Pair<>(pair.first, pair.second));
        }
        listNew.clear();
        // Bars 1, 3 and 5 share one target and bars 2 and 4 the other, a fifth or four fifths of
        // the height; toggling firstIsHigh swaps them each step, so with height 100 bar 1 goes 20,
        // 80, 20.
        Pair<Float, Float> one = firstIsHigh ? new Pair<>(vh * 4 / 5f, 0f) : new Pair<>(vh * 1 / 5f, 0f);
        Pair<Float, Float> two = firstIsHigh ? new Pair<>(vh * 1 / 5f, 0f) : new Pair<>(vh * 4 / 5f, 0f);
        listNew.add(one);
        listNew.add(two);
        listNew.add(one);
        listNew.add(two);
        listNew.add(one);
        firstIsHigh = !firstIsHigh;
        // Made once and restarted each step; start resets the value to 0, and it climbs to 1000
        // over the same 500 ms as the message interval.
        if (null == numAnim) {
            numAnim = ObjectAnimator.ofInt(0, 1000);
            numAnim.setDuration(SINGLE_ANIM_TIME);
            numAnim.setInterpolator(new LinearInterpolator());
            numAnim.addUpdateListener(updateListener);
        }
        numAnim.start();
    }

    /**
     * postInvalidate queues a redraw so that onDraw sees the new value.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        numAnimValue = (int) animation.getAnimatedValue();
        PlayVoiceBarAnimationView.this.postInvalidate();
    };

    private Handler mHandler;

    public void start() {
        // The handler is created on the first start after stop and reused otherwise, so only one
        // loop runs at a time.
        if (null == mHandler) {
            mHandler = new PlayVoiceBarAnimationViewHandler(this);
        }
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, SINGLE_ANIM_TIME);
        _onDraw();
    }

    /**
     * Dropping numAnim makes the next start build a new animator with the listener attached again,
     * and dropping mHandler makes it build a fresh handler; the bar heights in the lists are kept.
     */
    public void stop() {
        if (null != numAnim) {
            numAnim.removeUpdateListener(updateListener);
            numAnim.cancel();
        }
        numAnim = null;
        if (null != mHandler) {
            mHandler.removeMessages(0);
            if (mHandler instanceof PlayVoiceBarAnimationViewHandler) {
                ((PlayVoiceBarAnimationViewHandler) mHandler).clear();
            }
        }
        mHandler = null;
    }
}
