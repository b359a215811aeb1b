/*
 * Event wrapping a received push notification as an int type and a message string.
 */
package cn.com.garlevel.common.event;

/**
 * 收到极光推送
 */
public class PushMessageEvent {

    public int type;

    public String msg;

    public PushMessageEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
