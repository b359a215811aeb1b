/*
 * Requests a homework's details by its id alone.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkTeacherDetailParamBean {
    public int homeworkId;
}
