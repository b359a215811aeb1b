/*
 * Cash withdrawal request; amount is a String, paired with a cash type and account.
 */
package cn.com.garlevel.app.http.param;

public class WithdrawCashApplyParamBean {
    public int uid;
    public String realName;
    public String amount;
    public int cashType;
    public String cashAccount;

}
