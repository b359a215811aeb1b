/*
 * Holds one top-level course entry as public fields, including a nested student object, and prints
 * most of those fields for logging.
 */
package cn.com.garlevel.student.http.bean;

import cn.com.garlevel.student.http.result.StudentIndexResultBean;

/**
 * 用户产品一级剧界面  主界面使用的数据
 *  classType	类型 0：普通课程 1：口语陪练课程 2：迷你外教课程
 isHot	是否是热门推荐 和 线上同步是否修改1-是
 isNew	是否是最新
 */
public class WeikeLevel1Bean  {

    public int    id;
    public int    parentId;
    public String name;

    public String nameEn;
    public int    level;
    public String coverUrl;
    public String pinterestUrl;
    public String typeDesc;

    public int    numStudy;
    public int    classType;
    public int    isort;
    public long   dtCreate;
    public String dtCreateStr;
    public int    isNew;
    public int    isHot;
    public int    status;
    /**
     * Neither student nor classType appears in toString, and name is printed under the label
     * titleEn.
     */
    public StudentIndexResultBean.Student student;

    @Override
    public String toString() {
        // Numbers print bare and strings print in single quotes. A null string shows as null, for
        // example coverUrl='null'.
        return "WeikeLevel1Bean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", titleEn='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", level=" + level +
                ", coverUrl='" + coverUrl + '\'' +
                ", pinterestUrl='" + pinterestUrl + '\'' +
                ", typeDesc='" + typeDesc + '\'' +
                ", numStudy=" + numStudy +
                ", isort=" + isort +
                ", dtCreate=" + dtCreate +
                ", dtCreateStr='" + dtCreateStr + '\'' +
                ", isNew=" + isNew +
                ", isHot=" + isHot +
                ", status=" + status +
                '}';
    }
}
