/*
 * Event holding an IM message's sender and its text, both as plain strings.
 */
package cn.com.garlevel.common.event;

/**
 * 收到IM消息
 */
public class IMMsgEvent {

    public String from; //消息来自

    public String data; //消息内容

    public IMMsgEvent(String from,String msg) {
        this.from = from;
        this.data = msg;
    }
}
