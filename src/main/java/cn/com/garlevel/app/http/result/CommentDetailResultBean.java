/*
 * Holds a comment record and a block of four int counters as public fields. The only mapping logic
 * is the Gson SerializedName annotations on ImpressBean.
 */
package cn.com.garlevel.app.http.result;

import com.google.gson.annotations.SerializedName;

public class CommentDetailResultBean {
    public CommentBean comment;
    public ImpressBean impress;

    /**
     * Each area has a paired Comment and Level field, both plain Strings, with nothing linking or
     * checking them.
     */
    public static class CommentBean {

        public String studentNickname;
        public String teacherNickname;
        public int id;
        public double amount;
        public long callTime;
        public long duration;
        public String keyPoint;
        public String environmentComment;
        public String environmentLevel;
        public String expressComment;
        public String expressLevel;
        public String grammarComment;
        public String grammarLevel;
        public String listeningComment;
        public String listeningLevel;
        public String pronunciationComment;
        public String pronunciationLevel;
        public String vocabularyComment;
        public String vocabularyLevel;
        public String content;
    }


    /**
     * Java names can't start with a digit, so Gson's SerializedName binds the JSON keys "13" to
     * "16" to these fields. A key absent from the input leaves its int at 0.
     */
    public static class ImpressBean {
        @SerializedName("13")
        public int value13;
        @SerializedName("14")
        public int value14;
        @SerializedName("15")
        public int value15;
        @SerializedName("16")
        public int value16;
    }
}
