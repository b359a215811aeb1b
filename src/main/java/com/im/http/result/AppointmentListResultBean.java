/*
 * These nested public-field beans describe one paged list. An outer holder wraps a single page
 * object. That object carries page counters, a paginator with navigation flags and a slider list
 * of page numbers, and a list of row entries. No class declares methods, so reference fields stay
 * null and numbers stay zero until something fills them.
 */
package com.im.http.result;

import java.util.List;

public class AppointmentListResultBean {
    public AppointmentMessageListBean appointmentMessageList;

    public static class AppointmentMessageListBean {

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

            public int accountType;
            public String content;
            /**
             * dtCreate is a long, and dtCreateStr is a separate String form of it; nothing here
             * keeps the two in step.
             */
            public long dtCreate;
            public String dtCreateStr;
            public int hasRead;
            public int id;
            public int type;
            public int studentId;
            public int teacherId;
            public String title;
        }
    }
}
