/*
 * Request body holding only the type id whose courses are listed.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherFindCourseParamBean {
    public int typeId;
}
