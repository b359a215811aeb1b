/*
 * Holds a homework, a list of entries that each carry a type, a title and type/content items, and
 * an isCanWriteNew flag alongside them.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class HomeworkStudentDetailV2ResultBean {
    public HomeworkBean homework;
    public boolean isCanWriteNew;
    public List<ListBean> list;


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
     * Same layout as HomeworkBean plus an int type. The two nested QuestionListBean classes are
     * still separate types.
     */
    public static class ListBean {
        public int groupId;
        public int teacherId;
        public int type;
        public String title;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {
            public int type;
            public String content;
        }
    }
}
