/*
 * Request body naming the teacher by id and the viewing student.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherDetailsParamBean {
    public int id, studentId;
}
