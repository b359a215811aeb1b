/*
 * Carries the fullscreen state PlayVideoFragment switched to, posted on RxBus2 whenever the
 * control cover toggles fullscreen.
 */
package org.galrodex.app.lib.ui.classroom.leanin;

/**
 * 视频全屏\半屏事件
 */
public final class PlayVideoFullscreenEvent {
    private final boolean isVideoFullscreen;

    public PlayVideoFullscreenEvent(boolean isVideoFullscreen) {
        this.isVideoFullscreen = isVideoFullscreen;
    }

    public boolean isVideoFullscreen() {
        return isVideoFullscreen;
    }
}
