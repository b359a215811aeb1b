/*
 * Request body whose parentId is 0 unless the caller sets another value.
 */
package cn.com.garlevel.weike.http.param;

public class StudentCourseParamBean {
    public int parentId = 0;
}
