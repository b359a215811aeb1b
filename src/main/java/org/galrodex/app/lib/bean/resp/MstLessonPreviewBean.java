/*
 * Preview material grouped into cultures, sentences and words; the cultures and sentences lists
 * share SentencesBean as their element type.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

/**
 * 预习
 */
public class MstLessonPreviewBean {

    public List<SentencesBean> cultures;
    public List<SentencesBean> sentences;
    public List<WordsBean> words;

    /**
     * cultureId and sentenceId are boxed Long and may be null, while audioDuration is a primitive
     * int that reads 0 when absent.
     */
    public static class SentencesBean {

        public String audio;
        public int audioDuration;
        public Long cultureId;
        public String gradeType;
        public Long sentenceId;
        public String text;
        public String translation;
        public String xfText;
    }

    /**
     * Word entry whose id is a primitive long, so an absent id reads as 0.
     */
    public static class WordsBean {

        public String audio;
        public String explanation;
        public String gradeType;
        public long id;
        public String pronunciation;
        public String text;
        public String xfText;
    }
}
