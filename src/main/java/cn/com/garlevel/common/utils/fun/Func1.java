/*
 * Single-argument callback with no result; LogConfiguration uses it to receive tag-message pairs.
 */
package cn.com.garlevel.common.utils.fun;

import rx.functions.Function;

public interface Func1<T> extends Function {
    void call(T t);
}
