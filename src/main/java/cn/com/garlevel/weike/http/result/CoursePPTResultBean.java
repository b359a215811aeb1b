package cn.com.garlevel.weike.http.result;

/**
 * PPT课过图片资源
 */
public class CoursePPTResultBean {

    /**
     * url : 资源链接
     */

    public String url;
}
