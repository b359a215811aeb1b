// Stands in for UltraViewPager: a RelativeLayout hosting a ViewPager with endless looping, auto scroll and neighbouring pages peeking in.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Only the calls shown here exist in this stub, so there is no page indicator and no vertical
 * scrolling; the library offers both.
 */
public class UltraViewPager extends RelativeLayout {
    /** Pages per real page when looping: far more than anyone swipes through. */
    private static final int LOOP_ROUNDS = 1000;

    public enum ScrollMode {
        HORIZONTAL
    }

    private final ViewPager viewPager;
    private PagerAdapter adapter;
    private boolean infiniteLoop;
    private float multiScreen = 1f;
    private int autoScrollMs;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter current = viewPager.getAdapter();
            if (current != null && current.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % current.getCount(), true);
            }
            postDelayed(this, autoScrollMs);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setClipToPadding(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Pages always scroll horizontally. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        refresh();
    }

    /** Moves to the next page every intervalMs while shown and untouched; 0 stops it. */
    public void setAutoScroll(int intervalMs) {
        autoScrollMs = intervalMs;
        restartAutoScroll();
    }

    /** Each page takes this share of the width, centred, the pages beside it showing at the edges. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        applyPadding(getWidth());
    }

    private void refresh() {
        if (adapter == null) {
            viewPager.setAdapter(null);
            return;
        }
        LoopAdapter loop = new LoopAdapter(adapter);
        viewPager.setAdapter(loop);
        int real = adapter.getCount();
        if (loop.getCount() > real) {
            viewPager.setCurrentItem(real * (LOOP_ROUNDS / 2), false);
        }
    }

    private void applyPadding(int width) {
        int side = (int) (width * (1 - multiScreen) / 2);
        viewPager.setPadding(side, 0, side, 0);
    }

    private void restartAutoScroll() {
        removeCallbacks(autoScroll);
        if (autoScrollMs > 0 && isAttachedToWindow()) {
            postDelayed(autoScroll, autoScrollMs);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyPadding(w);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoScroll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    /** Shows the real adapter's pages, repeated LOOP_ROUNDS times when looping. */
    private final class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
        }

        @Override
        public int getCount() {
            int count = real.getCount();
            return infiniteLoop && count > 1 ? count * LOOP_ROUNDS : count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, position % real.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }
    }
}
