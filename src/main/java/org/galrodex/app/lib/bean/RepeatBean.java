/*
 * Holds a repeat scene: Repeat gives the length of the whole scene audio, and each RepeatItem
 * gives one sentence with its span in that audio and its grade type.
 */
package org.galrodex.app.lib.bean;

/**
 * A repeat scene and its sentences, with times in milliseconds from the start of the scene audio.
 */
public class RepeatBean {

    public static class Repeat {
        private int audioDuration;

        public int getAudioDuration() {
            return audioDuration;
        }
    }

    public static class RepeatItem {
        private int sentenceId;
        /**
         * Nothing here checks that startTime comes before endTime or that both fall within the
         * scene's audioDuration.
         */
        private int startTime;
        private int endTime;
        private int audioDuration;
        private String text;
        private String gradeType;

        public int getSentenceId() {
            return sentenceId;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getAudioDuration() {
            return audioDuration;
        }

        public String getText() {
            return text;
        }

        public String getGradeType() {
            return gradeType;
        }
    }
}
