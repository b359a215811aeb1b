/*
 * Runs one sentence page of the section study. It shows the sentence text, plays the reference
 * audio, records the learner reading it and passes the recording to the XFYun evaluator for a
 * sentence score. The host activity calls startTest when this page becomes current and stopTest on
 * its neighbours. A passing score, or a second failure, saves the score and recording path to the
 * shared view model and asks the activity for the next page; a first failure only asks the learner
 * to try again. The flags isInRecord, isFromClick and isUserResult are shared between the click
 * handlers and the evaluator callback and decide whether a result is shown or dropped.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.EvaluatorErrorType;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.util.Locale;
import java.util.UUID;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.databinding.MstAppSoundmarkFrgLessonSectionStudyBinding;
import org.galrodex.app.lib.soundmarklesson.viewmodel.LessonSectionStudyViewModel;
import org.galrodex.app.lib.util.Func0;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;

import rx.subscriptions.CompositeSubscription;

public class LessonSectionStudyFragment extends BaseMstFragment {

    private static final String PARAM_POS = "pos";
    /**
     * Minimum recording length in milliseconds; endRecord treats a take not longer than this as
     * invalid.
     */
    private static final int LEAST_RECORD_TIME = 1000;
    private static final String TAG = "LessonSectionStudyFragm";

    private MstAppSoundmarkFrgLessonSectionStudyBinding viewBinding;
    private LessonSectionStudyViewModel lessonSectionStudyViewModel;

    /**
     * Sentence index within the section, read from the arguments that newInstance writes.
     */
    private int pos = 0;
    private MstLessonRehearsalBean.SentencesBean sentencesBean;

    private boolean isInRecord = false;//当前是否点击录制了
    private long recordVoiceStartTime = 0;//开始录音的时间戳
    private boolean isFirst = true;//测评不通过重新测一次

    /**
     * Holds the pending delayed start of a recording; clearing it cancels a start that has not
     * fired yet.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Path of the current attempt's recording, saved together with its score.
     */
    private String recordFilePath = "";

    private boolean isUserResult = false;//是否能直接录音展示结果

    /**
     * Set on every play and stop and cleared when a recording starts; while set, results are used
     * only when isUserResult is true.
     */
    private boolean isFromClick;

    @Override
    protected void onCreateLoadArgumentsData() {
        pos = getArguments().getInt(PARAM_POS);
    }

    @Override
    protected void onCreateInitViewModel() {
        lessonSectionStudyViewModel = LessonSectionStudyViewModel.getInstance(requireActivity());
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppSoundmarkFrgLessonSectionStudyBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateViewBindView(View viewRoot, Bundle savedInstanceState) {

        ViewExt.click(viewBinding.imavBtnRecordAudio, view -> clickRecord());
        ViewExt.click(viewBinding.imavPlayVoice, view -> {
            // Clearing first cancels a recording start still waiting on its 500 ms delay, so
            // playback and recording do not both begin.
            mSubscriptions.clear();
            playAudio();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sentence is looked up by position in the view model data the activity loaded before
        // building pages.
        sentencesBean = lessonSectionStudyViewModel.getStudySentence(pos);

        YXLog.d(TAG, "onActivityCreated() called with: ps = [" + pos + "], sentencesBean = [" + sentencesBean + "]");

        viewBinding.tvContent.setText(sentencesBean.text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so late callbacks can test viewBinding for null; the playback start and completion
        // and recoverEndRecordUI do so.
        mSubscriptions.clear();
        viewBinding = null;
    }

    public void startTest() {
        // Called by the activity about 300 ms after this page is selected.
        playAudio();
    }

    public void stopTest() {
        // Called on pages next to the current one; releases playback and cancels a recording still
        // running.
        YxMediaUtil.getInstance().release();
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
    }

    private void playAudio() {
        isFromClick = true;
        // With isFromClick true and isUserResult false, the callback drops any result from the
        // recording cancelled just below.
        isUserResult = false;
        // Resets the record button so a recording interrupted by playback no longer looks active.
        recoverEndRecordUI();

        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }

        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.parse(sentencesBean.audio)) {//播放句子音频

            @Override
            public void onStart() {
                super.onStart();
                if (viewBinding == null) return;
                ImageViewExt.getInstance().playAnim(viewBinding.imavPlayVoice);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (viewBinding == null) return;
                ImageViewExt.getInstance().endAnim(viewBinding.imavPlayVoice);
            }
        });
    }

    private void clickRecord() {
        if (isInRecord) {//当前在录音，点击后结束录音
            endRecord();
        } else {//当前不在录音，点击后开启录音
            // The start cue plays first and the recording begins 500 ms later.
            NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playStartRecord(activity, null));

            // Clearing before adding keeps a quick second tap from scheduling two starts.
            mSubscriptions.clear();
            mSubscriptions.add(DelayRunExt.byRxJava(500, () -> {
                startRecord();
            }));
        }
    }

    private void startRecord() {
        // Reference playback is stopped so it does not run during the recording.
        ImageViewExt.getInstance().endAnim(viewBinding.imavPlayVoice);
        YxMediaUtil.getInstance().release();

        isInRecord = true;
        // With isFromClick false, a result that ends the recording on its own is used in full by
        // the callback.
        isFromClick = false;
        // Start time used by endRecord for the minimum-length check.
        recordVoiceStartTime = System.currentTimeMillis();
        viewBinding.recordVoiceAnimView.setVisibility(View.VISIBLE);
        viewBinding.recordVoiceAnimView.playAnim();

        viewBinding.imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
        NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(viewBinding.imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2)));

        // Each attempt gets a new file name: for example, lesson 12, page 3 gives
        // soundmark_lesson_section_sentence_12_3_ followed by md16 of a random UUID.
        recordFilePath = SimpleEvaluatorListener.readVoice(String.format(Locale.CHINA, "soundmark_lesson_section_sentence_%d_%d_%s",
                lessonSectionStudyViewModel.getLessonId(),
                pos,
                MD5Util.md16(UUID.randomUUID().toString())));

        XFYun.getInstance().startEvaluating(getActivity(),
                sentencesBean.text,
                sentencesBean.xfText,
                IseCategory.SENTENCE,
                recordFilePath, result -> {

                    YXLog.e(TAG, "startRecord has result isUserResult=" + isUserResult);
                    // Loading is dismissed even when the result is then dropped, so the scoring
                    // spinner from endRecord does not stay up.
                    dismissLoading();

                    // Results that arrive after the page falls below STARTED are dropped.
                    if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        return;
                    }
                    // When endRecord or playAudio ended the recording, the result counts only if
                    // endRecord found it long enough; otherwise the evaluator ended it by itself,
                    // so the record UI is reset here first.
                    if (isFromClick) {
                        if (isUserResult) {
                            useRecordResult(result);
                        }
                    } else {
                        recoverEndRecordUI();
                        useRecordResult(result);
                    }
                }, "5000", "5000", "【语音飞行计划课程】-课程测验", lessonSectionStudyViewModel.getLessonId());
    }

    private void useRecordResult(SimpleEvaluatorResult simpleEvaluatorResult) {

        // Every result that reaches here is counted, and it counts as a pass only when evaluation
        // succeeded and the score passes.
        lessonSectionStudyViewModel.addRecordCount(simpleEvaluatorResult.isSuccess() && ScoreConstant.isPass4Yyfxjh(simpleEvaluatorResult.getScore()));

        if (simpleEvaluatorResult.isSuccess()) {//成功调用了录音

            viewBinding.tvScore.setVisibility(View.VISIBLE);
            Pair<Integer, String> scoreIcon = ScoreConstant.getScoreIconRes(
                    simpleEvaluatorResult.getScore());
            viewBinding.tvScore.setText(scoreIcon.second);
            viewBinding.tvScore.setBackgroundResource(scoreIcon.first);

            // Pass: the right-answer sound plays, then after 500 ms the score and file path are
            // saved and the page advances.
            if (ScoreConstant.isPass4Yyfxjh(simpleEvaluatorResult.getScore())) {//通过，到下一个
                NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playRightAudio(activity, () -> delayRun(500, () -> {
                    lessonSectionStudyViewModel.saveData(pos, recordFilePath, simpleEvaluatorResult.getScore());
                    nextPage();
                })));
            } else {//不通过
                playErrorAudio(() -> {
                    // isFirst gives one retry per page, and it is shared with rejected results
                    // below; a second failure saves the low score and moves on.
                    if (isFirst) {
                        ToastAlone.showShort("请再试一次");
                        isFirst = false;
                    } else {
                        delayRun(500, () -> {

                            lessonSectionStudyViewModel.saveData(pos, recordFilePath, simpleEvaluatorResult.getScore());
                            nextPage();
                        });
                    }
                });
            }
        } else {//调用录音失败等
            YXLog.e(TAG, "startRecord result error simpleEvaluatorResult=" + simpleEvaluatorResult, true);

            // A rejected recording is scored with genErrorScore and follows the same one-retry
            // rule, but without the error sound.
            if (simpleEvaluatorResult.getErrorType() == EvaluatorErrorType.REJECTED) {
                //被拒绝时当作不通过处理
                viewBinding.tvScore.setVisibility(View.VISIBLE);
                int errorScore = ScoreConstant.genErrorScore();
                Pair<Integer, String> scoreIcon = ScoreConstant.getScoreIconRes(errorScore);
                viewBinding.tvScore.setText(scoreIcon.second);
                viewBinding.tvScore.setBackgroundResource(scoreIcon.first);

                if (isFirst) {
                    ToastAlone.showShort("请再试一次");
                    isFirst = false;
                } else {
                    delayRun(500, () -> {
                        lessonSectionStudyViewModel.saveData(pos, recordFilePath, errorScore);
                        nextPage();
                    });
                }
            } else {
                // Other failures show the evaluator's message and reset the button without using
                // up the retry.
                ToastAlone.showLong(simpleEvaluatorResult.getErrorMsg());
                recoverEndRecordUI();
            }
        }
    }

    protected void nextPage() {
        FragmentActivity fragmentActivity = getActivity();
        // A detached fragment has no activity to advance.
        if (null == fragmentActivity) {
            return;
        }

        // The call is forwarded only when the host is LessonSectionStudyActivity.
        if (fragmentActivity instanceof LessonSectionStudyActivity) {
            ((LessonSectionStudyActivity) fragmentActivity).nextPage();
        }
    }

    private void endRecord() {
        YXLog.d(TAG, "endRecord");
        isFromClick = true;
        recoverEndRecordUI();
        // Example: stopping after 800 ms gives false and the toast; stopping after 1500 ms gives
        // true and the scoring spinner.
        isUserResult = System.currentTimeMillis() - recordVoiceStartTime > LEAST_RECORD_TIME;
        if (!isUserResult) {
            ToastAlone.showShort("录音无效！\n请录音超过1秒");
        }
        if (XFYun.getInstance().isCanStopRecord()) {
            if (isUserResult) {
                showLoading("评分中...");
            }
            // The spinner shown for a long-enough take is dismissed by the result callback when
            // the evaluator answers.
            XFYun.getInstance().cancelRecord();
        }
    }

    protected void playErrorAudio(Func0 func0) {
        NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playErrorAudio(activity, func0));
    }

    private void recoverEndRecordUI() {
        // The flag is reset before the viewBinding check so it clears even after the view is gone.
        isInRecord = false;
        if (viewBinding == null) return;
        NullUtil.nonCallback(viewBinding.recordVoiceAnimView, recordVoiceAnimView -> {
            viewBinding.recordVoiceAnimView.stopAnim();
            viewBinding.recordVoiceAnimView.setVisibility(View.INVISIBLE);
        });
        viewBinding.imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);
        NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(viewBinding.imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));
    }

    /**
     * current becomes pos and is read back in onCreateLoadArgumentsData.
     */
    public static LessonSectionStudyFragment newInstance(int current) {
        Bundle args = new Bundle();
        args.putInt(PARAM_POS, current);

        LessonSectionStudyFragment fragment = new LessonSectionStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
