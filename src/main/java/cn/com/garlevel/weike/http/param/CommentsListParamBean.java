/*
 * Request body for a teacher's comments, filtered by rating and paged.
 */
package cn.com.garlevel.weike.http.param;

public class CommentsListParamBean {
    public int teacherId, rating, pageIndex, pageSize;
}
