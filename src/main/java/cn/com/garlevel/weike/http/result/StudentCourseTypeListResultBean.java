/*
 * Flat record of one course-type entry: ids, parent link, level, display text, counts and two date
 * forms.
 */
package cn.com.garlevel.weike.http.result;

public class StudentCourseTypeListResultBean {

    public String coverUrl;
    public int isNew;
    public int id;
    public int isort;
    public int isHot;
    public int parentId;
    public int level;
    public String name;
    public String typeDesc;
    public int numStudy;
    public String dtCreateStr;
    public String dtCreate;

    @Override
    public String toString() {
        return "StudentCourseTypeListResultBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", coverUrl='" + coverUrl + '\'' +
                ", typeDesc='" + typeDesc + '\'' +
                ", numStudy=" + numStudy +
                ", isort=" + isort +
                ", dtCreate='" + dtCreate + '\'' +
                ", dtCreateStr='" + dtCreateStr + '\'' +
                ", isNew=" + isNew +
                ", isHot=" + isHot +
                '}';
    }
}
