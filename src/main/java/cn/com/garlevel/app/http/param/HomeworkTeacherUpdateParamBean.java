/*
 * Replaces a teacher's homework, identified by both ids, with new content.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkTeacherUpdateParamBean {
    public int teacherId;
    public int homeworkId;
    /**
    作业内容 json文本
     */
    public String homework;

}
