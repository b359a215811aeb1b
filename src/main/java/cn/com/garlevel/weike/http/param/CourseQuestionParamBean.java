/*
 * Request body for course questions, filtered by source, course and type.
 */
package cn.com.garlevel.weike.http.param;

public class CourseQuestionParamBean {
    public int source;
    public int courseId;
    public int typeId;
}
