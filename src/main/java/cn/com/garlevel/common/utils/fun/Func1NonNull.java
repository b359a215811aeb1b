/*
 * Single-argument callback with the same shape as Func1, also extending RxJava's Function.
 */
package cn.com.garlevel.common.utils.fun;

import rx.functions.Function;

public interface Func1NonNull<T> extends Function {
    void call(T t);
}
