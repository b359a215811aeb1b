/*
 * Carries a user id, paging values and a word type filter.
 */
package cn.com.garlevel.student.http.param;

/**
 * 发现好词列表参数
 */

public class FindWordParamBean {
    public int uid;
    public int pageIndex;
    public int pageSize;
    public int wordType;
}
