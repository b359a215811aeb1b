/*
 * Drives turn-taking in a role-play lesson. After a sentence's audio ends or its grading ends,
 * next() moves the view model to the following sentence and either enables recording or plays that
 * sentence's audio. The choice depends on whether the current and next sentences share a cosplay
 * role and on which event finished. firstStart sets the opening turn from isRoleOne. All lesson
 * state lives in the view model.
 */
package org.galrodex.app.lib.arch.presenter;

import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;

public class CourseRolePlayPresenter {

    private final CourseRolePlayViewModel courseRolePlayViewModel;
    private final CourseRolePlayAudioConversion courseRolePlayAudioConversion;

    public CourseRolePlayPresenter(CourseRolePlayViewModel courseRolePlayViewModel, CourseRolePlayAudioConversion courseRolePlayAudioConversion) {
        this.courseRolePlayViewModel = courseRolePlayViewModel;
        this.courseRolePlayAudioConversion = courseRolePlayAudioConversion;
    }

    /**
     * 播放当前句句的音频
     */
    private void playCurrentAudio() {
        courseRolePlayViewModel.playCurrentAudio();
    }

    /**
     * 当前句播放完音频的回调，进入下一个内容
     */
    public void next(NextStepType type) {
        // On the last sentence nothing advances; control passes to the view model's nextFunction.
        if (courseRolePlayViewModel.isLastSentence()) {
            nextFunction();
        } else {
            MstLessonRehearsalBean.SentencesBean currentSentence = courseRolePlayViewModel.getCurrentSentence();

            // Both roles are read before toNext, because afterwards "current" is the old next
            // sentence. If either sentence is null, both stay "" and compare equal, so the
            // same-role branch runs.
            String currentCosplay = "";
            String nextCosplay = "";
            if (currentSentence != null && courseRolePlayViewModel.getNextSentence() != null) {
                currentCosplay = courseRolePlayViewModel.getCurrentSentence().cosplay;
                nextCosplay = courseRolePlayViewModel.getNextSentence().cosplay;
            }
            // The view model advances before recording is enabled or audio plays, so either action
            // applies to the new current sentence.
            toNext();
            // 相同的角色，相同时间要干的事情竟然不一样
            if (currentCosplay.equals(nextCosplay)) {
                // Same role: GRADING_DONE enables recording again and PLAY_VOICE_DONE plays the
                // next audio.
                switch (type) {
                    case GRADING_DONE -> {
                        // 评分完成，允许用户进行录音
                        courseRolePlayViewModel.enableRecord(true);
                    }
                    case PLAY_VOICE_DONE -> {
                        // 播放音频完成，下一句同样是别人，播放音频
                        playCurrentAudio();
                    }
                }
            } else {
                // 播放音频完成
                switch (type) {
                    // The role changes here, so the outcomes swap: PLAY_VOICE_DONE enables
                    // recording and GRADING_DONE plays the new current sentence's audio.
                    case PLAY_VOICE_DONE -> {
                        courseRolePlayViewModel.enableRecord(true);
                    }
                    case GRADING_DONE -> {
                        playCurrentAudio();
                    }
                }
            }
        }
    }

    public void playWaitRecordAudio() {
        courseRolePlayViewModel.playWaitRecordAudio();
    }

    /**
     * 进入下一句
     */
    private void toNext() {
        courseRolePlayViewModel.toNext();
    }

    /**
     * 最后一句后的下一步
     */
    private void nextFunction() {
        courseRolePlayViewModel.nextFunction();
    }

    /**
     * 首次进入页面，角色一可录音，否则播放当前句音频
     */
    public void firstStart() {
        // Role one starts with recording enabled and a prompt; any other role starts with
        // recording disabled and the first sentence playing.
        if (courseRolePlayViewModel.isRoleOne()) {
            ToastAlone.showLong("请点击开始录音");
            courseRolePlayViewModel.enableRecord(true);
        } else {
            courseRolePlayViewModel.enableRecord(false);
            playCurrentAudio();
        }
    }

}
