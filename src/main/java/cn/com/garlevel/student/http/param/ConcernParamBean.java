/*
 * Pairs a teacher id with a student id for one request.
 */
package cn.com.garlevel.student.http.param;

/**
 * 关注、取消关注请求参数
 */

public class ConcernParamBean {
    public int teacherId;
    public int studentId;
}
