/*
 * A teacher's comment on a student's homework answer, given as text plus a voice URL.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkTeacherAddCommentParamBean {
    public int teacherId;
    public int studentId;
    public int homeworkAnswerId;
    public String content;
    public String voiceUrl;
}
