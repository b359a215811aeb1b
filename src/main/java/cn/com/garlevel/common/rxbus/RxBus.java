package cn.com.garlevel.common.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus (RxJava 1): post an event from any thread; obtainEvent gives the events of one
 * type posted after subscribing.
 */
public final class RxBus {
    private static final Subject<Object, Object> BUS = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> obtainEvent(Class<T> type) {
        return BUS.ofType(type);
    }
}
