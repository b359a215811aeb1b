/*
 * Requests the children of one course node, chosen by parentId.
 */
package cn.com.garlevel.app.http.param;

public class StudentCourseParamBean {
    //表示从顶层开始
    public int parentId = 0;

}
