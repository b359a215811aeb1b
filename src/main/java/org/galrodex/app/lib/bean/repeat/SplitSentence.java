/*
 * One sentence inside a passage. getInstance copies the id, source, duration and start time from a
 * sentence entry and caps the end time at maxTime, the passage length. It then copies the text,
 * xfText, translation, grade type, skip flag and rating percentage.
 */
package org.galrodex.app.lib.bean.repeat;

import org.galrodex.app.lib.bean.resp.MstCourseRepeatBean;

public class SplitSentence extends Sentence {
    private SplitSentence() {
    }

    //是否可跳过
    private boolean skipable;
    private String text;
    private String xfText;
    private String translation;
    private String gradeType;
    /**
     * Public and writable, unlike the other fields, so the rating can change after creation.
     */
    public double ratingPercentage;

    public boolean isSkipable() {
        return skipable;
    }

    public String getText() {
        return text;
    }

    public String getXfText() {
        return xfText;
    }

    public String getTranslation() {
        return translation;
    }

    public String getGradeType() {
        return gradeType;
    }

    public static SplitSentence getInstance(MstCourseRepeatBean.DetailsBean.SentencesBean sentencesBean, int maxTime) {
        SplitSentence splitSentence = new SplitSentence();
        splitSentence.init(
                sentencesBean.sentenceId,
                sentencesBean.audio,
                sentencesBean.audioDuration,
                sentencesBean.startTime,
                Math.min(sentencesBean.endTime, maxTime)
        );
        splitSentence.text = sentencesBean.text;
        splitSentence.xfText = sentencesBean.xfText;
        splitSentence.translation = sentencesBean.translation;
        splitSentence.gradeType = sentencesBean.gradeType;
        splitSentence.skipable = sentencesBean.skipable;
        splitSentence.ratingPercentage = sentencesBean.ratingPercentage;
        return splitSentence;
    }
}
