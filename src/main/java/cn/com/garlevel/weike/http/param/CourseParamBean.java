/*
 * Request body pairing a student id with a course type id.
 */
package cn.com.garlevel.weike.http.param;

public class CourseParamBean {
    public int studentId, typeId;
}
