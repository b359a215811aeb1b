/*
 * Keeps the application set by init and the last toast made. Every show posts to a main-thread
 * handler, which cancels the previous toast before making and showing the new one. Nothing is
 * shown until init has run.
 */
package cn.com.garlevel.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * One toast for the whole app: a new message replaces the one showing. Callable from any thread.
 */
public final class ToastAlone {
    private static Application sApp;
    /**
     * Read and written only inside the posted Runnable, so only on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private static Toast sToast;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastAlone() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // The resource overloads call sApp directly, so before init they throw
        // NullPointerException instead of doing nothing.
        show(sApp.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(sApp.getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // A null or empty message is dropped silently.
        if (sApp == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Posted even when already on the main thread, so the toast always appears after this call
        // returns.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(sApp, msg, duration);
                sToast.show();
            }
        });
    }
}
