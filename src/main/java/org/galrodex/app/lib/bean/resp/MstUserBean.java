/*
 * Carries a student's profile and cumulative study statistics, plus a nested test-status record
 * and a daily sentence. The whole object converts to and from JSON with Gson. Gson matches JSON
 * keys to the public field names as written, so renaming a field changes the key it reads and
 * writes.
 */
package org.galrodex.app.lib.bean.resp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class MstUserBean {
    /**
     * 当期知识点数量
     */
    public int countKnowledge;
    /**
     * 累计学习时长
     */
    public int countDuration;
    /**
     * 累计完成录音个数
     */
    public int countRecord;
    /**
     * 累计完成单课
     */
    public int completePercent;
    /**
     * 累计学习天数
     */
    public int studyDays;
    /**
     * 累计获得小红星
     */
    public int countStar;
    /**
     * 累计获得积分
     */
    public int score;
    /**
     * 是否签到
     */
    public boolean sign;

    /**
     * 头像url
     */
    public String avatar;
    /**
     * 学生id
     */
    public int studentId;

    public String username;
    /**
     * 测评标记
     */
    public TestInfoBean testInfo;
    public DailySentenceBean dailySentence;

    /**
     * 测试详情链接
     */
    public String v2TestResultUrl;

    public static class TestInfoBean {

        public String state;
        public MstTestSubmitBean testResult;
    }

    public static class DailySentenceBean {
        /**
         * 英文
         */
        public String introduceEn;
        /**
         * 中文
         */
        public String introduceCn;
        /**
         * logo
         */
        public String logoImageUrl;

        public String imageUrl;
        /**
         * 日期
         */
        public long showTime;
        /**
         * 出处
         */
        public String author;
    }


    /**
     * Creates a new Gson instance on each call. With default settings Gson leaves null fields out
     * of the output.
     */
    @NonNull
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Keys absent from the JSON leave Java defaults (0, false, null), so testInfo or dailySentence
     * may come back null. Malformed JSON throws a JsonSyntaxException.
     */
    public static MstUserBean fromJson(String json) {
        return new Gson().fromJson(json, MstUserBean.class);
    }

}
