package cn.com.garlevel.common.http;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;

/**
 * Observer of a biz Result: its data goes to onData, an error Result is shown as a toast. Request
 * failures were already shown while the response was parsed and are only logged.
 */
public abstract class AbstractGarlevelObserver<T> extends LLObserver<Result<T>> {

    @Override
    public void onNext(Result<T> result) {
        if (result.isError()) {
            ToastAlone.showShort(result.getErrorText());
        } else {
            onData(result.data);
        }
    }

    protected abstract void onData(T data);
}
