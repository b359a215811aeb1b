package org.galrodex.app.lib.arch.presenter;

/**
 * Names the finished event that CourseRolePlayPresenter.next uses to choose the next action.
 */
public enum NextStepType {
    /**
     * 评分结束
     */
    GRADING_DONE,

    /**
     * 播放音频结束
     */
    PLAY_VOICE_DONE

}
