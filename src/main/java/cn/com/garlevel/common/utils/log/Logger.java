/*
 * Sends log calls to Android's Logcat through Log.println at the call's priority. Each of the
 * eighteen interface methods feeds one of three println overloads, which chain down to the
 * four-argument one, filling in configuration.tag and a null throwable. That final method filters
 * by configuration.outLevel, normalizes the message and appends any stack trace. It then hands the
 * tag and text to the optional callback before printing.
 */
package cn.com.garlevel.common.utils.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

public class Logger implements LogInterface {

    private LogConfiguration configuration;

    public Logger(LogConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void v(String msg) {
        println(VERBOSE, msg);
    }

    @Override
    public void v(String tag, String msg) {
        println(VERBOSE, tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        println(VERBOSE, tag, msg, tr);
    }

    @Override
    public void d(String msg) {
        println(DEBUG, msg);
    }

    @Override
    public void d(String tag, String msg) {
        println(DEBUG, tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        println(DEBUG, tag, msg, tr);
    }

    @Override
    public void i(String msg) {
        println(INFO, msg);
    }

    @Override
    public void i(String tag, String msg) {
        println(INFO, tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        println(INFO, tag, msg, tr);
    }

    @Override
    public void w(String msg) {
        println(WARN, msg);
    }

    @Override
    public void w(String tag, String msg) {
        println(WARN, tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        println(WARN, tag, msg, tr);
    }

    @Override
    public void e(String msg) {
        println(ERROR, msg);
    }

    @Override
    public void e(String tag, String msg) {
        println(ERROR, tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        println(ERROR, tag, msg, tr);
    }

    @Override
    public void wtf(String msg) {
        println(WTF, msg);
    }

    @Override
    public void wtf(String tag, String msg) {
        println(WTF, tag, msg);
    }

    @Override
    public void wtf(String tag, String msg, Throwable tr) {
        println(WTF, tag, msg, tr);
    }

    /**
     * Message-only calls use the configured tag, the same tag Log2File falls back to.
     */
    private void println(int logLevel, String msg) {
        println(logLevel, configuration.tag, msg);
    }

    private void println(int logLevel, String tag, String msg) {
        println(logLevel, tag, msg, null);
    }

    /**
     * Example: with outLevel INFO (4), a DEBUG (3) call returns here while WARN (5) goes on; the
     * callback sees only entries that pass.
     */
    private void println(int logLevel, String tag, String msg, Throwable tr) {
        if (logLevel < configuration.outLevel) {
            return;
        }

        // Null becomes an empty string so that appending a stack trace does not start with the
        // text null.
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        if (tr != null) {
            msg += "\n" + Log.getStackTraceString(tr);
        }

        // The callback receives exactly the text that is printed, stack trace included, and runs
        // on the caller's thread before the Logcat output.
        if (configuration.callbackContent != null) {
            configuration.callbackContent.call(Pair.create(tag, msg));
        }
        // WTF is Android's ASSERT priority (7), so it prints as the most severe level.
        Log.println(logLevel, tag, msg);
    }

}
