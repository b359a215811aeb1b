/*
 * Request body whose typeId defaults to 0 when the caller leaves it unset.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherCourseTypeListParamBean {
    public int typeId = 0;
}
