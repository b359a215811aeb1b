/*
 * Turns log entries into text lines and appends them to one file per day, named by the yyyy-MM-dd
 * pattern plus .log, inside the configured directory. Each public out overload returns at once
 * unless its to flag is true; otherwise formatContent builds the line and the private out(String)
 * writes it. The private out(String) keeps the shared state (currentFile, mBufferedWriter,
 * lastWriteDate) consistent. It closes and reopens the writer when the day changes, when either
 * the file or the writer is missing, or when the file has vanished. When no directory is
 * configured, nothing is ever written.
 */
package cn.com.garlevel.common.utils.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.joda.time.DateTime;

public class Log2File {

    private static final String TAG = "Log2File";

    /**
     * File for the day being written; null when logDir is unset or after a day change, until
     * out(String) rebuilds it.
     */
    private File currentFile;
    /**
     * Append-mode writer over currentFile; null means out(String) must reopen before it can write.
     */
    private BufferedWriter mBufferedWriter;

    private LogConfiguration configuration;
    /**
     * Day string of the last write; empty until the first write fills it, then compared on every
     * write to detect a day change.
     */
    private String lastWriteDate = "";

    /**
     * Creates the directory and today's file eagerly when a directory is set, but leaves the
     * writer closed; the first write opens it.
     */
    public Log2File(LogConfiguration configuration) {
        this.configuration = configuration;
        if (configuration.logDir != null) {
            currentFile = initFile();
        }
    }

    /**
     * Passes an empty tag, which formatContent replaces with the configured tag, so untagged file
     * lines match Logger's fallback tag.
     */
    public void out(int logLevel, boolean to, String msg) {
        if (!to) {
            return;
        }
        out(formatContent(logLevel, "", msg, null));
    }

    public void out(int logLevel, boolean to, String tag, String msg) {
        if (!to) {
            return;
        }
        out(formatContent(logLevel, tag, msg, null));
    }

    public void out(int logLevel, boolean to, String tag, String msg, Throwable tr) {
        if (!to) {
            return;
        }
        out(formatContent(logLevel, tag, msg, tr));
    }

    /**
     * Creates missing parent directories and an empty file for the current day; a failed
     * createNewFile is only printed and the File is still returned.
     */
    private File initFile() {
        // 未配置日志目录时不写文件
        if (configuration.logDir == null) {
            return null;
        }
        String currentTime = DateTime.now().toString("yyyy-MM-dd");
        String fileName = currentTime + ".log";
        if (!configuration.logDir.exists()) {
            configuration.logDir.mkdirs();
        }
        File file = new File(configuration.logDir, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Example: level Log.INFO, an empty tag, configured tag XLog and message hello give LL/INFO, a
     * yyyy-MM-dd_HH-mm-ss timestamp, then XLog msg:hello; a throwable adds thr: and its multi-line
     * stack trace, so one entry can span several lines.
     */
    private String formatContent(int logLevel, String tag, String m, Throwable tr) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LL/")
                .append(getLogLevel(logLevel))
                .append(" ").append(DateTime.now().toString("yyyy-MM-dd_HH-mm-ss"))
                .append(" ");

        if (TextUtils.isEmpty(tag)) {
            stringBuilder.append(configuration.tag)
                    .append(" msg:");
        } else {
            stringBuilder.append(tag)
                    .append(" msg:");
        }

        if (!TextUtils.isEmpty(m)) {
            stringBuilder.append(m);
        }

        if (tr != null) {
            stringBuilder.append(" thr:")
                    .append(Log.getStackTraceString(tr));
        }

        return stringBuilder.toString();
    }

    /**
     * Any value outside the six listed, for example ALL (-1), yields an empty builder, leaving the
     * prefix as LL/ followed by a space.
     */
    private StringBuilder getLogLevel(int logLevel) {
        StringBuilder res = new StringBuilder();
        switch (logLevel) {
            case LogInterface.WTF:
                res.append("WTF");
                break;
            case Log.VERBOSE:
                res.append("VERBOSE");
                break;
            case Log.DEBUG:
                res.append("DEBUG");
                break;
            case Log.INFO:
                res.append("INFO");
                break;
            case Log.WARN:
                res.append("WARN");
                break;
            case Log.ERROR:
                res.append("ERROR");
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Order matters: the day check runs first so a stale writer is closed before the reopen block
     * builds the new day's file name; that block also covers the first call and earlier open
     * failures.
     */
    private void out(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (TextUtils.isEmpty(lastWriteDate)) {
            lastWriteDate = DateTime.now().toString("yyyy-MM-dd");
        }

        if (!lastWriteDate.equals(DateTime.now().toString("yyyy-MM-dd"))) { // 日期更新
            // Dropping currentFile and closing the writer forces the next block to call initFile
            // with the new date.
            currentFile = null;
            closeLogWriter();
            lastWriteDate = DateTime.now().toString("yyyy-MM-dd");
        }

        // Rebuilds file and writer together whenever either is missing, closing any half-open
        // writer first.
        if (currentFile == null || mBufferedWriter == null) {
            currentFile = null;
            closeLogWriter();
            currentFile = initFile();
            openLogWriter();
        }

        // Still missing means no logDir or a failed open; the entry is dropped without any error
        // reaching the caller.
        if (currentFile == null || mBufferedWriter == null) {
            return;
        }

        // Recovers from the file being deleted while in use by recreating it and opening a new
        // writer on it.
        if (!currentFile.exists()) {
            currentFile = initFile();
            openLogWriter();
        }

        if (mBufferedWriter == null) {
            return;
        }

        // Flushing after every line puts each entry in the file before the call returns; write
        // errors are printed and swallowed, never thrown.
        try {
            mBufferedWriter.write(str);
            mBufferedWriter.newLine();
            mBufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Append mode makes a restart on the same day add to that day's file instead of truncating it;
     * this OutputStreamWriter uses the platform default charset.
     */
    private void openLogWriter() {
        if (currentFile == null) {
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(currentFile, true);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            mBufferedWriter = new BufferedWriter(osw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The field is set to null even if flush or close throws, so the next write treats the writer
     * as gone and reopens it.
     */
    private void closeLogWriter() {
        if (mBufferedWriter != null) {
            try {
                mBufferedWriter.flush();
                mBufferedWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBufferedWriter = null;
        }
    }

}
