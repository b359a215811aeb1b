/*
 * Public-field data for the repeat exercise: an overall rating percentage and a list of sections,
 * each with its media, titles and sentences.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

public class MstCourseRepeatBean {

    public float ratingPercentage;
    public List<DetailsBean> details;

    public static class DetailsBean {

        public String audio;
        public int audioDuration;
        public String image;
        public int lessonId;
        public int sectionId;
        public String title;
        public String titleEn;
        public String video;
        public List<SentencesBean> sentences;

        /**
         * Each sentence carries its own start and end times, grade type, rating percentage and
         * skipable flag next to its text, translation and a second text field.
         */
        public static class SentencesBean {

            public String audio;
            public int audioDuration;
            public String cosplay;
            public int endTime;
            public String gradeType;
            public double ratingPercentage;
            public int sentenceId;
            public boolean skipable;
            public int startTime;
            public String text;
            public String translation;
            public String xfText;
        }
    }
}
