/*
 * Holds the reset id and token that findPwdUserPhoneTheFirst builds from its response.
 */
package cn.com.garlevel.user.bean;

public class FindPwdUserPhoneTheFirstBean {


    /**
     * forgetPasswordId : 1111
     * forgetPasswordToken : 1111
     */

    public String forgetPasswordId;
    public String forgetPasswordToken;

}
