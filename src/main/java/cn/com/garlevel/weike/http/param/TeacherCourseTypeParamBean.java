/*
 * Request body pairing a teacher with a course type for the type change list.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherCourseTypeParamBean {
    public int teacherId;
    public int typeId;
}
