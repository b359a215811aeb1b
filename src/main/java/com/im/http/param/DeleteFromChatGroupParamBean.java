/*
 * Pairs an int accountId with a long emGroupId as public fields, with no logic.
 */
package com.im.http.param;

public class DeleteFromChatGroupParamBean {
    public int accountId;
    public long emGroupId;
}
