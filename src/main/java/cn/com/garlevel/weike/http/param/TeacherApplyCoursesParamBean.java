/*
 * Request body holding only the account id of the applying teacher.
 */
package cn.com.garlevel.weike.http.param;

public class TeacherApplyCoursesParamBean {
    public int accountId;
}
