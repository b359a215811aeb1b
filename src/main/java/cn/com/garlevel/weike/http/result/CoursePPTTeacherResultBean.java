/*
 * Flat holder of profile fields; price and rating values are doubles, while duration_sec and
 * concerned are kept as strings.
 */
package cn.com.garlevel.weike.http.result;

public class CoursePPTTeacherResultBean {

    public int id;
    public String nickname;
    public String avatar_ori;
    public int online_status;
    public String duration_sec;
    public double price_min;
    public double rating;
    public double commonPriceMin;
    public int teacher_id;
    public String concerned;
}
