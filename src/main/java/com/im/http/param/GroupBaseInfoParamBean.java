/*
 * A plain holder for one long emGroupId, with no methods or validation.
 */
package com.im.http.param;

public class GroupBaseInfoParamBean {
    public long emGroupId;
}
