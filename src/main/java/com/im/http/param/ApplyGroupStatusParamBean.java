/*
 * A plain holder that pairs an int accountId with a long emGroupId.
 */
package com.im.http.param;

public class ApplyGroupStatusParamBean {
    public int accountId;
    public long emGroupId;
}
