/*
 * Course-type record in which coverUrl, typeDesc, numStudy, dtCreate and dtCreateStr are plain
 * Objects, so they hold whatever value type was assigned.
 */
package cn.com.garlevel.weike.http.result;

public class TeacherCourseTypeListResultBean {

    public int id;
    public int parentId;
    public int level;
    public String name;
    public Object coverUrl;
    public Object typeDesc;
    public Object numStudy;
    public int isort;
    public Object dtCreate;
    public Object dtCreateStr;
    public int isNew;
    public int isHot;
    public String nameEn;

    @Override
    public String toString() {
        return "TeacherCourseTypeListResultBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", coverUrl=" + coverUrl +
                ", typeDesc=" + typeDesc +
                ", numStudy=" + numStudy +
                ", isort=" + isort +
                ", dtCreate=" + dtCreate +
                ", dtCreateStr=" + dtCreateStr +
                ", isNew=" + isNew +
                ", isHot=" + isHot +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
