/*
 * Request body pairing the teacher with a course type to check.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherCourseDetailParamBean {
    public int teacherId, typeId;
}
