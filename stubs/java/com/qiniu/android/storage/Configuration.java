// Stands in for Qiniu's Configuration: the upload settings; the stand-in sends each file whole, so only the timeouts apply.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/**
 * zone and useHttps do nothing here, because the host comes from UploadManager's garlevel.server
 * property. In Qiniu these settings pick the upload host and scheme.
 */
public final class Configuration {
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder chunkSize(int size) {
            return this;
        }

        public Builder putThreshhold(int size) {
            return this;
        }

        /** Seconds. */
        public Builder connectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        /** Seconds. */
        public Builder responseTimeout(int timeout) {
            responseTimeout = timeout;
            return this;
        }

        public Builder recorder(Object recorder) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
