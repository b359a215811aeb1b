/*
 * Immutable playback snapshot: primary and secondary progress, plus elapsed and total time already
 * formatted as strings.
 */
package org.galrodex.app.lib.bean.repeat;

public final class PlayProgressBean {
    private float progress;
    private float secondProgress;
    private String progressTime;
    private String allTime;

    public float getProgress() {
        return progress;
    }

    public float getSecondProgress() {
        return secondProgress;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public String getAllTime() {
        return allTime;
    }

    /**
     * Values are stored as given, with no range check on progress.
     */
    public PlayProgressBean(float progress, float secondProgress, String progressTime, String allTime) {
        this.progress = progress;
        this.secondProgress = secondProgress;
        this.progressTime = progressTime;
        this.allTime = allTime;
    }
}
