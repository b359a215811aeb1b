/*
 * Runs one word exercise: shows a word and its accompanying text, plays the reference audio,
 * records the learner saying the word and scores it. The SubjectControlGroupLayout listener drives
 * the flow. startRecord feeds the word to startRecordAndScore, gradingResult shows the score and
 * replays the take followed by the sample, and nextStep uploads the recording and posts
 * RecordVoiceNextEvent. voiceName and recordVoicePath are set by recording and read by playback
 * and upload, so a recording has to start before either is used.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.ScoreUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;

import com.qiniu.android.storage.UpProgressHandler;

import java.io.File;

public class ShowWord_PlayVoice_ScoreFragment extends ExerciseBaseItemFragment {

    private static final String TAG = "ShowWord_PlayVoice_Scor";

    /**
     * Stores only the subject as JSON under "SubjectSet"; no test-mode flag is passed.
     */
    public static ShowWord_PlayVoice_ScoreFragment newInstance(SubjectSet subjectSet) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        ShowWord_PlayVoice_ScoreFragment fragment = new ShowWord_PlayVoice_ScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView tvWord;
    private TextView tvContent;
    private SubjectControlGroupLayout controlGroupLayout;

    /**
     * Hash of subject id plus word; null until the first recording starts.
     */
    private String voiceName;
    private String recordVoicePath;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_word_play_voice;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvWord = (TextView) $(view, R.id.tvWord);
        tvContent = (TextView) $(view, R.id.tvContent);
        controlGroupLayout = (SubjectControlGroupLayout) $(view, R.id.controlGroupLayout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The word goes to tvWord and the text to tvContent, but scoring and the file name use
        // only the word.
        tvWord.setText(mSubjectSet.getName());
        tvContent.setText(mSubjectSet.getText());
        smallTitleLayout.hideScore();
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startRecord() {
                controlGroupLayout.stopPlay();
                YxMediaUtil.getInstance().release();
                // For id "7" and word "cat" the hash input is "7cat", so every take of a subject
                // overwrites the same file.
                voiceName = MD5Util.md16(mSubjectSet.getSubjectId() + mSubjectSet.getName());
                File file = new File(SimpleEvaluatorListener.readVoice(voiceName));
                // Clears the previous take so the path holds only the new recording.
                file.delete();
                startRecordAndScore(mSubjectSet.getName(), voiceName, path -> {
                    recordVoicePath = path;
                });
                YXLog.e(TAG, "recordVoicePath = " + recordVoicePath);
            }

            @Override
            public void stopRecord() {
                // Passes false to stopRecordAndScore, then disables every control until
                // playRecordVoice's completion calls enabledAll.
                stopRecordAndScore(false);
                ToastAlone.showShort("打分中");
                controlGroupLayout.disabledAll();
            }

            @Override
            public void recordFailed() {
                super.recordFailed();
                stopRecordAndScore(true);
            }

            @Override
            public void startPlay() {
                playVoice();
            }

            @Override
            public void stopPlay() {
                YxMediaUtil.getInstance().release();
            }

            @Override
            public void nextStep() {
                YxMediaUtil.getInstance().release();
                stopRecordAndScore(true);
                showLoading("音频上传中...");
                // The trailing timestamp makes each upload key distinct, e.g.
                // voice/soundmark/<userId>/<voiceName>/<millis>.
                final String uploadKey = "voice/soundmark/" + UserManager.getUserId() + "/" + voiceName + "/" + System.currentTimeMillis();
                QiniuLoadManager.getInstance().uploadSoundmarkVoice(recordVoicePath, uploadKey, new QiniuLoadManager.LoadCallback() {
                    @Override
                    public void sendPath(String path) {
                        dismissLoading();
                        YXLog.e(TAG, "imgUrl = " + path + ".mp3");
                        // Only after the upload returns a path is the URL, with ".mp3" appended,
                        // recorded and RecordVoiceNextEvent posted.
                        ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), false, 0, path + ".mp3");
                        RxBus.post(new RecordVoiceNextEvent());
                    }
                }, new UpProgressHandler() {
                    @Override
                    public void progress(String s, double v) {
                        YXLog.e(TAG, "key = " + s + ", percent = " + v);
                    }
                });
            }
        });
    }

    @Override
    protected void gradingResult(int score) {
        super.gradingResult(score);
        controlGroupLayout.recordDone();
        // A score of -1 is logged as a failed record, shows zero and hides button 300, without
        // counting an attempt or storing a score.
        if (-1 == score) {
            StatisticsUtil.INSTANCE.addRecordCount(false, "练习-看单词-播放音频-打分");
            smallTitleLayout.zeroScore();
            controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
        } else {
            // Incremented before the check, so the first valid attempt passes 1 to exerciseIsTrue.
            recordCount++;
            boolean isTrue = ScoreUtil.INSTANCE.exerciseIsTrue(score, recordCount);
            StatisticsUtil.INSTANCE.addRecordCount(isTrue, "练习-看单词-播放音频-打分");
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), score);
            if (isTrue) {
                smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.GREEN);
                controlGroupLayout.changeBtnShowStatus(300, View.VISIBLE);
            } else {
                smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.RED);
                controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
            }
            // Every valid score, passing or not, replays the learner's take.
            playRecordVoice();
        }
    }

    @Override
    public void start() {
        // Waits 500 ms before the sample plays.
        delayStart(500L);
    }

    @Override
    public void stop() {
        super.stop();
        // Resets the control layout's recording state when the fragment stops.
        NullUtil.nonCallback(controlGroupLayout, SubjectControlGroupLayout::recordDone);
    }

    @Override
    protected void delayStart() {
        super.delayStart();
        // Playback starts only while the fragment has an activity and initView has set the layout.
        if (getActivity() != null && controlGroupLayout != null) {
            controlGroupLayout.startPlay();
            playVoice();
        }
    }

    private void playRecordVoice() {
        // Plays the learner's take; on completion it re-enables the controls and starts the
        // reference audio.
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(new File(SimpleEvaluatorListener.readVoice(voiceName)))) {
            @Override
            public void onComplete() {
                super.onComplete();
                controlGroupLayout.enabledAll();
                controlGroupLayout.startPlay();
                playVoice();
            }
        });
    }

    private void playVoice() {
        // Plays the subject's reference mp3; when it ends, the playing state is cleared and button
        // 200 is shown.
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(getSubjectMp3File())) {
            @Override
            public void onComplete() {
                super.onComplete();
                controlGroupLayout.stopPlay();
                controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
            }
        });
    }

    /**
     * Counts valid attempts; only gradingResult changes it, and only by incrementing.
     */
    private int recordCount = 0;
}
