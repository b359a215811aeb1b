/*
 * Holds one page of work records together with a currentTime value. WorkRecordPage carries the
 * page counters, a PaginatorBean and the rows. Each RowsEntity mixes typed fields with Object ones
 * and adds two flags, isMove and isCheck, that start false.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class RecordResultBean {

    public WorkRecordPage workRecordPage;
    /**
     * currentTime is a long held beside the page, and nothing here compares it with the rows'
     * times.
     */
    public long currentTime;

    public static class WorkRecordPage {
        public int curPageNum;
        public String queryParameters;
        public PaginatorBean paginator;
        public int rowCount;
        public int rowsPerPage;
        public int pageSize;
        public List<RowsEntity> rows;

        public static class PaginatorBean {
            public boolean isHasPrePage;
            public boolean lastPage;
            public int totalItems;
            public int nextPage;
            public boolean isHasNextPage;
            public int totalPages;
            public int currPage;
            public boolean firstPage;
            public int limit;
            public int prePage;
            public int pageSize;
            public List<Integer> slider;
        }

        /**
         * teaContent and stuContent are typed Object while comment is a String, so the first two
         * need a type check or a cast before they are used as text. The other Object fields, such
         * as nicknameTeacher and durationSecStr, need the same handling.
         */
        public static class RowsEntity {
            public int teacherIsComment;
            public String dtCreateStr;
            public String realName;
            public String startTimeStr;
            public String endTimeStr;
            public String recordUrl;
            public int id;
            public int teacherId;
            public String nickName;
            public Object nicknameTeacher;
            public Object durationSecStr;
            public Object avatarOriTeacher;
            public int studentId;
            public Object durationSecHms;
            public long startTime;
            public Object avatarOriStudent;
            public String comment;
            public Object nicknameStudent;
            public String avatarOri;
            public int rating;
            public int durationSec;
            public long callId;
            public long endTime;
            public double totalAmount;
            public double teacherBalance;
            public long dtCreate;
            public double studentBalance;
            public int studentIsComment;
            public int courseId;
            public Object teaContent;
            public int state;
            public int stuComment;
            public Object stuContent;
            public int teaComment;
            /**
             * Unlike the other fields, isMove and isCheck have initialisers, so they start false
             * on each constructed instance. No code shown sets them from the other fields.
             */
            public boolean isMove = false;
            public boolean isCheck = false;
        }
    }
}
