package cn.com.garlevel.common.http;

import cn.com.garlevel.common.utils.ToastAlone;

import rx.Observable;
import rx.functions.Func1;

/**
 * Base of the presenters that read the envelope as a BaseResultBean.
 */
public class BasePresenter {

    /**
     * Turns a transport failure into a refused envelope, so NewFlatMap reports it once.
     */
    public static class HttpError<T> implements Func1<Throwable, BaseResultBean<T>> {
        @Override
        public BaseResultBean<T> call(Throwable throwable) {
            BaseResultBean<T> bean = new BaseResultBean<>();
            bean.code = -1;
            bean.msg = HttpErrorPlan.plan(throwable).errorMsg;
            return bean;
        }
    }

    /**
     * Like FlatMap, but a refused envelope shows its message and emits nothing.
     */
    public static class NewFlatMap<T> implements Func1<BaseResultBean<T>, Observable<T>> {
        @Override
        public Observable<T> call(BaseResultBean<T> bean) {
            return new FlatMap<T>().call(bean)
                    .onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                        @Override
                        public Observable<T> call(Throwable throwable) {
                            ToastAlone.showShort(throwable.getMessage());
                            return Observable.empty();
                        }
                    });
        }
    }
}
