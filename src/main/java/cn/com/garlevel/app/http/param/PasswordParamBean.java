/*
 * Changes a user's password, sending the old one along with the new.
 */
package cn.com.garlevel.app.http.param;

public class PasswordParamBean {
    public String password;
    public int uid;
    public String oldPassword;
}
