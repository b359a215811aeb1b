/*
 * Drives a swipe-menu row inflated from the message item layout with single touch events and
 * checks where its horizontal scroll settles. A drag of a quarter of the right menu's width
 * springs back to 0, a drag of three quarters opens the row to the full menu width, and a tap on
 * the content of the open row closes it. Each gesture goes through touch, which dispatches one
 * event at a fixed y. Then settled lets posted animation run before scrollX is read.
 */
package cn.com.garlevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {

    @Test
    public void swipeOpensTheMenuAndATapOnTheRowClosesIt() {
        Context context = RuntimeEnvironment.getApplication();
        SwipeMenuLayout row = (SwipeMenuLayout) LayoutInflater.from(context).inflate(R.layout.im_msg_rv_item, null);
        new FrameLayout(context).addView(row);
        // An exact width of 480 gives the right menu a real laid-out width for the drag distances
        // below; the unspecified height lets the row take its content height.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        int menuWidth = row.findViewById(R.id.smMenuViewRight).getWidth();
        assertTrue(menuWidth > 0);

        // A short drag springs back closed.
        touch(row, MotionEvent.ACTION_DOWN, 400);
        // A 20 px move comes before the measured drag, which then ends a quarter of the menu width
        // left of 380; with a 160 px menu that is 340.
        touch(row, MotionEvent.ACTION_MOVE, 380);
        touch(row, MotionEvent.ACTION_MOVE, 380 - menuWidth / 4f);
        touch(row, MotionEvent.ACTION_UP, 380 - menuWidth / 4f);
        assertEquals(0, settled(row));

        // A drag past half the menu opens it fully.
        touch(row, MotionEvent.ACTION_DOWN, 400);
        touch(row, MotionEvent.ACTION_MOVE, 380);
        touch(row, MotionEvent.ACTION_MOVE, 380 - menuWidth * 3 / 4f);
        touch(row, MotionEvent.ACTION_UP, 380 - menuWidth * 3 / 4f);
        assertEquals(menuWidth, settled(row));
        assertTrue(row.isMenuOpen());

        // A tap on the content of the open row closes it.
        touch(row, MotionEvent.ACTION_DOWN, 50);
        touch(row, MotionEvent.ACTION_UP, 50);
        assertEquals(0, settled(row));
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, y is fixed at 10 and meta state is 0, so only x
        // differs between the events of a gesture.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int settled(SwipeMenuLayout row) {
        // Moves the main looper's clock 500 ms ahead so scroll animation posted there runs;
        // computeScroll then applies the scroller's position before scrollX is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        row.computeScroll();
        return row.getScrollX();
    }
}
