/*
 * Request body naming the account and course for the course pattern.
 */
package cn.com.garlevel.weike.http.param;

public class CoursePatternParamBean {
    public int accountId, courseId;
}
