package org.galrodex.app.lib.bean;

import java.util.List;

/**
 * A sentence the student practised in a lesson: its text, the recording, how often each score
 * level was reached, and the average score of each word.
 */
public class LessonRecordBean {
    public String text;
    public String audio;
    public StudyCount studyCount;
    public List<WordsDetail> wordsDetails;

    /**
     * Recordings per score level, level one the lowest.
     */
    public static class StudyCount {
        public int levelOne;
        public int levelTwo;
        public int levelThree;
        public int levelFour;
    }

    public static class WordsDetail {
        public String text;
        public int avgScore;
        public StudyCount studyCount;
    }
}
