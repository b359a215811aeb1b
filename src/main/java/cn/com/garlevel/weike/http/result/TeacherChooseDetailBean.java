/*
 * Carries a single int status; an unset field reads 0, the same as its first coded value.
 */
package cn.com.garlevel.weike.http.result;

public class TeacherChooseDetailBean {

    public int returnStatus;//0.人数不足 1.成功
}
