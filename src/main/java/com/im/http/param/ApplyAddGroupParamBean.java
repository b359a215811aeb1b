/*
 * A plain holder for a long emGroupId and an int uid, with no logic.
 */
package com.im.http.param;

public class ApplyAddGroupParamBean {
    public long emGroupId;
    public int uid;
}
