/*
 * Carries the clip path that VoicePlayHelper posts every 100 ms during playback.
 */
package cn.com.garlevel.app.homework.helper;

public class VoicePlayEvent {
    public String playUrl;

    public VoicePlayEvent(String playUrl) {
        this.playUrl = playUrl;
    }
}
