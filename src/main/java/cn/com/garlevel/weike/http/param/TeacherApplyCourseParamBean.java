/*
 * Request body pairing the teacher with the course type applied for.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherApplyCourseParamBean {

    public int teacherId, typeId;
}
