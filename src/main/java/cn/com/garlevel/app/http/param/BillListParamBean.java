/*
 * Request parameters for a paged bill list, filtered by user and trade type.
 */
package cn.com.garlevel.app.http.param;

public class BillListParamBean {
    public int uid;
    public String tradeType;
    public int pageIndex;
    public int pageSize;
}
