/*
 * Request fields for the word ID lookup: courseId and uid.
 */
package cn.com.garlevel.talk.http.param;

public class FindWordIdsParamBean{
    public String courseId;
    public String uid;
}
