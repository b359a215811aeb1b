/*
 * Public paging ints, String groupNo and groupName, and an int uid; the Strings stay null until
 * set.
 */
package com.im.http.param;

public class SearchGroupParamBean {
    public int pageIndex;
    public int pageSize;
    public String groupNo;
    public String groupName;
    public int uid;
}
