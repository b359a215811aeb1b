/*
 * Server-side switches read by the app, as three booleans defaulting to false.
 */
package cn.com.garlevel.app.http.bean;

public class ServerConfigBean {
    public boolean closeRecharge;
    //后台是否设置老师有无价格
    public boolean onlyOnePrice;
    //是否开启必须教师发布了时间或者价格才能搜索到
    public boolean noTeacherSetting;

}
