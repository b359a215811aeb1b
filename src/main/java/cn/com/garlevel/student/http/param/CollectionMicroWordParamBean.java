/*
 * Carries a word id and an account id as two public ints.
 */
package cn.com.garlevel.student.http.param;

/**
 * 收藏微词参数
 */

public class CollectionMicroWordParamBean {
    public int wordId;
    public int accountId;
}
