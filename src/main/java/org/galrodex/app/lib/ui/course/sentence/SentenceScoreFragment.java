/*
 * Runs a read-aloud exercise in which the XFYun evaluator scores the user's speech against
 * mDetail.text. A tap plays a start sound and begins recording 500 ms later; recording ends either
 * by a second tap or by the evaluator itself. isFromClick tells the shared result callback which
 * of these happened. A passing score is recorded and the page advances; a failing or rejected
 * attempt gets one retry before its score is recorded anyway.
 */
package org.galrodex.app.lib.ui.course.sentence;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.EvaluatorErrorType;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;

import rx.subscriptions.CompositeSubscription;

public class SentenceScoreFragment extends AbstractCourseSentenceStudyBaseFragment {
    private static final String TAG = "SentenceScoreFragment";

    public static SentenceScoreFragment newInstance(int pos) {
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        SentenceScoreFragment fragment = new SentenceScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View vClick;
    private TextView tvSentenceCn;
    private TextView tvSentenceEn;
    private TextView tvScore;
    private ImageButton imavBtnRecordAudio;
    private RecordVoiceAnimView recordVoiceAnimView;

    /**
     * Allows exactly one retry: the first failing or rejected result only shows a toast and clears
     * this flag, and the next one records the score and advances.
     */
    private boolean isFirst = true;

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_sentence_score;
    }

