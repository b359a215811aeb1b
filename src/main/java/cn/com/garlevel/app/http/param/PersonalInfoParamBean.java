/*
 * Carries a user's phone and email together with a type code.
 */
package cn.com.garlevel.app.http.param;

public class PersonalInfoParamBean {
    public String phone;
    public String email;
    public int type;
    public int uid;
}
