// Stands in for the Easemob IM SDK 2.x (com.easemob.chat) group manager: the same groups as the 3.x stand-in (com.hyphenate), in the 2.x calls.
package com.easemob.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();
    private final Map<String, EMGroup> local = new HashMap<>();
    private final List<GroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The group as last read from the service, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        if (!local.containsKey(groupId)) {
            com.hyphenate.chat.EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
            if (group != null) {
                local.put(groupId, new EMGroup(group));
            }
        }
        return local.get(groupId);
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return new EMGroup(EMClient.getInstance().groupManager().getGroupFromServer(groupId));
    }

    /** Updates the local group in place; tells the listeners when the signed-in user is no longer a member. */
    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        EMGroup old = local.get(group.getGroupId());
        if (old == null) {
            local.put(group.getGroupId(), group);
        } else {
            old.group = group.group;
        }
        if (!group.getMembers().contains(EMClient.getInstance().getCurrentUser())) {
            for (GroupChangeListener listener : listeners) {
                listener.onUserRemoved(group.getGroupId(), group.getGroupName());
            }
        }
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        EMClient.getInstance().groupManager().blockGroupMessage(groupId);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        EMClient.getInstance().groupManager().unblockGroupMessage(groupId);
    }

    public void addGroupChangeListener(GroupChangeListener listener) {
        listeners.add(listener);
    }

    public void removeGroupChangeListener(GroupChangeListener listener) {
        listeners.remove(listener);
    }
}
