/*
 * Single-method listener that receives each playback update as a PlayCallbackData.
 */
package org.galrodex.app.lib.bean.audiocollect;

public interface PlayCallback {
    void playCallback(PlayCallbackData data);
}
