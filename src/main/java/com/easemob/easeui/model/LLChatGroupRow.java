package com.easemob.easeui.model;

import java.io.Serializable;

/**
 * One class group as the group search lists it, handed to the group's detail screen.
 */
public class LLChatGroupRow implements Serializable {
    private Long emGroupId;
    private String groupNo;
    private String groupName;
    private String groupDesc;
    private String logo;
    private int memberCount;

    public Long getEmGroupId() {
        return emGroupId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getLogo() {
        return logo;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
