/*
 * Runs one sentence-reading exercise: shows the subject's sentence with highlighted ranges, plays
 * its sample audio, records the learner reading the text and reacts to the score. The
 * SubjectControlGroupLayout listener drives the flow. startRecord hands the text and a hashed
 * voiceName to startRecordAndScore, the two gradingResult overrides receive the outcome, and
 * nextStep uploads the recording and posts RecordVoiceNextEvent. voiceName, recordVoicePath and
 * recordCount are shared across these callbacks, so a recording has to start before
 * playRecordVoice or nextStep has a file to work with. In test mode the sample is not auto-played,
 * and a valid score re-enables the controls at once.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.exercise;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.db.soundmarkdata.SoundmarkRecordManager;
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
import cn.com.garlevel.soundmark.bean.SubjectSetHighlight;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.ScoreUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.XFYun;
import cn.com.garlevel.xfyy.result.Result;

import com.qiniu.android.storage.UpProgressHandler;

import java.io.File;

public class ShowSentence_PlayVoice_ScoreFragment extends ExerciseBaseItemFragment {

    private static final String TAG = "ShowSentence_PlayVoice_";

    /**
     * Packs the subject as a JSON string under key "SubjectSet" plus the testMode flag, so the
     * fragment should be built through this factory for its arguments to be present.
     */
    public static ShowSentence_PlayVoice_ScoreFragment newInstance(SubjectSet subjectSet, boolean testMode) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
        args.putBoolean("testMode", testMode);
        ShowSentence_PlayVoice_ScoreFragment fragment = new ShowSentence_PlayVoice_ScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View tvHowToStudy;
    private TextView tvSentence;
    private TextView tvTranslation;
    private TextView tvSentenceXfResult;
    private SubjectControlGroupLayout controlGroupLayout;

    /**
     * File name of the current take, set in startRecord and reused by playRecordVoice and the
     * upload key; it stays null until the first recording starts.
     */
    private String voiceName;
    /**
     * Filled in by the callback given to startRecordAndScore; nextStep uploads whatever file this
     * points to.
     */
    private String recordVoicePath;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_sentence_play_voice;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvHowToStudy = $(view,R.id.tvHowToStudy);
        tvSentence = (TextView) $(view,R.id.tvSentence);
        tvTranslation = (TextView) $(view,R.id.tvTranslation);
        tvSentenceXfResult = (TextView) $(view,R.id.tvSentenceXfResult);
        controlGroupLayout = (SubjectControlGroupLayout) $(view,R.id.controlGroupLayout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the rest of the
        // screen does not shift when the tip is off.
        tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);
        setText();
        smallTitleLayout.hideScore();
        // Test mode starts with button 100 hidden and 200 shown, the same state start() sets.
        if (testMode) {
            controlGroupLayout.changeBtnShowStatus(100, View.INVISIBLE);
            controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
        }
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startRecord() {
                controlGroupLayout.stopPlay();
                YxMediaUtil.getInstance().release();
                // The name depends only on subject id and text, e.g. id "7" and text "Hi" hash
                // "7Hi", so every take of this subject reuses one file path.
                voiceName = MD5Util.md16(mSubjectSet.getSubjectId() + mSubjectSet.getText());
                File file = new File(SimpleEvaluatorListener.readVoice(voiceName));
                // Deleting the old take first means the file at that path can only hold the new
                // recording.
                file.delete();
                startRecordAndScore(mSubjectSet.getText(), voiceName, path -> recordVoicePath = path);
            }

            @Override
            public void stopRecord() {
                // Passes false, unlike recordFailed and nextStep, then disables every control;
                // they come back through enabledAll, either in gradingResult (test mode) or when
                // playRecordVoice finishes.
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
                // The timestamp makes each upload key distinct, e.g.
                // voice/soundmark/<userId>/<voiceName>/<millis>, so repeated uploads of the same
                // subject do not share a key.
                final String uploadKey = "voice/soundmark/" + UserManager.getUserId() + "/" + voiceName + "/" + System.currentTimeMillis();
                QiniuLoadManager.getInstance().uploadSoundmarkVoice(recordVoicePath, uploadKey, new QiniuLoadManager.LoadCallback() {
                    @Override
                    public void sendPath(String path) {
                        dismissLoading();
                        YXLog.e(TAG, "imgUrl = " + path + ".mp3");
                        // Only after the upload reports a path is the URL, with ".mp3" appended,
                        // stored against the subject and RecordVoiceNextEvent posted.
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

    /**
     * Paints the whole sentence white, then lays a blue span over each highlight range on top of
     * that base.
     */
    private void setText() {
        String text = mSubjectSet.getText();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mSubjectSet.getHighlightIndex() != null) {
            for (SubjectSetHighlight highlight : mSubjectSet.getHighlightIndex()) {
                // Each highlight's start and end must lie within the text length, or setSpan
                // throws IndexOutOfBoundsException.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6EADFF")), highlight.getStart(), highlight.getEnd(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tvSentence.setText(spannableString);
    }

    @Override
    protected void gradingResult(int score) {
        super.gradingResult(score);
        controlGroupLayout.recordDone();
        // A score of -1 shows a zero score and hides button 300. It is counted as a failed record
        // in the statistics, but recordCount does not change and no score is stored.
        if (-1 == score) {
            StatisticsUtil.INSTANCE.addRecordCount(false, "练习-看句子-播放音频-打分");
            smallTitleLayout.zeroScore();
            controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
        } else {
            // Incremented before the check, so the first valid attempt passes 1 to exerciseIsTrue,
            // the second passes 2, and so on.
            recordCount++;
            boolean isTrue = ScoreUtil.INSTANCE.exerciseIsTrue(score, recordCount);
            StatisticsUtil.INSTANCE.addRecordCount(isTrue, "练习-看句子-播放音频-打分");
            ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), score);
            ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), isTrue, score);
            if (isTrue) {
                smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.GREEN);
                controlGroupLayout.changeBtnShowStatus(300, View.VISIBLE);
            } else {
                smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.RED);
                controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
            }
            // The translation appears only after a valid score; an empty or null translation is
            // shown as an empty string.
            tvTranslation.setText(TextUtils.isEmpty(mSubjectSet.getTranslation()) ? "" : mSubjectSet.getTranslation());
            if (testMode) {
                controlGroupLayout.enabledAll();
            } else {
                // Outside test mode the controls stay disabled until the learner's recording has
                // played back.
                playRecordVoice();
            }
        }
    }

    @Override
    protected void gradingResult(Result result) {
        super.gradingResult(result);
        // A null result hides the detail line instead of leaving stale text from an earlier take.
        if (result == null) {
            tvSentenceXfResult.setVisibility(View.GONE);
        } else {
            // A non-null result is saved as a record for this subject before the per-word
            // comparison is shown.
            SoundmarkRecordManager.getInstance().save(ScoreUtil.INSTANCE.getSubmit(result, mSubjectSet.getSubjectId()));
            tvSentenceXfResult.setVisibility(View.VISIBLE);
            tvSentenceXfResult.setText(XFYun.yyfxjhCourseConvert(mSubjectSet.getText(), result));
        }
    }

    @Override
    public void start() {
        // Test mode skips the delayed sample playback and only sets the button state.
        if (testMode) {
            controlGroupLayout.changeBtnShowStatus(100, View.INVISIBLE);
            controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
        } else {
            delayStart(500L);
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Resetting the count means a revisited subject starts counting attempts from 1 again.
        recordCount = 0;
        NullUtil.nonCallback(controlGroupLayout, SubjectControlGroupLayout::recordDone);
    }

    @Override
    protected void delayStart() {
        super.delayStart();
        // When delayStart() runs, the fragment may have no activity, or initView may not have set
        // the layout, so playback starts only if both are present.
        if (getActivity() != null && controlGroupLayout != null) {
            controlGroupLayout.startPlay();
            playVoice();
        }
    }

    private void playRecordVoice() {
        // Plays the learner's take, then re-enables controls and chains into the sample audio, so
        // the learner hears their own take first and the reference second.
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
        // Plays the subject's reference mp3; when it ends, the layout leaves its playing state and
        // button 200 is shown.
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
     * Number of attempts with a valid score since the last stop(); exerciseIsTrue receives it.
     */
    private int recordCount = 0;
}
