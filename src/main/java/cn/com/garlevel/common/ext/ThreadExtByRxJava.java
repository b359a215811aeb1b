package cn.com.garlevel.common.ext;

import cn.com.garlevel.common.utils.fun.Func0Return;
import cn.com.garlevel.common.utils.fun.Func1;
import cn.com.garlevel.common.utils.log.YXLog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs work off the main thread and hands its result back on the main thread.
 */
public final class ThreadExtByRxJava {
    private static final String TAG = "ThreadExtByRxJava";

    private ThreadExtByRxJava() {
    }

    /**
     * Calls work on an IO thread, then result with what it returned on the main thread; when work
     * throws, the error is logged and result is not called.
     */
    public static <T> void thread4Result(Func0Return<T> work, Func1<T> result) {
        Observable.<T>unsafeCreate(subscriber -> {
            try {
                subscriber.onNext(work.call());
                subscriber.onCompleted();
            } catch (Throwable t) {
                subscriber.onError(t);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::call, e -> YXLog.e(TAG, "thread4Result failed", e));
    }
}
