/*
 * Carries paging values, text filters and ids for one request; unset String filters stay null and
 * unset ints stay 0.
 */
package cn.com.garlevel.student.http.param;

/**
 * 全部老师请求参数
 */

public class AllTeacherParamBean {
    public int pageIndex;
    public int pageSize;
    public String nickname;
    public String sex;
    public String teacherType;
    public String teacherGoodat;
    public String orderType;
    public int studentId;
    public int uid;
}
