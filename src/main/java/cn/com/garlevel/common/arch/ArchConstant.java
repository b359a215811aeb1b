/*
 * Code and message pairs used by the arch layer's data repository. In each pair, first is the
 * numeric code and second is the message given to callers.
 */
package cn.com.garlevel.common.arch;

import androidx.core.util.Pair;

@SuppressWarnings("unused")
public final class ArchConstant {

    public final static class Error {
        /**
         * Pair stored in every successful ArchReturnData, with code -1.
         */
        public final static Pair<Integer, String> NONE =
            new Pair<>(-1, "");


        /**
         * Package-private, so only classes in this package read them. Codes 1001 and 1002 cover
         * null or failed parse results; 1003 to 1005 cover request failures.
         */
        final static   Pair<Integer, String> DATA_REPOSITORY_ON_NEXT_RESULT_NULL              = new Pair<>(1001, "数据解析失败");
        final static   Pair<Integer, String> DATA_REPOSITORY_ON_NEXT_RESULT_ERROR             = new Pair<>(1002, "数据解析失败");
        final static   Pair<Integer, String> DATA_REPOSITORY_ON_ERROR_THROWABLE_NULL          = new Pair<>(1003, "数据请求异常");
        final static   Pair<Integer, String> DATA_REPOSITORY_ON_ERROR_THROWABLE_MESSAGE_NULL  = new Pair<>(1004, "数据请求异常");
        final static   Pair<Integer, String> DATA_REPOSITORY_ON_ERROR_THROWABLE                = new Pair<>(1005, "数据请求异常");
    }
}
