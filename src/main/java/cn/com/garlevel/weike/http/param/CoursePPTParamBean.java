/*
 * Request body holding only the course id whose slides are wanted.
 */
package cn.com.garlevel.weike.http.param;

public class CoursePPTParamBean {
    public int courseId;
}
