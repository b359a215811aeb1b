/*
 * Holds the settings read by Logger and Log2File: tag, minimum Logcat priority, file directory and
 * an optional callback. Values are collected on the mutable Builder, whose build() returns the
 * builder itself; the LogConfiguration constructor then copies them into final fields, so the
 * usual order is new LogConfiguration(new Builder()...build()).
 */
package cn.com.garlevel.common.utils.log;

import android.util.Log;

import androidx.core.util.Pair;

import cn.com.garlevel.common.utils.fun.Func1;

import java.io.File;

/**
 * 日志配置
 */
public class LogConfiguration {

    /**
     * log标记
     */
    public final String tag;

    /**
     * 日志输出的优先级
     */
    public final int outLevel;

    /**
     * 日志文件目录
     */
    public final File logDir;

    /**
     * 回调日志内容
     */
    public final Func1<Pair<String, String>> callbackContent;

    /**
     * Copies each value once; later changes to the same Builder do not reach this instance.
     */
    public LogConfiguration(final Builder builder) {
        this.tag = builder.tag;
        this.outLevel = builder.outLevel;
        this.logDir = builder.logDir;
        this.callbackContent = builder.callbackContent;
    }

    public static class Builder {

        private static final String DEFAULT_TAG = "XLog";
        /**
         * INFO (4) means Logger drops verbose and debug calls unless outLevel is lowered.
         */
        private static final int DEFAULT_OUT_LEVEL = Log.INFO;

        private String tag = DEFAULT_TAG;
        private int outLevel = DEFAULT_OUT_LEVEL;
        /**
         * Stays null unless fileLogDir is called, and null turns file output off in Log2File.
         */
        private File logDir;
        private Func1<Pair<String, String>> callbackContent = null;

        public Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Compared with the LogInterface priorities; ALL (-1) lets every level through.
         */
        public Builder outLevel(int outLevel) {
            this.outLevel = outLevel;
            return this;
        }

        public Builder fileLogDir(File logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder callbackContent(Func1<Pair<String, String>> callbackContent) {
            this.callbackContent = callbackContent;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

}
