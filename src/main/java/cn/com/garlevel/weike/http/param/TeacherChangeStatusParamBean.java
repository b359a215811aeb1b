/*
 * Request body carrying a teacher, a course, the new status and the device type.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherChangeStatusParamBean {
    public int teacherId, courseId, status;
    public String deviceType;
}
