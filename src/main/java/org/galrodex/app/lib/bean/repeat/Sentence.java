/*
 * Base timing record for FullSentence and SplitSentence: an id, an audio or video source, its
 * duration, and a start and end time. The fields are private and are set only through the
 * protected init, which each shown subclass factory calls once.
 */
package org.galrodex.app.lib.bean.repeat;

public class Sentence {
    //句子id
    private int sentenceId;
    //音频或视频
    private String audioVideo;
    //视频时长
    private int audioVideoDuration;
    //开始时间
    private int startTime;
    //结束时间
    private int endTime;


    public int getSentenceId() {
        return sentenceId;
    }

    public String getAudioVideo() {
        return audioVideo;
    }

    public int getAudioVideoDuration() {
        return audioVideoDuration;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    protected void init(int sentenceId, String audioVideo, int audioVideoDuration, int startTime, int endTime) {
        this.sentenceId = sentenceId;
        this.audioVideo = audioVideo;
        this.audioVideoDuration = audioVideoDuration;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
