/*
 * Plain public fields carrying user, student and paging values for one request.
 */
package cn.com.garlevel.student.http.param;

/**
 * 学生关注的老师请求参数
 */

public class ActionTeacherParamBean {
    public int uid;
    public int studentId;
    public int pageIndex;
    public int pageSize;
}
