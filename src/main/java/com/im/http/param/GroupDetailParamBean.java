/*
 * A plain holder for one long groupId, with no methods or validation.
 */
package com.im.http.param;

public class GroupDetailParamBean {
    public long groupId;
}
