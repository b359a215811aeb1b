/*
 * Enumerates playback commands: play, pause, next, previous, two circulation states, seek and
 * position.
 */
package org.galrodex.app.lib.bean.audiocollect;

/**
 * 播放事件
 */
public enum PlayEvent {
    PLAY,
    PAUSE,
    NEXT,
    PRE,

    CIRCULATION_STATE_ALL,
    CIRCULATION_STATE_SINGLE,
    SEEK,
    POS,
}
