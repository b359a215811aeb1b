/*
 * Request body naming the account and the word to collect or un-collect.
 */
package cn.com.garlevel.weike.http.param;

public class CollectionMicroWordParamBean {
    public int accountId, wordId;
}
