package cn.com.garlevel.common.utils.bizunit;

import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;
import cn.com.garlevel.common.utils.rxjava.HttpErrorFun1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the biz classes: requests run on the io scheduler and their Result is delivered on the
 * main thread.
 */
public class BaseBizUnit {
    private static final String TAG = "BaseBizUnit";

    protected <T> Observable<Result<T>> getResultObservable(Param param, Observable<Result<T>> observable) {
        YXLog.i(TAG, getClass().getSimpleName() + " " + param.getParamMap());
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns a transport failure into a body that JsonToResult reports as an http error.
     */
    protected HttpErrorFun1 httpError() {
        return new HttpErrorFun1();
    }

    public abstract static class JsonToResult<T> extends AbstractJsonToResult<T> {
    }
}
