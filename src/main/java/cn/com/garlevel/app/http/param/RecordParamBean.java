/*
 * Paged record query for one user, filtered by a type code.
 */
package cn.com.garlevel.app.http.param;

public class RecordParamBean {
    public int uid;
    public int type;
    public int pageIndex;
    public int pageSize;
}
