/*
 * One dubbing line holding its text, timing and recorded-voice state. It derives a recording
 * duration from its time span, and OralTestResult snapshots it when a dubbing answer is built.
 */
package org.galrodex.app.lib.bean.oraltest;

public class Dubbing {
    private Long id;
    private String text;
    private String translation;
    private int startTime;
    private int endTime;
    private String voiceUrl;
    private String recordDurationStr;
    private boolean isCanStudy = false;
    private String localVoicePath;
    private int score;
    private int fluencyScore;
    private int recordDuration;

    public int getFluencyScore() {
        return fluencyScore;
    }

    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public void setCanStudy(boolean canStudy) {
        isCanStudy = canStudy;
    }

    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getRecordDuration() {
        // Three times the span, with a floor of 5000: start 1000 and end 2500 give 4500, which is
        // raised to 5000, while start 0 and end 4000 give 12000. An end before the start also
        // yields 5000.
        int recordDuration = (endTime - startTime) * 3;
        if (recordDuration < 5000) {
            recordDuration = 5000;
        }
        return recordDuration;
    }

    public String getRecordDurationStr() {
        // Half the computed duration as text, so 12000 becomes "6000" and the 5000 floor becomes
        // "2500".
        return String.valueOf(getRecordDuration() / 2);
    }

    public boolean isCanStudy() {
        return isCanStudy;
    }

    public String getLocalVoicePath() {
        return localVoicePath;
    }

    public int getScore() {
        return score;
    }

    /**
     * Path and score are set together so that both always describe the same recording.
     */
    public void setVoiceUrlScore(String localVoicePath, int score) {
        this.localVoicePath = localVoicePath;
        this.score = score;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
