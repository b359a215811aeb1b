/*
 * Request body reporting a finish state for one course and user.
 */
package cn.com.garlevel.weike.http.param;

public class CourseUpdateFinishStateParamBean {
    public int courseId;
    public int finishState;
    public int source;
    public int type;
    public int uid;
}
