/*
 * Runs one timed read-aloud test item: the subject's audio plays shortly after start, then the
 * learner records the shown text and the recording is scored. The control group layout drives
 * recording through its listener, and gradingResult receives both a numeric score and a detailed
 * result that rewrites the shown text. Scores, statistics and wrong answers go to shared
 * singletons. A RecordVoiceNextEvent on the bus moves to the next item, sent either from the next
 * step control or when the countdown reaches the subject's seconds.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.test;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.bean.TestErrorSubject;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.ScoreUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.util.TestErrorSubjectManage;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.xfyy.result.Result;

import java.io.File;

/*
 * @Desc :听音频-录音-打分
 */
public class PlayVoice_RecordVoice_ScoreFragment extends TestBaseItemFragment {
    private static final String TAG = "PlayVoice_RecordVoice_S";

    public static PlayVoice_RecordVoice_ScoreFragment newInstance(SubjectSet subjectSet) {

        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        PlayVoice_RecordVoice_ScoreFragment fragment = new PlayVoice_RecordVoice_ScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Ticks since the last start; compared with the subject's seconds on each tick to end the
     * item.
     */
    private int countDown = 0;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_play_voice_record_voice_score;
    }

    private ImageView btn_play;
    private TextView tvContent;
    private SubjectControlGroupLayout controlGroupLayout;
    private AnimationDrawable playAnimation;

    @Override
    public void initView(View view) {
        super.initView(view);
        btn_play = $(view, R.id.btn_play);
        tvContent = $(view, R.id.tvContent);
        controlGroupLayout = $(view, R.id.controlGroupLayout);
        // The button's drawable must be an AnimationDrawable; frame 0 is the idle picture.
        playAnimation = (AnimationDrawable) btn_play.getDrawable();
        playAnimation.selectDrawable(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvContent.setText(mSubjectSet.getText());
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVoice();
            }
        });
        // Progress counts ticks up to the subject's seconds value.
        smallTitleLayout.setMaxProgress(mSubjectSet.getSeconds());
        smallTitleLayout.setProgress(0);
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startRecord() {
                // The shared player is released before recording begins.
                YxMediaUtil.getInstance().release();
                // The subject text is the reference for scoring; the callback keeps the
                // recording's path, which gradingResult later needs to store a wrong answer.
                startRecordAndScore(mSubjectSet.getText(), MD5Util.md16(mSubjectSet.getText()) + MD5Util.md16(mSubjectSet.getText()),
                        path -> recordVoicePath = path);
            }

            @Override
            public void stopRecord() {
                // A normal stop passes false, while a failed recording and the next step control
                // pass true.
                stopRecordAndScore(false);
            }

            @Override
            public void recordFailed() {
                super.recordFailed();
                stopRecordAndScore(true);
            }

            @Override
            public void nextStep() {
                // Moving on releases the player, ends the recording and posts the same event the
                // timeout posts.
                YxMediaUtil.getInstance().release();
                stopRecordAndScore(true);
                RxBus.post(new RecordVoiceNextEvent());
            }
        });
    }

    /**
     * Resets the tick count and starts counting; the voice plays from the delayStart override
     * after the 500 delay.
     */
    public void start() {
        countDown = 0;
        startCountDown();
        delayStart(500L);
    }

    @Override
    protected void delayStart() {
        super.delayStart();
        playVoice();
    }

    @Override
    public void stop() {
        super.stop();
        stopCountDown();
        YxMediaUtil.getInstance().release();
        // Ends the layout's recording state on stop, with the layout passed through
        // NullUtil.nonCallback.
        NullUtil.nonCallback(controlGroupLayout, SubjectControlGroupLayout::recordDone);
    }


    @Override
    protected void countDown() {
        super.countDown();
        countDown++;
        smallTitleLayout.setProgress(countDown);
        // On reaching the limit the item counts as zero and wrong.
        if (countDown == mSubjectSet.getSeconds()) {
            stopCountDown();
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), 0);
            ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), false, 0);
            StatisticsUtil.INSTANCE.addTestNum(false);
            addErrorSubject("");
            RxBus.post(new RecordVoiceNextEvent());
        }
    }

    private String recordVoicePath;

    @Override
    protected void gradingResult(int score) {
        super.gradingResult(score);
        controlGroupLayout.recordDone();
        // A -1 score adds nothing to ResultUtil or the error list; only the failed attempt is
        // counted, and the buttons are hidden after 300.
        if (-1 == score) {
            // 未读出
            StatisticsUtil.INSTANCE.addRecordCount(false, "测试-听音频-录音-打分");
            controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
        } else {
            // A score that testIsTrue rejects stores both the subject audio and the learner's
            // recording, using the path saved when recording started.
            boolean isRight = ScoreUtil.INSTANCE.testIsTrue(score, 0);
            StatisticsUtil.INSTANCE.addRecordCount(isRight, "测试-听音频-录音-打分");
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), score);
            ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), isRight, score);
            if (!isRight) {
                TestErrorSubjectManage.INSTANCE.add(new TestErrorSubject(getSubjectMp3File(), new File(recordVoicePath), score));
            }
            // testIsShowContent decides from the score whether the text stays visible.
            tvContent.setVisibility(ScoreUtil.INSTANCE.testIsShowContent(score) ? View.VISIBLE : View.INVISIBLE);
            controlGroupLayout.changeBtnShowStatus(300, View.VISIBLE);
        }
    }

    /**
     * 评分结果
     */
    @Override
    protected void gradingResult(Result result) {
        super.gradingResult(result);
        // Replaces the plain text with the text converted from the detailed result, and runs only
        // when mSubjectSet is non-null.
        NullUtil.nonCallback(mSubjectSet, subjectSet -> {
            tvContent.setText(ScoreUtil.INSTANCE.xfyyResultConvertText(subjectSet.getText(), result));
        });
    }


    private void playVoice() {
        if (getActivity() == null) {
            return;
        }
        if (playAnimation == null) {
            return;
        }

        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(getSubjectMp3File())) {
            @Override
            public void onStart() {
                super.onStart();
                playAnimation.start();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                playAnimation.stop();
                playAnimation.selectDrawable(0);
                // The record controls appear only after playback completes; the error callback
                // does nothing beyond its super call.
                controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Empty, so the timeout path stores no error entry; wrong answers are stored only in
     * gradingResult.
     */
    @Override
    protected void addErrorSubject(String selectOptionText) {
    }
}
