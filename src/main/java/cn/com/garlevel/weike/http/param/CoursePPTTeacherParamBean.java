/*
 * Request body for a course's teachers, with a record window; studentId is a String.
 */
package cn.com.garlevel.weike.http.param;

public class CoursePPTTeacherParamBean {
    public int courseId;
    public int endRecord;
    public int startRecord;
    public String studentId;
}
