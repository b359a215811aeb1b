/*
 * Paged homework list query for a user within a group.
 */
package cn.com.garlevel.app.http.param;

public class HomeworkStudentLisParamBean {
    public int uid;
    public int groupId;
    public int pageIndex;
    public int pageSize;
}
