/*
 * Flat record of a course type whose isNew and isHot flags are strings, unlike the int flags in
 * StudentCourseResultBean.
 */
package cn.com.garlevel.weike.http.result;

public class TeacherCourseTypeBean {

    public int id;
    public String cover_url;
    public int status;
    public String name;
    public String isNew;
    public String isHot;
    public String titleEn;

    @Override
    public String toString() {
        return "TeacherCourseTypeBean{" +
                "id=" + id +
                ", cover_url='" + cover_url + '\'' +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", isNew='" + isNew + '\'' +
                ", isHot='" + isHot + '\'' +
                ", titleEn='" + titleEn + '\'' +
                '}';
    }
}
