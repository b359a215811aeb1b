/*
 * Links the user given by uId to the nation given by nationId.
 */
package cn.com.garlevel.app.http.param;

public class NationParamBean {
    /**
     * 国家Id
     */
    public int  nationId;

    public int uId;
}
