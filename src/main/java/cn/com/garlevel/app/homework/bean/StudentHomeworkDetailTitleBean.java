/*
 * Header data shown by the big title row of the homework detail list.
 */
package cn.com.garlevel.app.homework.bean;

public class StudentHomeworkDetailTitleBean {
    public String pic;
    public String title;
    public String publishTime;
    public String teacherName;
}
