package cn.com.garlevel.weike.http.result;

/**
 * One course type on the teacher's micro-course page. status: -1 not applied, 1 applied and waiting, 2 passed,
 * 3 not passed. isDelete is local only: the list shows its delete buttons while it is set.
 */
public class TeacherCourseResultBean {

    public int id;
    public String name;
    public String titleEn;
    public String cover_url;
    public int status;
    public boolean isDelete;
}
