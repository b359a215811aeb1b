/*
 * Plain record that Gson fills from the nation object nested in Teacher data.
 */
package cn.com.garlevel.user.bean;

public class Nation{
    public int id;
    public String nationalityEn;
    public String nationalityCn;
    public String imgUrl;

}
