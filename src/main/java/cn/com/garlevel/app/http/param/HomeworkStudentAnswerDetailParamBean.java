/*
 * Identifies one student's answer to one homework by these two ids.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkStudentAnswerDetailParamBean {
    public int homeworkId;
    public int studentId;
}
