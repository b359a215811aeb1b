/*
 * Request body holding only a type id for the course type list.
 */
package cn.com.garlevel.weike.http.param;

public class StudentCourseTypeListParamBean {
    public int typeId;
}
