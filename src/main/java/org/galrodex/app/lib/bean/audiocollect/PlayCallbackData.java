/*
 * Carries one playback update to a PlayCallback. The type says which update it is, and only the
 * fields that type needs hold real values. Instances are immutable and are made only through the
 * four static factories, which fill unused numbers with -1.
 */
package org.galrodex.app.lib.bean.audiocollect;

public class PlayCallbackData {

    public enum PlayCallbackDataType {
        REFRESH_PROGRESS,
        REFRESH_AUDIO,
        REFRESH_PLAY_STATUS,
        REFRESH_LOADING,
    }

    private final PlayCallbackDataType type;
    private final int pos;
    private final long currentPosition;
    private final long contentDuration;
    private final boolean playWhenReady;
    private final int positionDiscontinuityReason;
    private final boolean loading;



    /**
     * Private, so every instance goes through a factory and has its type set consistently with its
     * filled fields.
     */
    private PlayCallbackData(PlayCallbackDataType type, int pos, long currentPosition, long contentDuration, boolean playWhenReady, int positionDiscontinuityReason, boolean loading) {
        this.type = type;
        this.pos = pos;
        this.currentPosition = currentPosition;
        this.contentDuration = contentDuration;
        this.playWhenReady = playWhenReady;
        this.positionDiscontinuityReason = positionDiscontinuityReason;
        this.loading = loading;
    }

    /**
     * Only currentPosition and contentDuration are meaningful here. pos and the discontinuity
     * reason are -1, and playWhenReady is fixed at true.
     */
    public static PlayCallbackData progressData(long currentPosition, long contentDuration) {
        return new PlayCallbackData(PlayCallbackDataType.REFRESH_PROGRESS, -1, currentPosition, contentDuration, true, -1, false);
    }

    public static PlayCallbackData audioData(int pos, int positionDiscontinuityReason) {
        return new PlayCallbackData(PlayCallbackDataType.REFRESH_AUDIO, pos, -1, -1, true, positionDiscontinuityReason, false);
    }

    public static PlayCallbackData playStatusData(boolean playWhenReady) {
        return new PlayCallbackData(PlayCallbackDataType.REFRESH_PLAY_STATUS, -1, -1, -1, playWhenReady, -1, false);
    }

    /**
     * playWhenReady is set to false here whatever the player state is. Its value only reflects the
     * player for REFRESH_PLAY_STATUS, since the progress and audio factories fix it at true.
     */
    public static PlayCallbackData playStatusLoading(boolean loading) {
        return new PlayCallbackData(PlayCallbackDataType.REFRESH_LOADING, -1, -1, -1, false, -1, loading);
    }


    /**
     * 是否加载中
     */
    public boolean isLoading() {
        return loading;
    }

    public PlayCallbackDataType getType() {
        return type;
    }

    public int getPos() {
        return pos;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getContentDuration() {
        return contentDuration;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public int getPositionDiscontinuityReason() {
        return positionDiscontinuityReason;
    }
}
