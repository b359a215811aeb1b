/*
 * Carries a list of course entries plus one separate practice course. Both nested types are
 * static, so they can be built without an outer instance, and every field defaults to zero or null
 * until set.
 */
package cn.com.garlevel.weike.http.result;

import java.util.List;

/**
 * 课过课程（包括练习课程）
 */
public class ComboCourseResultBean {
    /**
     * Null until set; callers must tell a null list apart from an empty one.
     */
    public List<CourseListBean> courseList;
    public PracticeCourseBean practiceCourse;

    public static class CourseListBean {
        /**
         * "logo":微课课程图片链接
         */
        public String logo;
        public int listenReadState;
        public String titleEn;
        public String courseDesc;
        public int completionState;
        public int sentenceRepeatState;
        public String courseName;
        public int wordRepeatState;
        public int picoptionsState;
        public String titleCn;
        public int locked;
        public int courseId;
        public int color;
    }

    public static class PracticeCourseBean {
        public int practiceTime;
        public int needTime;
        public String courseName;
        public String typeName;
        public int courseId;
    }
}
