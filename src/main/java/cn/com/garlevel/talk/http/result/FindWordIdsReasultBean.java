/*
 * Holds one integer id; the presenter emits a list of these.
 */
package cn.com.garlevel.talk.http.result;

public class FindWordIdsReasultBean{
    // 将要学习的单词ID
    public int id;
}
