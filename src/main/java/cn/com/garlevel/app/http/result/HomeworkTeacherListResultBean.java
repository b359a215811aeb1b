/*
 * A flat record of one homework entry as public fields. comboCourseId is typed Object, while
 * teacherId and homeworkId are ints.
 */
package cn.com.garlevel.app.http.result;

public class HomeworkTeacherListResultBean {
    public String avatarOri;
    public String beforeTime;
    public String brief;
    public Object comboCourseId;
    public String createTime;
    public String homeworkCover;
    public int homeworkId;
    public String nickName;
    public int pubState;
    public String pubTime;
    public String pushTime;
    public boolean showPushTime;
    public int teacherId;
    public String title;
}
