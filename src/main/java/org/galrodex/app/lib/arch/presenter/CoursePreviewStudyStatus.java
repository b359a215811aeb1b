package org.galrodex.app.lib.arch.presenter;

/**
 * Stages of one preview recording cycle, in the order the presenter moves through them.
 */
public enum CoursePreviewStudyStatus {
    //点击开始录音按钮
    CLICK_START_RECORD,
    //点击结束录音按钮
    CLICK_END_RECORD,
    //开始进行录音
    START_RECORD,
    //录音结束
    RECORD_PROCESS_END,
    //开始播放录音
    START_PLAY_RECORD_AUDIO,
    //结束播放录音
    RECORD_AUDIO_PLAY_COMPLETE,
    //开始播放原音
    START_PLAY_ORIGIN_AUDIO,
    //结束播放原音
    ORIGIN_AUDIO_PLAY_COMPLETE
}
