/*
 * A plain public-field holder for paging values, a type and a uid; all four ints default to zero.
 */
package com.im.http.param;

public class SysInfoParamBean {
    public int pageIndex;
    public int pageSize;
    public int type;
    public int uid;
}
