/*
 * Holds a list of group entries; here emGroupId is a String rather than a long.
 */
package com.im.http.result;

import java.util.List;

public class MyGroupResultBean {
    public List<ChatGroupListBean> chatGroupList;

    public static class ChatGroupListBean {
        public int chatGroupId;
        public String emGroupId;
        public String groupName;
        public String groupLogo;
    }
}
