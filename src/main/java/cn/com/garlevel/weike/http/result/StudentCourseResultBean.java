/*
 * Describes one node in a levelled course tree, linked to its parent through parentId, with flags,
 * counts and two date forms.
 */
package cn.com.garlevel.weike.http.result;

public class StudentCourseResultBean {

    public int id;//课程主题ID
    public int isNew;//是否是新的 0:否 1：是
    public int isHot;//是否热门 0:否 1：是
    public int theZone;//是否双栏时间0：普通1用户跳转
    public int level;//分层级别值 “1”表示最底层的最后一层（课程）
    public String coverUrl;//课程图片
    public int isort;
    public String name;//课程名称
    public int parentId;//父级id
    public String dtCreate;//时间
    public String dtCreateStr;
    public String typeDesc;//类型描述
    public int numStudy;//学习量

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
                '}';
    }
}
