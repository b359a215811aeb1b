/*
 * Requests work items belonging to one teacher.
 */
package cn.com.garlevel.app.http.param;

public class TeacherWorkParamBean {
    /**
     * 老师Id
     */
    public int teacherId;
}
