/*
 * A flat record of one nationality entry: an id, two names and two image links.
 */
package cn.com.garlevel.app.http.result;

public class NationalityResultBean {
    public int id;
    public String nationalityEn;
    public String nationalityCn;
    public String imgUrl;
    public String listImgUrl;
}
