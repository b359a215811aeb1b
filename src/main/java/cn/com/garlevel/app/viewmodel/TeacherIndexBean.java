package cn.com.garlevel.app.viewmodel;

/**
 * Holds the first banner of the teacher index response.
 */
public class TeacherIndexBean {

    /**
     * imageUrl : http://xxx.jpg
     * htmlUrl : htmlUrl
     * htmlTitle : "微信文章（助教入口）"
     */

    public String imageUrl;
    public String htmlUrl;
    public String htmlTitle;
}
