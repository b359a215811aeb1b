/*
 * Bundles six parts of one homework view as public fields. Three are titled item lists (answer,
 * comment and homework), and three are flat records for the answer, its comment and the question.
 * The three titled parts all name their list questionList, but each uses its own nested item
 * class, so items can't be moved between them without copying.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class HomeworkStudentDetailResultBean {
    public AnswerBean answer;
    public CommentBean comment;
    public HomeworkBean homework;
    public HomeworkAnswerBean homeworkAnswer;
    public HomeworkAnswerCommentBean homeworkAnswerComment;
    public HomeworkQuestionBean homeworkQuestion;

    public static class AnswerBean {
        public int groupId;
        public int teacherId;
        public String title;
        /**
         * Named questionList like the other holders, but its items are of type AnswerListBean.
         */
        public List<AnswerListBean> questionList;

        public static class AnswerListBean {
            public int type;
            public String content;
        }
    }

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

    public static class CommentBean {
        public int groupId;
        public int teacherId;
        public String title;
        /**
         * Also named questionList, but holding CommentListBean items.
         */
        public List<CommentListBean> questionList;

        public static class CommentListBean {
            public int type;
            public String content;
        }
    }

    public static class HomeworkAnswerBean {
        public int id;
        public int homeworkId;
        public String content;
        public int state;
        public int studentId;
        public String dtCreateStr;
        public long dtCreate;
        /**
         * dtUpdateStr and dtUpdate are typed Object, unlike the String and long pair for dtCreate
         * above, so their runtime type must be checked before use.
         */
        public Object dtUpdateStr;
        public Object dtUpdate;
    }

    public static class HomeworkAnswerCommentBean {
        public int id;
        public int homeworkAnswerId;
        /**
         * content, dtCreateStr and dtCreate are all typed Object here, while the matching fields
         * of HomeworkAnswerBean are String and long; a cast or type check is needed to read them.
         */
        public Object content;
        public int studentId;
        public int teacherId;
        public Object dtCreateStr;
        public Object dtCreate;
    }

    public static class HomeworkQuestionBean {
        public int id;
        public int teacherId;
        public int homeworkId;
        public String content;
        public int modifyId;
        public String modifyTimeStr;
        public long modifyTime;
        public String dtCreateStr;
        public long dtCreate;
    }
}
