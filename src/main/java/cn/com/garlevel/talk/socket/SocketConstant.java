/*
 * Shared socket constants: heartbeat request and response lines, online and offline status texts,
 * and foreground flag values.
 */
package cn.com.garlevel.talk.socket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class SocketConstant {

    static final String HEARTBEAT_REQUEST = "heartbeat_request";
    static final String HEARTBEAT_RESPONSE = "heartbeat_response";

    static final String SERVICE_ONLINE = "On Line. Can answer the phone";//在线，可接电话
    static final String SERVICE_OFFLINE = "Off Line. Please click start tutoring";//离线，请点击开始辅导

    /**
     * Source retention means this annotation is kept only in source and dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ForegroundFlag {
    }

    static final int FOREGROUND_FLAG_DEFAULT = 0;
    public static final int FOREGROUND_FLAG_OPEN = 0x01;
    /**
     * OPEN << 1 is 2, so DEFAULT 0, OPEN 1 and CLOSE 2 are distinct values.
     */
    public static final int FOREGROUND_FLAG_CLOSE = FOREGROUND_FLAG_OPEN << 1;
}
