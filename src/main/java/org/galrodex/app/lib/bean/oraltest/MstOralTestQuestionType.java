/*
 * Oral-test question kinds, parsed by from from a raw type string.
 */
package org.galrodex.app.lib.bean.oraltest;

import android.text.TextUtils;

public enum MstOralTestQuestionType {
    /**
     * 听力测试
     */
    LISTENING_TEST,

    /**
     * 填空测试
     */
    FILL_TEST,

    /**
     * 单词测试
     */
    VOCABULARY_TEST,

    /**
     * 配音
     */
    DUBBING,

    /**
     * 复述
     */
    RETELLING_FOLLOWING,
    /**
     * 问答
     */
    QUESTIONS_ANSWERS,
    /**
     * 自我介绍
     */
    STUDENT_INTRODUCE,
    DEFAULT;

    /**
     * Matching is exact and case-sensitive. Null, empty, unknown or lowercase input such as
     * "dubbing" yields DEFAULT, so unlike valueOf this method never throws.
     */
    public static MstOralTestQuestionType from(String rawType) {
        if (TextUtils.isEmpty(rawType)) {
            return DEFAULT;
        }

        switch (rawType) {
            case "LISTENING_TEST":
                return LISTENING_TEST;
            case "FILL_TEST":
                return FILL_TEST;
            case "VOCABULARY_TEST":
                return VOCABULARY_TEST;
            case "DUBBING":
                return DUBBING;
            case "RETELLING_FOLLOWING":
                return RETELLING_FOLLOWING;
            case "QUESTIONS_ANSWERS":
                return QUESTIONS_ANSWERS;
            case "STUDENT_INTRODUCE":
                return STUDENT_INTRODUCE;
            // The string "DEFAULT" also lands in this branch and gives DEFAULT.
            default:
                return DEFAULT;
        }
    }
}
