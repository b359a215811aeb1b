/*
 * Wraps one nested ChatGroupBean of public fields that describe a single group record. There are
 * no methods, so code that reads its fields needs chatGroup to be non-null.
 */
package com.im.http.result;

public class GroupDetailResultBean {
    public ChatGroupBean chatGroup;

    public static class ChatGroupBean {
        public int creator;
        public long dtCreate;
        public String dtCreateStr;
        public long emGroupId;
        public String groupDesc;
        public String groupName;
        public int groupNo;
        public int groupTypeId;
        public int id;
        /**
         * Typed as Object, so its runtime type depends on whatever fills it.
         */
        public Object label;
        public int level;
        public String logo;
        public int maxNum;
        public int memberCount;
        public int nonMemberPermission;
        public int open;
        public int ownerId;
        public String ownerName;
        public int requireVerify;
        public int valid;
    }
}
