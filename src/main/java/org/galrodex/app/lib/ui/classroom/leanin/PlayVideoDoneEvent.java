package org.galrodex.app.lib.ui.classroom.leanin;

/**
 * 视频播放完成事件
 */
public final class PlayVideoDoneEvent {
}
