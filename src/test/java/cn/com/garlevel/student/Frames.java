package cn.com.garlevel.student;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import cn.com.garlevel.support.AppDriver;

import java.util.concurrent.Callable;

/**
 * The window drawn frame after frame, as the phone draws it while a user looks: a pager sliding to a page moves on only
 * as its frames are drawn, which Robolectric does not do by itself.
 */
public final class Frames {
    private Frames() {
    }

    /** Draws the window of the view, frame after frame, until the condition holds. */
    public static void until(View inWindow, Callable<Boolean> condition) {
        View root = inWindow.getRootView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        AppDriver.waitUntil(() -> {
            root.draw(new Canvas(frame));
            return condition.call();
        });
    }

    /** Whether the view shows across the whole of its width in its window (a page that slid in). */
    public static boolean inWindow(View view) {
        Rect seen = new Rect();
        return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth();
    }
}
