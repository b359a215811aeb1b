// Stands in for PlayerBase's GroupValue: values shared by the receivers of a group, with update listeners per key.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no getters, so stored values cannot be read back, unlike PlayerBase's GroupValue, which
 * offers getInt, getBoolean and others.
 */
public class GroupValue {
    private final Map<String, Object> values = new HashMap<>();
    private final List<IReceiverGroup.OnGroupValueUpdateListener> listeners = new ArrayList<>();

    public void putInt(String key, int value, boolean notifyUpdate) {
        put(key, value, notifyUpdate);
    }

    public void putBoolean(String key, boolean value, boolean notifyUpdate) {
        put(key, value, notifyUpdate);
    }

    private void put(String key, Object value, boolean notifyUpdate) {
        values.put(key, value);
        if (!notifyUpdate) {
            return;
        }
        for (IReceiverGroup.OnGroupValueUpdateListener listener : new ArrayList<>(listeners)) {
            if (Arrays.asList(listener.filterKeys()).contains(key)) {
                listener.onValueUpdate(key, value);
            }
        }
    }

    public void registerOnGroupValueUpdateListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterOnGroupValueUpdateListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        listeners.remove(listener);
    }
}
