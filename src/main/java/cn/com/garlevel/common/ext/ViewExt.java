package cn.com.garlevel.common.ext;

import android.os.SystemClock;
import android.view.View;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Click listeners that ignore repeated taps within an interval.
 */
public final class ViewExt {
    private static final long DEFAULT_INTERVAL = 500;

    private ViewExt() {
    }

    public static Subscription click(View view, View.OnClickListener listener) {
        return click(view, listener, DEFAULT_INTERVAL);
    }

    /**
     * A tap within intervalMs of the last handled one is dropped; 0 lets every tap through.
     * Unsubscribing removes the listener.
     */
    public static Subscription click(View view, final View.OnClickListener listener, final long intervalMs) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -intervalMs;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < intervalMs) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
        return Subscriptions.create(() -> view.setOnClickListener(null));
    }
}
