package org.galrodex.app.lib.bean.repetition;

/**
 * What the repeat player reports: which kind of change, and the player's state at that moment
 * (positions in milliseconds, the window index as pos).
 */
public class PlayCallbackData {

    public enum PlayCallbackDataType {
        REFRESH_PROGRESS,
        REFRESH_AUDIO,
        REFRESH_PLAY_STATUS,
        REFRESH_PLAY_REPEAT_MODE,
        PLAY_STATUS_ENDED,
    }

    public final PlayCallbackDataType type;
    public long currentPosition;
    public long bufferedPosition;
    public long contentDuration;
    public int pos;
    public boolean playWhenReady;
    public int repeatMode;

    public PlayCallbackData(PlayCallbackDataType type) {
        this.type = type;
    }
}
