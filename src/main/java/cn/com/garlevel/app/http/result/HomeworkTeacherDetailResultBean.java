/*
 * Holds one homework with two lists of StudentListBean, one named finished and one named
 * unfinished; both lists use the same item class.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class HomeworkTeacherDetailResultBean {
    public HomeworkBean homework;
    public List<StudentListBean> finishedList;
    public List<StudentListBean> unfinishedList;

    public static class HomeworkBean {
        public int groupId;
        public int teacherId;
        public String title;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {
            public int type;
            public String content;
        }
    }

    /**
     * readTime and answerTime are Strings, while readState, hasRead, state and isComment are ints;
     * isNull is a separate boolean.
     */
    public static class StudentListBean {
        public int accountId;
        public String nickName;
        public String avatarOri;
        public String readTime;
        public int readState;
        public int hasRead;
        public String answerTime;
        public int state;
        public int isComment;
        public boolean isNull;
    }
}
