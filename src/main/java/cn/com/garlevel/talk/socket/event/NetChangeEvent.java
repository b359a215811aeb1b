package cn.com.garlevel.talk.socket.event;

/**
 * The device's network went away or came back.
 */
public class NetChangeEvent {
    private final boolean haveNet;

    public NetChangeEvent(boolean haveNet) {
        this.haveNet = haveNet;
    }

    public boolean isHaveNet() {
        return haveNet;
    }
}
