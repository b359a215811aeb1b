/*
 * Carries the clip path that VoicePlayHelper.stop() posts when playback stops.
 */
package cn.com.garlevel.app.homework.helper;

public class VoicePlayDoneEvent {
    public String playUrl;

    public VoicePlayDoneEvent(String playUrl) {
        this.playUrl = playUrl;
    }
}
