/*
 * Holds a paged list of records: albumList wraps the row list with two sets of paging figures, the
 * flat counters on AlbumListBean and a nested PaginatorBean. Every type here is a plain holder of
 * public fields with no logic, so a reader sees exactly what was assigned and nothing is computed
 * or checked.
 */
package cn.com.garlevel.weike.http.result;

import java.util.List;

public class AlbumListResultBean {

    public AlbumListBean albumList;

    public static class AlbumListBean {

        public int rowCount;
        public PaginatorBean paginator;
        public String queryParameters;
        public int curPageNum;
        public int rowsPerPage;
        public int pageSize;
        /**
         * Null until assigned, so a caller iterating rows must check it first; null and an empty
         * list are different states.
         */
        public List<RowsBean> rows;

        public static class PaginatorBean {
            public int currPage;
            public int pageSize;
            public int totalItems;
            public int totalPages;
            public int limit;
            public int prePage;
            public int nextPage;
            public boolean firstPage;
            public boolean lastPage;
            public boolean isHasNextPage;
            public boolean isHasPrePage;
            public List<Integer> slider;
        }

        public static class RowsBean {

            public String id;
            public String url;
            public int accountId;
            public String dtCreateStr;
            public String dtCreate;
            public String idelete;

        }
    }
}
