/*
 * Groups one course description, one per-student progress record and two group identifiers into a
 * single holder. The progress type keeps one int state per activity plus the ids linking it to an
 * account, class and course. No code here checks that its courseId matches the one in
 * MicroCourseBean.
 */
package cn.com.garlevel.weike.http.result;

/**
 * 课案预留
 */
public class CoursePatternResultBean {

    public String chatGroupName;
    public MicroCourseBean microCourse;
    public StudentStudyProgressBean studentStudyProgress;
    public String emGroupId;

    public static class MicroCourseBean {

        public String titleEn;
        public String previewUrl;
        public String summary;
        public int courseId;
        public String pdfUrl;
        public int crowd;
        public String backgroundUrl;
        public String title;
        public String coverUrl;
        public int typeId;
    }

    public static class StudentStudyProgressBean {
        public int choiceState;
        public int fillingState;
        public int speakOutState;
        public int sentenceState;
        public int sumUpState;
        public int previewState;
        public int studyProgressId;
        public int translationState;
        public int classId;
        public int accountId;
        public int classTimeState;
        public int courseId;
        public int listenState;
        public int wordState;
    }
}
