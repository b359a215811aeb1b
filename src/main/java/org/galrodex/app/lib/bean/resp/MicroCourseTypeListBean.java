/*
 * Public-field holder for one micro-course type, with ids, names, cover and ordering values; isHot
 * is typed Object, so readers must check its runtime type before use.
 */
package org.galrodex.app.lib.bean.resp;

public class MicroCourseTypeListBean {

    public int id;
    public String coverUrl;
    public long dtCreate;
    public String dtCreateStr;
    public Object isHot;
    public int isNew;
    public int isort;
    public int level;
    public String name;
    public String nameEn;
    public int numStudy;
    public int parentId;
    public String pinterestUrl;
    public int status;
    public int theZone;
    public String typeDesc;
}
