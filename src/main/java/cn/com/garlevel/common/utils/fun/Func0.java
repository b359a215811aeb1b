/*
 * Callback contract that takes no argument and returns nothing.
 */
package cn.com.garlevel.common.utils.fun;

public interface Func0 {
    void call();
}
