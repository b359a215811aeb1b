/*
 * Request body for a teacher's courses, defaulting to the record window 0 through 9.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherCourseParamBean {
    public int teacherId, startRecord = 0, endRecord = 9;
}
