/*
 * Describes one node of a homework library tree, tied to its parent through parentId, with level,
 * cover and lastFlag values.
 */
package cn.com.garlevel.app.http.bean;

public class HomeworkLibLevelBean {
    public int courseType;
    public int parentId;
    public String name;
    public String brief;
    public String coverUrl;
    public int level;
    public int lastFlag;

    /**
     * Marked transient, so default Java serialization skips it; it holds local state only.
     */
    public transient int dataType;

    public HomeworkLibLevelBean(int courseType, int parentId, String name, int level) {
        this.courseType = courseType;
        this.parentId = parentId;
        this.name = name;
        this.level = level;
    }

    /**
     * Leaves every field at its default, zero or null.
     */
    public HomeworkLibLevelBean() {
    }

    @Override
    public String toString() {
        // The output includes the transient dataType as well.
        return "HomeworkLibLevelBean{" +
                "courseType=" + courseType +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                ", brief='" + brief + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", level=" + level +
                ", lastFlag=" + lastFlag +
                ", dataType=" + dataType +
                '}';
    }
}
