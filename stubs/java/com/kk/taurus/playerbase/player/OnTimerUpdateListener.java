// Stands in for PlayerBase's OnTimerUpdateListener: receivers implementing it get the play position every half second while playing.
package com.kk.taurus.playerbase.player;

public interface OnTimerUpdateListener {
    void onTimerUpdate(int curr, int duration, int bufferPercentage);
}
