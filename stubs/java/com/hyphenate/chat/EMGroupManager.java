// Stands in for the Easemob IM SDK 3.x group manager: groups and their members from the backend stand-in (GET /easemob/chatgroups/{id}), cached per signed-in user.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroupManager {
    private final Map<String, Map<String, EMGroup>> cache = new HashMap<>();
    /** Groups whose messages each user blocked: they are not delivered to that user. */
    private final Map<String, Set<String>> blocked = new HashMap<>();

    EMGroupManager() {
    }

    /** The group from this user's cache (filled by getGroupFromServer), or null. */
    public synchronized EMGroup getGroup(String groupId) {
        return local().get(groupId);
    }

    public synchronized EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = fetch(groupId);
        group.msgBlocked = isBlocked(EMClient.getInstance().getCurrentUser(), groupId);
        local().put(groupId, group);
        return group;
    }

    /** The cache is kept in memory for the process; nothing more to load. */
    public void loadAllGroups() {
    }

    /** Only the owner may destroy a group; it leaves the owner's cache and conversations. */
    public synchronized void destroyGroup(String groupId) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || !fetch(groupId).getMembers().get(0).equals(me)) {
            throw new HyphenateException(603, "permission denied");
        }
        local().remove(groupId);
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
    }

    /** Any member may leave a group; it leaves the member's cache and conversations. */
    public synchronized void leaveGroup(String groupId) throws HyphenateException {
        fetch(groupId);
        local().remove(groupId);
        EMClient.getInstance().chatManager().deleteConversation(groupId, true);
    }

    public synchronized void blockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, true);
    }

    public synchronized void unblockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, false);
    }

    private void setBlocked(String groupId, boolean block) throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException(201, "not logged in");
        }
        Set<String> mine = blocked.computeIfAbsent(me, k -> new HashSet<>());
        if (block) {
            mine.add(groupId);
        } else {
            mine.remove(groupId);
        }
        EMGroup group = local().get(groupId);
        if (group != null) {
            group.msgBlocked = block;
        }
    }

    synchronized boolean isBlocked(String user, String groupId) {
        return blocked.containsKey(user) && blocked.get(user).contains(groupId);
    }

    /** The group as the service knows it now. */
    EMGroup fetch(String groupId) throws HyphenateException {
        JsonObject g = EMClient.server("/easemob/chatgroups/" + groupId);
        List<String> members = new ArrayList<>();
        for (JsonElement m : g.getAsJsonArray("members")) {
            members.add(m.getAsString());
        }
        return new EMGroup(groupId, g.get("groupName").getAsString(), g.get("description").getAsString(), members);
    }

    private Map<String, EMGroup> local() {
        return cache.computeIfAbsent(String.valueOf(EMClient.getInstance().getCurrentUser()), k -> new HashMap<>());
    }
}
