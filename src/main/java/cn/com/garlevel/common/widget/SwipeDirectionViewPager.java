package cn.com.garlevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, for screens that move to the next page only when
 * the current one is done.
 */
public class SwipeDirectionViewPager extends ViewPager {

    public enum SwipeDirection {
        /** Swiping both ways, as a plain ViewPager. */
        ALL,
        /** No swiping; pages change only through setCurrentItem. */
        NONE
    }

    private SwipeDirection direction = SwipeDirection.ALL;

    public SwipeDirectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.ALL && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.ALL && super.onTouchEvent(ev);
    }
}
