// Stands in for PlayerBase's ReceiverGroup: the covers of a video view by key, passing events between them and to their host.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {

    /** The video view showing this group. */
    public interface Host {
        void onReceiverAdded(BaseCover receiver);

        void onReceiverRemoved(BaseCover receiver);

        /** An event a receiver sent up to the video view. */
        void onReceiverEvent(int eventCode, Bundle bundle);
    }

    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue = new GroupValue();
    private Host host;

    @Override
    public void addReceiver(String key, BaseCover receiver) {
        removeReceiver(key);
        receivers.put(key, receiver);
        receiver.bind(this);
        receiver.onReceiverBind();
        if (host != null) host.onReceiverAdded(receiver);
    }

    @Override
    public void removeReceiver(String key) {
        BaseCover receiver = receivers.remove(key);
        if (receiver != null) {
            if (host != null) host.onReceiverRemoved(receiver);
            receiver.onReceiverUnBind();
            receiver.bind(null);
        }
    }

    @Override
    public GroupValue getGroupValue() {
        return groupValue;
    }

    /** A snapshot, so receivers may add or remove others while it is walked. */
    public List<BaseCover> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    public void setHost(Host host) {
        this.host = host;
    }

    /** A receiver's event: to every other receiver, then to the host. */
    void dispatchReceiverEvent(BaseCover sender, int eventCode, Bundle bundle) {
        for (BaseCover receiver : getReceivers()) {
            if (receiver != sender) receiver.onReceiverEvent(eventCode, bundle);
        }
        sendToHost(eventCode, bundle);
    }

    void sendToHost(int eventCode, Bundle bundle) {
        if (host != null) host.onReceiverEvent(eventCode, bundle);
    }
}
