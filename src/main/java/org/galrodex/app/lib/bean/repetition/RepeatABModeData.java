/*
 * The sentence used as the A-B repeat range. setDataByRepeatItem copies one item's id, times,
 * duration, text and grade type. setDataByRepeat fills a fallback that covers the whole recording
 * from 0 to its audio duration. Both return early on null and leave the earlier values in place.
 * abInSentencePos is set only through its own setter, and neither method touches it.
 */
package org.galrodex.app.lib.bean.repetition;

import org.galrodex.app.lib.bean.RepeatBean;

public class RepeatABModeData {
    private int abInSentencePos;//AB点对应句子在完整句的位置
    private int sentenceId;//句子id
    private int startTime;//句子在场景开始的时间
    private int endTime;//句子结束时间
    private int audioDuration;//句子时间
    private String text;//句子内容
    private String gradeType;//句子类型

    public int getAbInSentencePos() {
        return abInSentencePos;
    }

    public void setAbInSentencePos(int abInSentencePos) {
        this.abInSentencePos = abInSentencePos;
    }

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

    public void setDataByRepeatItem(RepeatBean.RepeatItem data) {
        if (data == null) {
            return;
        }
        this.sentenceId = data.getSentenceId();
        this.startTime = data.getStartTime();
        this.endTime = data.getEndTime();
        this.audioDuration = data.getAudioDuration();
        this.text = data.getText();
        this.gradeType = data.getGradeType();
    }

    public void setDataByRepeat(RepeatBean.Repeat data) {
        if (data == null) {
            return;
        }
        // The fallback has id 0, start 0 and grade SENTENCE, so it acts as one sentence over the
        // whole audio, e.g. a duration of 8000 gives the range 0 to 8000.
        this.sentenceId = 0;
        this.startTime = 0;
        this.endTime = data.getAudioDuration();
        this.audioDuration = data.getAudioDuration();
        this.text = "错误内容";
        this.gradeType = "SENTENCE";
    }
}
