/*
 * Practice questions for a lesson, with a static helper that turns each question's raw type string
 * into DetailsBeanType.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.ArrayList;

public class MstLessonPracticeBean {


    public int lessonId;
    public ArrayList<DetailsBean> details;

    /**
     * A null bean, a null questionType or any unlisted string gives DEFAULT; matching is exact, so
     * "TEXT_READ" maps to TEXT_READ while "text_read" does not. VOICE_CHOICE, which
     * MstLevelTestBean recognises, also yields DEFAULT here.
     */
    public static DetailsBeanType type(DetailsBean detailsBean) {
        if (detailsBean == null) {
            return DetailsBeanType.DEFAULT;
        } else if ("SPLICE".equals(detailsBean.questionType)) {
            return DetailsBeanType.SPLICE;
        } else if ("TEXT_READ".equals(detailsBean.questionType)) {
            return DetailsBeanType.TEXT_READ;
        } else if ("TEXT_CHOICE".equals(detailsBean.questionType)) {
            return DetailsBeanType.TEXT_CHOICE;
        } else {
            return DetailsBeanType.DEFAULT;
        }
    }

    public static class DetailsBean {

        public String answer;
        public String text;
        public String hints;
        public int questionId;
        public String questionType;
        public ArrayList<String> options;
    }

    public enum DetailsBeanType {
        /*拼接*/
        SPLICE,
        /*跟读*/
        TEXT_READ,
        /*选择*/
        TEXT_CHOICE,
        /**
         * Fallback for anything type does not recognise.
         */
        DEFAULT
    }
}
