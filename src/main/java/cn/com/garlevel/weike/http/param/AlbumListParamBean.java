/*
 * Request body for the album list: user id plus page index and size.
 */
package cn.com.garlevel.weike.http.param;

public class AlbumListParamBean {
    public int uid, pageIndex, pageSize;
}
