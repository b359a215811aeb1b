package cn.com.garlevel.common.ext;

import android.os.Handler;
import android.os.Looper;

import cn.com.garlevel.common.utils.fun.Func0;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Runs a callback on the main thread after a delay in milliseconds.
 */
public final class DelayRunExt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayRunExt() {
    }

    /**
     * Unsubscribing the returned subscription cancels the run.
     */
    public static Subscription byRxJava(long delayMs, Func0 func) {
        return Observable.timer(delayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> func.call());
    }

    /**
     * For callbacks that return a value, which is dropped.
     */
    public static Subscription byRxJava(long delayMs, rx.functions.Func0<?> func) {
        return byRxJava(delayMs, (Func0) func::call);
    }

    public static void byHandler(long delayMs, Func0 func) {
        MAIN.postDelayed(func::call, delayMs);
    }
}
