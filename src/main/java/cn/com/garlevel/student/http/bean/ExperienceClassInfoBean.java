/*
 * Wraps the cover image address of a single course.
 */
package cn.com.garlevel.student.http.bean;

public class ExperienceClassInfoBean {
    public String coverImg;//课程封面大图
}
