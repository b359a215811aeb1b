// Stands in for the Easemob IM SDK 2.x (com.easemob.chat): a group, read from the 3.x stand-in's group.
package com.easemob.chat;

import java.util.List;

public class EMGroup {
    com.hyphenate.chat.EMGroup group;

    EMGroup(com.hyphenate.chat.EMGroup group) {
        this.group = group;
    }

    String getGroupId() {
        return group.getGroupId();
    }

    public String getGroupName() {
        return group.getGroupName();
    }

    public String getDescription() {
        return group.getDescription();
    }

    public int getAffiliationsCount() {
        return group.getMemberCount();
    }

    public List<String> getMembers() {
        return group.getMembers();
    }

    public boolean getMsgBlocked() {
        return group.isMsgBlocked();
    }

    public boolean isMsgBlocked() {
        return group.isMsgBlocked();
    }
}
