/*
 * Sends goodat text for the account named by accountId.
 */
package cn.com.garlevel.app.http.param;

public class GoodAtParamBean {
    public String goodat;
    public int accountId;

}
