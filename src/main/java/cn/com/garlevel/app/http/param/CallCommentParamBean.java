/*
 * Request body for commenting on a work record, holding the comment text and type, an overall
 * rating and separate pronunciation, grammar and vocabulary remarks.
 */
package cn.com.garlevel.app.http.param;

public class CallCommentParamBean {
    public int workRecordId;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 评论类型{1:对外评论,teacherComment;2:对内评论,systemComment}
     */
    public int type;
    /**
     * 最终评价:{D、C、B、A}
     */
    public String ratingStr;
    /**
     * 发音
     */
    public String pronunciationComment;
    /**
     * 语法
     */
    public String grammarComment;
    /**
     * 词汇量
     */
    public String vocabularyComment;
}
