/*
 * Holds a long groupId with int pageIndex and pageSize, all public and zero by default.
 */
package com.im.http.param;

public class MembersBaseInfoParamBean {
    public long groupId;
    public int pageIndex;
    public int pageSize;
}
