/*
 * Level-test questions with helpers that map each question's raw question and evaluation type
 * strings to enums, and a Gson round trip so a question can be passed around as a string.
 */
package org.galrodex.app.lib.bean.resp;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MstLevelTestBean {

    public ArrayList<DetailsBean> details;


    public static class DetailsBean {

        public String answer;
        public String audio;
        public String text;
        public String hints;
        public int countDown;
        public int questionId;
        public String questionType;
        public String evaluationType;
        public List<String> options;

        /**
         * Serialises this question with a new Gson; toThis reverses it.
         */
        public String toGson() {
            return new Gson().toJson(this);
        }

        /**
         * Parses a string produced by toGson back into a DetailsBean; malformed JSON makes Gson
         * throw.
         */
        public static DetailsBean toThis(String gson) {
            return new Gson().fromJson(gson, DetailsBean.class);
        }

        /**
         * detailsBean must be non-null because it is read at once. TextUtils.isEmpty treats null
         * and empty alike, both giving DEFAULT; other strings match exactly, so "VOICE_CHOICE"
         * maps to VOICE_CHOICE and any unknown value to DEFAULT.
         */
        public static MstLevelTestBean.QuestionTypeEnum getQuestionType(DetailsBean detailsBean) {
            String type = detailsBean.questionType;
            if (TextUtils.isEmpty(type)) {
                return QuestionTypeEnum.DEFAULT;
            } else if ("SPLICE".equals(type)) {
                return QuestionTypeEnum.SPLICE;
            } else if ("TEXT_READ".equals(type)) {
                return QuestionTypeEnum.TEXT_READ;
            } else if ("TEXT_CHOICE".equals(type)) {
                return QuestionTypeEnum.TEXT_CHOICE;
            } else if ("VOICE_CHOICE".equals(type)) {
                return QuestionTypeEnum.VOICE_CHOICE;
            } else {
                return QuestionTypeEnum.DEFAULT;
            }
        }

        /**
         * Same scheme for evaluationType: null or empty gives DEFAULT, exact names map to their
         * constant, and anything else falls to DEFAULT.
         */
        public static MstLevelTestBean.EvaluationTypeEnum getEvaluationType(DetailsBean detailsBean) {
            String type = detailsBean.evaluationType;
            if (TextUtils.isEmpty(type)) {
                return EvaluationTypeEnum.DEFAULT;
            } else if ("GRAMMAR".equals(type)) {
                return EvaluationTypeEnum.GRAMMAR;
            } else if ("LISTENING".equals(type)) {
                return EvaluationTypeEnum.LISTENING;
            } else if ("VOCABULARY".equals(type)) {
                return EvaluationTypeEnum.VOCABULARY;
            } else if ("PRONUNCIATION".equals(type)) {
                return EvaluationTypeEnum.PRONUNCIATION;
            } else {
                return EvaluationTypeEnum.DEFAULT;
            }
        }

    }

    public enum QuestionTypeEnum {
        SPLICE,
        TEXT_READ,
        TEXT_CHOICE,
        VOICE_CHOICE,
        DEFAULT
    }

    /**
     * Each constant carries a display label passed to the constructor and read back through
     * typeName().
     */
    public enum EvaluationTypeEnum {
        GRAMMAR("语法题"),
        LISTENING("听力题"),
        VOCABULARY("词汇题"),
        PRONUNCIATION("口语题"),
        DEFAULT("");

        EvaluationTypeEnum(String s) {
            this.typeName = s;
        }

        private String typeName;

        public String typeName() {
            return typeName;
        }
    }
}
