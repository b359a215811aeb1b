/*
 * Declares level constants mapped onto Android Log priorities plus ALL, and the logging contract:
 * six levels (v, d, i, w, e, wtf), each with message-only, tag-and-message, and
 * tag-message-throwable overloads.
 */
package cn.com.garlevel.common.utils.log;

import android.util.Log;

public interface LogInterface {

    /**
     * Lies below VERBOSE (2), so as an outLevel it passes every call through Logger's filter.
     */
    int ALL = -1; // 全部输出
    int VERBOSE = Log.VERBOSE; // 详细
    int DEBUG = Log.DEBUG; // 调试
    int INFO = Log.INFO; // 信息
    int WARN = Log.WARN; // 警告
    int ERROR = Log.ERROR; // 错误
    /**
     * Log2File's level switch matches this value to print the name WTF.
     */
    int WTF = Log.ASSERT; // 对出现在不应该出现的地方的情况的解说（致命

    void v(String msg);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String msg);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String msg);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void w(String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void wtf(String msg);

    void wtf(String tag, String msg);

    void wtf(String tag, String msg, Throwable tr);

}
