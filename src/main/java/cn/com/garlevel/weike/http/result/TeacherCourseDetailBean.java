/*
 * Flat record of one course entry with title, cover, zip link and numeric codes.
 */
package cn.com.garlevel.weike.http.result;

public class TeacherCourseDetailBean {

    public int id;
    public String title;
    public String cover_url;
    public int status;
    public int type_id;
    public int countFlag;
    public String ppt_zip_url;
    public String titleEn;

    @Override
    public String toString() {
        return "TeacherCourseDetailBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", status=" + status +
                ", type_id=" + type_id +
                ", countFlag=" + countFlag +
                ", ppt_zip_url='" + ppt_zip_url + '\'' +
                ", titleEn='" + titleEn + '\'' +
                '}';
    }
}
