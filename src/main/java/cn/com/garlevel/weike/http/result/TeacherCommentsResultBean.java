/*
 * Holds one page of comment rows together with its paging data, in the same shape as
 * AlbumListResultBean: flat page counters on CommentPageBean plus a nested PaginatorBean. Each
 * RowsBean keeps both a long dtComment and a preformatted dtCommentStr, and nothing here converts
 * between them.
 */
package cn.com.garlevel.weike.http.result;

import java.util.List;

public class TeacherCommentsResultBean {

    public CommentPageBean commentPage;

    public static class CommentPageBean {

        public int curPageNum;
        public int rowsPerPage;
        public PaginatorBean paginator;
        public String queryParameters;
        public int pageSize;
        public int rowCount;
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

            public int studentId;
            public String dtCommentStr;
            public int rating;
            public int id;
            public int teacherId;
            public String content;
            public long dtComment;
            public String nickName;
            /**
             * Kept as a String while the other ids here are ints, so it must be compared with
             * equals rather than ==.
             */
            public String impressId;
            public double totalAmount;
            public String avatarOri;
            public int workRecordId;
            public int durationSec;
            public int parentId;
            public int type;
            public String title;
            public String extendContent;
        }
    }
}
