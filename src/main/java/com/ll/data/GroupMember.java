package com.ll.data;

/**
 * A member of a chat group as the group's member list gives it.
 */
public class GroupMember {
    private String memberAvatar;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }
}
