/*
 * Request body for the collect and un-collect calls: account id and word id.
 */
package cn.com.garlevel.common.weike;

public class CollectionMicroWordParamBean {
    public int accountId;
    public int wordId;
}
