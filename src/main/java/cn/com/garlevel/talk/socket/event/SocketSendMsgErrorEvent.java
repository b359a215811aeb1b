package cn.com.garlevel.talk.socket.event;

/**
 * The socket could not connect or send; msg says which step failed.
 */
public class SocketSendMsgErrorEvent {
    public String msg;

    public SocketSendMsgErrorEvent(String msg) {
        this.msg = msg;
    }
}
