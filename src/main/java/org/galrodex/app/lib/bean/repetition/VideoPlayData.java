/*
 * Command object for a video player. Each static factory fixes one event type and sets only the
 * field that event uses, leaving the others at zero or null. A receiver should check getType
 * before reading the matching public field, because repeatMode, url, speed and seek are all public
 * and can be changed.
 */
package org.galrodex.app.lib.bean.repetition;

public class VideoPlayData {
    private EventType type;

    public int repeatMode;

    public String url;

    public float speed;

    public int seek;

    /**
     * Private, so the factories are the only way to set the type.
     */
    private VideoPlayData(EventType type) {
        this.type = type;
    }

    public static VideoPlayData playUrl(String url) {
        VideoPlayData data = new VideoPlayData(EventType.PLAY_URL);
        data.url = url;
        return data;
    }

    public static VideoPlayData seek(int seek) {
        VideoPlayData data = new VideoPlayData(EventType.SEEK);
        data.seek = seek;
        return data;
    }

    public static VideoPlayData play() {
        VideoPlayData data = new VideoPlayData(EventType.PLAY);
        return data;
    }

    public static VideoPlayData pause() {
        VideoPlayData data = new VideoPlayData(EventType.PAUSE);
        return data;
    }

    public static VideoPlayData speed(float speed) {
        VideoPlayData data = new VideoPlayData(EventType.SPEED);
        data.speed = speed;
        return data;
    }

    public static VideoPlayData playMode(int repeatMode) {
        VideoPlayData data = new VideoPlayData(EventType.PLAY_REPEAT_MODE);
        data.repeatMode = repeatMode;
        return data;
    }

    public EventType getType() {
        return type;
    }

    public enum EventType {
        PLAY_URL,
        PLAY_REPEAT_MODE,
        SEEK,
        PLAY,
        PAUSE,
        SPEED
    }
}
