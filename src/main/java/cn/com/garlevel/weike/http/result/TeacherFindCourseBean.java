/*
 * Small course record of id, title, cover link, type code and English title.
 */
package cn.com.garlevel.weike.http.result;

public class TeacherFindCourseBean {

    public int id;
    public String title;
    public String cover_url;
    public int type_id;
    public String titleEn;

    @Override
    public String toString() {
        return "TeacherFindCourseBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", type_id=" + type_id +
                ", titleEn='" + titleEn + '\'' +
                '}';
    }
}
