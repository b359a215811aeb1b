/*
 * Callback contract that returns a value and may throw any Throwable.
 */
package cn.com.garlevel.common.utils.fun;

public interface Func0Return<T> {
    T call() throws Throwable;
}
