/*
 * Models one page of group members. An outer holder wraps a page object with row counts, page
 * size, a paginator of navigation values and a list of member rows. Every class here has only
 * public fields and no methods, so null and zero defaults pass unchanged to whatever reads them.
 */
package com.im.http.result;

import java.util.List;

public class MembersBaseInfoResultBean {
    public ChatGroupMemberPageBean chatGroupMemberPage;

    public static class ChatGroupMemberPageBean {
        public int curPageNum;
        public int pageSize;
        public PaginatorBean paginator;
        public String queryParameters;
        public int rowCount;
        public int rowsPerPage;
        public List<RowsBean> rows;

        public static class PaginatorBean {
            public int currPage;
            public boolean firstPage;
            public boolean isHasNextPage;
            public boolean isHasPrePage;
            public boolean lastPage;
            public int limit;
            public int nextPage;
            public int pageSize;
            public int prePage;
            public int totalItems;
            public int totalPages;
            public List<Integer> slider;
        }

        public static class RowsBean {
            public int accountId;
            public int admin;
            public int chatGroupId;
            public int consoleAccountId;
            public int disturb;
            public int groupTypeId;
            public int id;
            public int memberLevel;
            public String memberAvatar;
            public String memberNickName;
            public int memberUserType;
            public int owner;
            public long dtCreate;
            public String dtCreateStr;
            /**
             * Declared as Object, so its runtime type is set by whatever fills it, and reading it
             * needs a cast or type check.
             */
            public Object inviterId;
        }
    }
}
