/*
 * Paged ranking query that carries both an accountId and a uid.
 */
package cn.com.garlevel.app.http.param;

public class RankListParamBean {
    public int accountId;
    public int uid;
    public int pageIndex;
    public int pageSize;
}
