/*
 * Reminder request; studentIdStr carries the students as one string, not a list.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkTeacherRemindParamBean {
    public int teacherId;
    public int homeworkId;
    public String studentIdStr;
}
