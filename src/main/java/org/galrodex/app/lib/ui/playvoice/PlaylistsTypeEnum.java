/*
 * Modes given to VoiceViewBinder: play, add or delete.
 */
package org.galrodex.app.lib.ui.playvoice;

public enum PlaylistsTypeEnum {
    PLAY,ADD,DELETE
}
