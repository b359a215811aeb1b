package org.galrodex.app.lib.bean.classroom;

/**
 * A sentence of an extensive listening section with its place in the section audio (milliseconds).
 */
public class ListenSentence {
    private long sentenceId;
    private String text;
    private String translation;
    private long startTime;
    private long endTime;

    public long getSentenceId() {
        return sentenceId;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
