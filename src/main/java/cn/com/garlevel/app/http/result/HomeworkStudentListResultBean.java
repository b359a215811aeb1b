/*
 * Wraps one page of homework rows: page counters, a PaginatorBean and the rows list. All of them
 * are static nested classes holding public fields with no logic.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class HomeworkStudentListResultBean {

    public PageBean page;

    public static class PageBean {
        public int rowCount;
        public int pageSize;
        public int rowsPerPage;
        public int curPageNum;
        public String queryParameters;
        public PaginatorBean paginator;
        public List<RowsBean> rows;

        /**
         * Values are held as given, with no check that currPage lies within totalPages or that
         * firstPage and isHasPrePage agree.
         */
        public static class PaginatorBean {
            public int pageSize;
            public int currPage;
            public int totalItems;
            public int limit;
            public boolean firstPage;
            public boolean lastPage;
            public int prePage;
            public int nextPage;
            public boolean isHasPrePage;
            public boolean isHasNextPage;
            public int totalPages;
            public List<Integer> slider;
        }

        /**
         * The long fields dtCreate and modifyTime and their String forms dtCreateStr and
         * modifyTimeStr are separate fields, so changing one does not update the other. pushTime
         * and beforeTime are plain Strings.
         */
        public static class RowsBean {
            public int id;
            public int teacherId;
            public int comboCourseId;
            public String title;
            public String brief;
            public String homeworkCover;
            public int modifyId;
            public String modifyTimeStr;
            public long modifyTime;
            public int deleted;
            public String dtCreateStr;
            public long dtCreate;
            public String avatarOri;
            public String nickname;
            public String pushTime;
            public String beforeTime;
            public boolean showPushTime;
            public int finishState;
        }
    }
}
