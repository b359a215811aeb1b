/*
 * Static entry point that sends each log call to two outputs sharing one configuration: a Logger
 * for Logcat and the callback, and a Log2File for the daily file. init must run first; until then
 * both fields are null and every call returns without output. Each level has variants taking a
 * boolean to that selects file output, and variants without it that pass false, so they reach
 * Logcat only. The two outputs filter differently: Logger drops priorities below outLevel, while
 * Log2File checks only to, so a file line can be written for a level Logcat skipped.
 */
package cn.com.garlevel.common.utils.log;

public class YXLog {

    /**
     * Package-private and replaced on every init call; each logging method needs both to be set.
     */
    static Logger sLogger;
    static Log2File sLog2File;

    /**
     * Both outputs receive the same configuration object, so tag, level and directory agree
     * between them.
     */
    public static void init(LogConfiguration configuration) {
        sLogger = new Logger(configuration);
        sLog2File = new Log2File(configuration);
    }

    /**
     * Example: with outLevel INFO, v("hi", true) prints nothing to Logcat because VERBOSE (2) is
     * below 4, yet Log2File writes an LL/VERBOSE line with the configured tag and msg:hi.
     */
    public static void v(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.v(msg);
            sLog2File.out(LogInterface.VERBOSE, to, msg);
        }
    }

    public static void v(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.v(tag, msg);
            sLog2File.out(LogInterface.VERBOSE, to, tag, msg);
        }
    }

    /**
     * Logger appends the stack trace after a newline, while the file line appends it after thr:.
     */
    public static void v(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.v(tag, msg, tr);
            sLog2File.out(LogInterface.VERBOSE, to, tag, msg, tr);
        }
    }

    /**
     * Passing false means this shorthand never touches the file.
     */
    public static void v(String msg) {
        v(msg, false);
    }

    public static void v(String tag, String msg) {
        v(tag, msg, false);
    }

    public static void v(String tag, String msg, Throwable tr) {
        v(tag, msg, tr, false);
    }

    /**
     * Logcat is written before the file, so an exception thrown by the callback inside Logger
     * skips the file write.
     */
    public static void d(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.d(msg);
            sLog2File.out(LogInterface.DEBUG, to, msg);
        }
    }

    public static void d(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.d(tag, msg);
            sLog2File.out(LogInterface.DEBUG, to, tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.d(tag, msg, tr);
            sLog2File.out(LogInterface.DEBUG, to, tag, msg, tr);
        }
    }

    public static void d(String msg) {
        d(msg, false);
    }

    public static void d(String tag, String msg) {
        d(tag, msg, false);
    }

    public static void d(String tag, String msg, Throwable tr) {
        d(tag, msg, tr, false);
    }

    public static void i(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.i(msg);
            sLog2File.out(LogInterface.INFO, to, msg);
        }
    }

    public static void i(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.i(tag, msg);
            sLog2File.out(LogInterface.INFO, to, tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.i(tag, msg, tr);
            sLog2File.out(LogInterface.INFO, to, tag, msg, tr);
        }
    }

    /**
     * Same false default as the other shorthands: Logcat and callback only.
     */
    public static void i(String msg) {
        i(msg, false);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, false);
    }

    public static void i(String tag, String msg, Throwable tr) {
        i(tag, msg, tr, false);
    }

    public static void w(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.w(msg);
            sLog2File.out(LogInterface.WARN, to, msg);
        }
    }

    public static void w(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.w(tag, msg);
            sLog2File.out(LogInterface.WARN, to, tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.w(tag, msg, tr);
            sLog2File.out(LogInterface.WARN, to, tag, msg, tr);
        }
    }

    public static void w(String msg) {
        w(msg, false);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, false);
    }

    public static void w(String tag, String msg, Throwable tr) {
        w(tag, msg, tr, false);
    }

    /**
     * Even at ERROR the file is written only when to is true; no level forces file output.
     */
    public static void e(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.e(msg);
            sLog2File.out(LogInterface.ERROR, to, msg);
        }
    }

    public static void e(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.e(tag, msg);
            sLog2File.out(LogInterface.ERROR, to, tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.e(tag, msg, tr);
            sLog2File.out(LogInterface.ERROR, to, tag, msg, tr);
        }
    }

    public static void e(String msg) {
        e(msg, false);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, false);
    }

    public static void e(String tag, String msg, Throwable tr) {
        e(tag, msg, tr, false);
    }

    /**
     * WTF uses priority 7, the highest, so it passes any outLevel up to ASSERT and is labelled WTF
     * in the file.
     */
    public static void wtf(String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.wtf(msg);
            sLog2File.out(LogInterface.WTF, to, msg);
        }
    }

    public static void wtf(String tag, String msg, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.wtf(tag, msg);
            sLog2File.out(LogInterface.WTF, to, tag, msg);
        }
    }

    public static void wtf(String tag, String msg, Throwable tr, boolean to) {
        if (check(sLog2File) && check(sLogger)) {
            sLogger.wtf(tag, msg, tr);
            sLog2File.out(LogInterface.WTF, to, tag, msg, tr);
        }
    }

    public static void wtf(String msg) {
        wtf(msg, false);
    }

    public static void wtf(String tag, String msg) {
        wtf(tag, msg, false);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        wtf(tag, msg, tr, false);
    }

    /**
     * A plain null test that makes calls made before init do nothing instead of throwing.
     */
    private static boolean check(Object o) {
        return o != null;
    }

}
