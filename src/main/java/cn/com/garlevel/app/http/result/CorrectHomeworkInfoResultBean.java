/*
 * Groups an answer, a homework and a list of common entries. Each of them holds a title, ids and a
 * list of items made of a type and content.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class CorrectHomeworkInfoResultBean {
    public AnswerBean answer;
    public HomeworkBean homework;
    public List<CommonListBean> commonList;

    /**
     * Each of the three holders declares its own QuestionListBean. They share one shape but are
     * distinct types, so a list of one can't be assigned to a field of another without copying
     * each item.
     */
    public static class AnswerBean {
        public int groupId;
        public int teacherId;
        public String title;
        public int answerId;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {
            public int type;
            public String content;
        }
    }

    public static class HomeworkBean {
        public int groupId;
        public List<QuestionListBean> questionList;
        public int teacherId;
        public String title;

        public static class QuestionListBean {
            public int type;
            public String content;
        }
    }

    public static class CommonListBean {
        public int groupId;
        public int teacherId;
        public String title;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {
            public int type;
            public String content;
        }
    }
}
