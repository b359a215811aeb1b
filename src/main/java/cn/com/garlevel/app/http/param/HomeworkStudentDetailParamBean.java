/*
 * Names a homework and a student, the pair that picks out one student's homework detail.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkStudentDetailParamBean {
    public int homeworkId;
    public int studentId;
}
