/*
 * Public-field record of a course entry: ids and a parent id, a level, name and image URLs, a
 * study count, a sort key, and new and hot flags. toString prints every field.
 */
package cn.com.garlevel.app.http.result;

public class StudentCourseResultBean {
    public int id;
    public int parentId;
    public String name;
    public int level;
    public String coverUrl;
    public String typeDesc;
    public int numStudy;
    public int isort;
    /**
     * Unlike the other beans, dtCreate here is a String, so it holds text rather than a number and
     * prints in quotes.
     */
    public String dtCreate;
    public String dtCreateStr;
    public int isNew;
    public int isHot;
    public String pinterestUrl;

    @Override
    public String toString() {
        return "StudentCourseResultBean{" +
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
                ", pinterestUrl='" + pinterestUrl + '\'' +
                '}';
    }
}
