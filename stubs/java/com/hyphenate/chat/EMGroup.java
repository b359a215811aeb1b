// Stands in for the Easemob IM SDK 3.x: a group as the IM service knows it (the backend stand-in's class groups).
package com.hyphenate.chat;

import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final List<String> members;
    boolean msgBlocked;

    EMGroup(String groupId, String groupName, String description, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    /** The IM user names of the members, the owner first. */
    public List<String> getMembers() {
        return members;
    }

    public int getMemberCount() {
        return members.size();
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }
}
