/*
 * Repeat-session events: recording started or stopped, server playback started, or none.
 */
package org.galrodex.app.lib.bean.repeat;

public enum RepeatEventEnum {
    RECORD_START,
    RECORD_STOP,
    PLAY_SERVER_START_DONE,
    NONE,
}
