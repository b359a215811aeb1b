/*
 * A ViewPager whose page-change scroll lasts a fixed 350 ms. At construction it uses reflection to
 * swap the pager's private mScroller field for a MyScroller, which passes every startScroll call
 * to the base Scroller with its own stored duration. It also catches exceptions from the child
 * drawing order, logs them and falls back to the plain index.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.utils.log.YXLog;

import java.lang.reflect.Field;

public class MstCourseUnitViewPager extends ViewPager {
    private static final String TAG="MstCourseUnitViewPager";
    private final int touchSlop;
    private MyScroller myScroller;

    public MstCourseUnitViewPager( Context context) {
        this(context,null);
    }
    public MstCourseUnitViewPager( Context context, AttributeSet attrs) {
        super(context,attrs);
        // 通过反射获取mScroller对象
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        Class<?> cla = null;
        // If the class lookup, the field lookup or the set fails, the exception is only printed
        // and the pager keeps its own scroller and timing.
        try {
            cla = Class.forName("androidx.viewpager.widget.ViewPager");
            Field sField = cla.getDeclaredField("mScroller");     //拿到mScoller对象的属性
            myScroller = new MyScroller(getContext(), new LinearOutSlowInInterpolator());
            //创建自定义Scroller类继承Scroller
            myScroller.setDuration(350);

            sField.setAccessible(true);
            sField.set(this, myScroller);
            //修改mScroller为我们自己创建的MyScroller,那么将来系统中所有调用mScroller方法的地方都是我们自定义的方法了
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }


    private float touchX, touchY;
    private static class MyScroller extends Scroller {
        private int duration = 600;  //默认滑动时间

        MyScroller(Context context, Interpolator interpolator) {
            super(context);
        }

        void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Both overloads pass the stored duration to the base class, so any duration the pager
            // asks for is replaced. After setDuration(350), every scroll started through this
            // scroller lasts 350 ms.
            startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int order;
        try {
            order = super.getChildDrawingOrder(childCount, i);
            return order;
        } catch (Exception e) {
            e.printStackTrace();
            YXLog.e(TAG,"getChildDrawingOrder() called with: childCount = [" + childCount + "], i = [" + i + "], order = [" + 0 + "]",e,true);

        }

        // Reached only when the base call throws. Returning i draws the children in their own
        // index order.
        return i;
    }

}
