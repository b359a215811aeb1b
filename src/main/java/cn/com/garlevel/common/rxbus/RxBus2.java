package cn.com.garlevel.common.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The event bus of the RxJava 2 code: post an event from any thread; toObservable gives the events
 * of one type posted after subscribing.
 */
public final class RxBus2 {
    private static final RxBus2 INSTANCE = new RxBus2();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus2() {
    }

    public static RxBus2 getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
