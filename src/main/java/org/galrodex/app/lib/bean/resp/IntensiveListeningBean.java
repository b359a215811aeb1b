/*
 * Read-only data for a single intensive-listening sentence, identified by lesson, section and
 * sentence id. It carries audio, cover and video URLs, display text, a second text field, a grade
 * type, a rating percentage and a skipable flag.
 */
package org.galrodex.app.lib.bean.resp;

public class IntensiveListeningBean {
    private long lessonId;
    private long sectionId;
    private long sentenceId;
    private String audioUrl;
    private String coverUrl;
    private String videoUrl;
    private String text;
    private String xfText;
    private String gradeType;
    /**
     * Primitive double, so it reads as 0.0 when never set.
     */
    private double ratingPercentage;
    private boolean skipable;

    public long getLessonId() {
        return lessonId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public long getSentenceId() {
        return sentenceId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return text;
    }

    public String getXfText() {
        return xfText;
    }

    public String getGradeType() {
        return gradeType;
    }

    public double getRatingPercentage() {
        return ratingPercentage;
    }

    /**
     * False unless set, since boolean fields default to false.
     */
    public boolean isSkipable() {
        return skipable;
    }
}
