/*
 * Models one page of group search results. An outer holder wraps a page object with row counts, a
 * paginator of navigation flags and numbers, and a list of group rows. No class declares methods,
 * so null lists and zero counters pass through unchanged to readers.
 */
package com.im.http.result;

import java.io.Serializable;
import java.util.List;

public class SearchGroupResultBean {
    public ChatGroupPageBean chatGroupPage;

    public static class ChatGroupPageBean {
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

        /**
         * Only RowsBean is Serializable, so a single row can be stored or passed without its page.
         * Its fields are all primitives or Strings, which serialize without extra work.
         */
        public static class RowsBean implements Serializable{
            public int creator;
            public int groupNo;
            public String groupName;
            public int groupTypeId;
            public int id;
            public String logo;
            public int memberCount;
            public int ownerId;
            public String ownerName;
            public long emGroupId;
            public int requireVerify;
            public long dtCreate;
            public String dtCreateStr;
            public String groupDesc;
            public int level;
            public int maxNum;
            public int nonMemberPermission;
            public int open;
            public int valid;
        }
    }
}
