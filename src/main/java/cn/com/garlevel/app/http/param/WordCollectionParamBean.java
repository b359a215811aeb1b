/*
 * Requests the word collection of the account given by accountId.
 */
package cn.com.garlevel.app.http.param;

public class WordCollectionParamBean {
    public int accountId;
}