    @Override
    protected void onCreateViewBindView(View mRoot, Bundle savedInstanceState) {
        vClick = mRoot.findViewById(R.id.vClick);
        tvSentenceCn = mRoot.findViewById(R.id.tvSentenceCn);
        tvSentenceEn = mRoot.findViewById(R.id.tvSentenceEn);
        tvScore = mRoot.findViewById(R.id.tvScore);
        imavBtnRecordAudio = mRoot.findViewById(R.id.imavBtnRecordAudio);
        recordVoiceAnimView = mRoot.findViewById(R.id.recordVoiceAnimView);

        vClick.setClickable(false);
        vClick.setEnabled(false);

        // A tap while recording stops it. Otherwise any delayed start still pending in
        // mSubscriptions is cancelled, so rapid taps cannot queue several startRecord calls.
        ViewExt.click(imavBtnRecordAudio, throttleFirstView -> {
            if (isInRecord) {//正在录音
                endRecord();
            } else {
                NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playStartRecord(activity, null));
                mSubscriptions.clear();
                mSubscriptions.add(DelayRunExt.byRxJava(500, this::startRecord));
            }
        }, 222);
    }

    /**
     * True from startRecord until recoverEndRecordUI; it decides whether the next tap stops or
     * starts recording.
     */
    private boolean isInRecord = false;
    /**
     * Wall-clock start of the current recording, checked in endRecord against the one-second
     * minimum.
     */
    private long recordVoiceStartTime = 0L;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Set by endRecord and true only for recordings over 1000 ms; a tap-ended result is scored
     * only when it is true.
     */
    private boolean isUserResult = false;
    /**
     * False while the evaluator may stop on its own, true once the user taps stop; the result
     * callback branches on it.
     */
    private boolean isFromClick = false;

    private boolean isRecordFailed;

    /**
     * State is set before the evaluator starts, so the callback sees isFromClick false unless the
     * user taps stop in the meantime. When the user stopped, endRecord has already restored the
     * button, so the callback only scores, and only for recordings over one second. When the
     * evaluator stopped by itself, the callback restores the button first.
     */
    private void startRecord() {
        isInRecord = true;
        isFromClick = false;
        recordVoiceStartTime = System.currentTimeMillis();
        recordVoiceAnimView.setVisibility(View.VISIBLE);
        recordVoiceAnimView.playAnim();
        imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
        NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2)));

        XFYun.getInstance().startEvaluating(getActivity(), mDetail.text, IseCategory.SENTENCE,
                "", result -> {
                    YXLog.e(TAG, "startRecord has result isUserResult=" + isUserResult);
                    dismissLoading();
                    if (isFromClick) {
                        if (isUserResult) {
                            useRecordResult(result);
                        }
                    } else {
                        recoverEndRecordUI();
                        useRecordResult(result);
                    }
                },
                "5000", "5000",
                "示例课程-课程测验",
                courseSentenceViewModel.getLessonId());
    }

    /**
     * Every call adds one attempt count, marked right only for a successful score of at least
     * RIGHT_LOW_SCORE. Low successful scores go through the error sound and the one-retry rule. A
     * REJECTED error shows a score from genErrorScore under the same rule, without the sound. Any
     * other error shows its message and resets the button.
     */
    private void useRecordResult(SimpleEvaluatorResult simpleEvaluatorResult) {
        boolean isRight = simpleEvaluatorResult.isSuccess() && simpleEvaluatorResult.getScore() >= ScoreConstant.RIGHT_LOW_SCORE;
        courseSentenceViewModel.addRecordCount(isRight);
        if (simpleEvaluatorResult.isSuccess()) {
            // Held in a field so the delayed lambdas below record this attempt's score.
            tempScore = simpleEvaluatorResult.getScore();
            // Replaces the plain sentence with the per-word rendering built from the evaluator
            // result.
            tvSentenceEn.setText(XFYun.mstCourseConvert(mDetail.text, simpleEvaluatorResult.getResult()));
            tvScore.setVisibility(View.VISIBLE);
            Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(simpleEvaluatorResult.getScore());
            tvScore.setText(scoreIconRes.second);
            tvScore.setBackgroundResource(scoreIconRes.first);
            if (simpleEvaluatorResult.getScore() >= ScoreConstant.RIGHT_LOW_SCORE) {
                NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playRightAudio(activity, () -> {
                    delayRun(500, () -> {
                        courseSentenceViewModel.recordScore(mDetail.questionId, tempScore);
                        nextPage();
                    });
                }));
            } else {
                playErrorAudio(() -> {
                    if (isFirst) {
                        ToastAlone.showShort("请再试一次");
                        isFirst = false;
                    } else {
                        delayRun(500, () -> {
                            courseSentenceViewModel.recordScore(mDetail.questionId, tempScore);
                            nextPage();
                        });
                    }
                });
            }
        } else {
            YXLog.e(TAG, "startRecord result error simpleEvaluatorResult=" + simpleEvaluatorResult, true);
            if (simpleEvaluatorResult.getErrorType() == EvaluatorErrorType.REJECTED) {
                tvScore.setVisibility(View.VISIBLE);
                int score = ScoreConstant.genErrorScore();
                Pair<Integer, String> scoreIconRes = ScoreConstant.getScoreIconRes(score);
                tvScore.setText(scoreIconRes.second);
                tvScore.setBackgroundResource(scoreIconRes.first);
                tempScore = score;
                if (isFirst) {
                    ToastAlone.showShort("请再试一次");
                    isFirst = false;
                } else {
                    delayRun(500, () -> {
                        courseSentenceViewModel.recordScore(mDetail.questionId, tempScore);
                        nextPage();
                    });
                }
            } else {
                ToastAlone.showLong(simpleEvaluatorResult.getErrorMsg());
                recoverEndRecordUI();
            }
        }
    }

    /**
     * Example: a tap 800 ms after the start leaves isUserResult false and shows the too-short
     * toast with no loading dialog, so the later callback skips scoring. At 1500 ms the loading
     * dialog stays until the callback dismisses it. cancelRecord runs only when the evaluator
     * reports it can stop.
     */
    private void endRecord() {
        YXLog.d(TAG,"endRecord");
        isFromClick = true;
        recoverEndRecordUI();
        isUserResult = System.currentTimeMillis() - recordVoiceStartTime > 1000;
        if (!isUserResult) {
            ToastAlone.showShort("录音无效！\n请录音超过1秒");
        }
        if (XFYun.getInstance().isCanStopRecord()) {
            if (isUserResult) {
                showLoading("评分中...");
            }
            XFYun.getInstance().cancelRecord();
        }
    }

    /**
     * Undoes the recording look set in startRecord and clears isInRecord, so the next tap starts a
     * new recording.
     */
    private void recoverEndRecordUI() {
        isInRecord = false;
        recordVoiceAnimView.stopAnim();
        recordVoiceAnimView.setVisibility(View.INVISIBLE);
        imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);
        NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));
    }

    private int tempScore;

    /**
     * Looks up the page item for mPos only while mDetail is unset; if the view model has none,
     * both texts are blanked.
     */
    @Override
    public void refreshUI() {
        if (mDetail == null) {
            mDetail = courseSentenceViewModel.getPageData(mPos);
        }
        if (mDetail == null) {
            tvSentenceCn.setText("");
            tvSentenceEn.setText("");
            return;
        }

        tvSentenceCn.setText(mDetail.hints);
        tvSentenceEn.setText(mDetail.text);
    }
}
