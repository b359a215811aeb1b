/*
 * Immutable holder for a play-complete count, given at construction and read back through its
 * getter.
 */
package org.galrodex.app.lib.service;

public final class CommonPlaySingleRawPlayDone {

    private int playCompleteCount;

    public CommonPlaySingleRawPlayDone(int playCompleteCount) {
        this.playCompleteCount = playCompleteCount;
    }

    public int getPlayCompleteCount() {
        return playCompleteCount;
    }
}
