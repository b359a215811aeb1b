package cn.com.garlevel.common.http;

import cn.com.garlevel.common.utils.log.YXLog;

import rx.Observer;

/**
 * Observer that only needs onNext; errors were already shown by the result parsing and are logged.
 */
public abstract class LLObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        YXLog.e("LLObserver", String.valueOf(e));
    }
}
