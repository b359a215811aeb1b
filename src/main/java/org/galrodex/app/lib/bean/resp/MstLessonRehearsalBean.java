/*
 * One rehearsal section: its media, titles, the student's own rehearsal result and the list of
 * sentences to rehearse.
 */
package org.galrodex.app.lib.bean.resp;

import com.google.gson.Gson;

import java.util.ArrayList;

public class MstLessonRehearsalBean {

    public String audio;
    public int audioDuration;
    public String image;
    public int lessonId;
    public int sectionId;
    public StudentRehearsal studentRehearsal;
    public String title;
    public String titleEn;
    public ArrayList<SentencesBean> sentences;

    /**
     * The student's result for this section, with a score, text, translation and media links.
     */
    public static class StudentRehearsal {

        public String audio;
        public String image;
        public int score;
        public String text;
        public String title;
        public String translation;
        public String url;
    }

    /**
     * Sentence to rehearse; beyond the graded fields it carries currentPos and synthesis, which
     * the repeat bean's sentences lack.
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
        public int currentPos;
        public String text;
        public String translation;
        public String xfText;
        public boolean synthesis;

        /**
         * Builds a fresh Gson each call, so every public field, including currentPos and
         * synthesis, appears in the output.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }


}
