/*
 * Carries a code together with the device and user id it belongs to.
 */
package cn.com.garlevel.app.http.param;

public class CodeParamBean {
    public String device;
    public String code;
    public int uid;
}
