package cn.com.garlevel.common.utils;

import cn.com.garlevel.common.utils.fun.Func0;
import cn.com.garlevel.common.utils.fun.Func1NonNull;

/**
 * Runs a callback depending on whether a value is null, instead of an if around each use.
 */
public final class NullUtil {

    private NullUtil() {
    }

    /**
     * Calls nonNull with obj when obj is not null.
     */
    public static <T> void nonCallback(T obj, Func1NonNull<? super T> nonNull) {
        if (obj != null) {
            nonNull.call(obj);
        }
    }

    /**
     * Calls nonNull with obj when obj is not null, otherwise isNull.
     */
    public static <T> void nonCallback(T obj, Func1NonNull<? super T> nonNull, Func0 isNull) {
        if (obj != null) {
            nonNull.call(obj);
        } else {
            isNull.call();
        }
    }

    /**
     * Calls isNull when obj is null, typically to create it lazily.
     */
    public static void nullCallback(Object obj, Func0 isNull) {
        if (obj == null) {
            isNull.call();
        }
    }
}
