/*
 * Event for an IM occurrence made of an int type plus an optional sender and payload. Each
 * constructor that takes a message stores the String in the Object-typed data field.
 */
package cn.com.garlevel.common.event;

/**
 * 收到IM事件
 */
public class IMEvent {

    public int type;

    public String from; //消息来自

    public Object data; //消息内容

    public IMEvent() {
    }

    public IMEvent(int type) {
        this.type = type;
    }

    public IMEvent(int type, String message) {
        this.type = type;
        this.data = message;
    }

    public IMEvent(int type, String from, String message) {
        this.type = type;
        this.from = from;
        this.data = message;
    }
}
