/*
 * Holds a list of chat groups, each with a numeric id, a String emGroupId, a logo and a name. No
 * toString is defined.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class TeacherGroupResultBean {

    public List<ChatGroupListBean> chatGroupList;

    public static class ChatGroupListBean {
        public int chatGroupId;
        public String emGroupId;
        public String groupLogo;
        public String groupName;
    }
}
