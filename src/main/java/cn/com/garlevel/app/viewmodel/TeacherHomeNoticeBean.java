/*
 * Plain field holder that loadNotice fills from the notice JSON with Gson.
 */
package cn.com.garlevel.app.viewmodel;

public class TeacherHomeNoticeBean {

    public int id;
    public String title;
    public String content;
    public String isShow;
    public String htmlUrl;
}
