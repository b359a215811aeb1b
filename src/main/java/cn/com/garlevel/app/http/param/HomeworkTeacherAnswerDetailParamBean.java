/*
 * Teacher-side request for one student's answer to one homework.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkTeacherAnswerDetailParamBean {
    public int teacherId;
    public int homeworkId;
    public int studentId;
}
