/*
 * Runs the record-and-score step of repeating a sentence. Pressing record pauses lesson audio and
 * starts XFYun speech evaluation of the current sentence into a local file; a second press asks
 * the evaluator to stop. The evaluator callback then adjusts the score, counts attempts and posts
 * a RepeatActionResultEvent on RxBus2 for other fragments to show. isRecord and forceCancelRecord
 * are shared between the button handlers and that callback, and pauseRecord sets forceCancelRecord
 * so the next callback is dropped unscored. The control button either posts NavEvent(2) on a first
 * repeat or ends repeat tracking and asks the activity to move on.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.ext.ImageViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import org.galrodex.app.lib.arch.presenter.classroom.IntensiveListeningPresenter;
import org.galrodex.app.lib.databinding.MstAppClassroomRepeatActionBinding;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.util.IntensiveRepeatDataUtil;
import org.galrodex.app.lib.util.ScoreConstant;

public final class RepeatActionFragment extends BaseSentenceFragment {
    private static final String TAG = "RepeatActionFragment";

    private MstAppClassroomRepeatActionBinding vb;

    /**
     * True from the start of recording until the evaluator callback runs; it decides whether a
     * record press starts or stops.
     */
    private boolean isRecord = false;

    /**
     * Set by pauseRecord so that the callback following a forced cancel only resets the UI; the
     * callback clears it again.
     */
    private boolean forceCancelRecord = false;

    /**
     * Recording file path, derived on the first recording and reused for later attempts and for
     * playing back the own voice.
     */
    private String localPath;

    /**
     * Scored attempts left before the layout moves to its end state. For example, with 2 the
     * second scored callback brings it to 0 and calls transitionToEnd.
     */
    private int canRecordCount;

    public static RepeatActionFragment newInstance() {

        Bundle args = new Bundle();

        RepeatActionFragment fragment = new RepeatActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomRepeatActionBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View root, Bundle savedInstanceState) {
        vb.controlBtn.setListener(v -> {
            // Lesson playback is paused before leaving this step.
            getIntensiveListeningPresenter(
                    IntensiveListeningPresenter::changePlayStatePause
            );
            if (intensiveListeningViewModel.isFirstRepeat()) {
                // On a first repeat the page change is left to the NavEvent listener in
                // SentenceStudyFragment, where page 2 opens the explanation screen.
                RxBus2.getInstance().post(new NavEvent(2));
            } else {
                // Otherwise repeat tracking for this lesson and section is ended, then the
                // activity advances if it implements ExitFunctionInterface.
                IntensiveRepeatDataUtil.stop(
                        intensiveListeningViewModel.getLessonId(),
                        intensiveListeningViewModel.getSectionId()
                );
                FragmentActivity act = requireActivity();
                if (act instanceof ExitFunctionInterface) {
                    ((ExitFunctionInterface) act).autoNextFunction();
                }
            }
        });

        ViewExt.click(vb.imavRecord, v -> {
            record();
        });

        ViewExt.click(vb.imavPlaySelf, v -> {
            getIntensiveListeningPresenter(
                    IntensiveListeningPresenter::changePlayStatePause
            );
            // Playing back the own recording first cancels any recording in progress and its
            // animations, so the microphone and playback do not overlap.
            pauseRecord();
            ImageViewExt.getInstance().endAnim();
            cancelRecordAnimation();

            // The path is empty until the first recording starts on this fragment, so a toast is
            // shown instead of playing.
            if (!TextUtils.isEmpty(localPath)) {
                YxMediaUtil.getInstance().play(new SimpleCallback(requireActivity(), Uri.fromFile(new File(localPath))));
            } else {
                ToastAlone.showLong("还没有录音");
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        vb.recordAnim.setVisibility(View.INVISIBLE);

        vb.loading.setVisibility(View.INVISIBLE);

        // A first repeat allows one scored attempt, other repeats allow two.
        canRecordCount = intensiveListeningViewModel.isFirstRepeat() ? 1 : 2;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Earlier subscriptions are disposed before subscribing again, so repeated resumes do not
        // stack handlers.
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
        disposable = new CompositeDisposable();
        disposable.add(RxBus2.getInstance().toObservable(CommonPlaySingleRawPlayDone.class)
                .subscribe(v -> {
                }, e -> {
                    Log.e(TAG, "accept: ");
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        NullUtil.nonCallback(disposable, CompositeDisposable::dispose);
    }

    /**
     * 开始录音、取消录音
     */
    private void record() {

        getIntensiveListeningPresenter(
                IntensiveListeningPresenter::changePlayStatePause
        );
        // Any playback of the own recording is released before the microphone is used again.
        YxMediaUtil.getInstance().release();
        ImageViewExt.getInstance().endAnim();
        if (!isRecord) {
            isRecord = true;
            vb.recordAnim.setVisibility(View.VISIBLE);
            vb.recordAnim.playAnim();

            if (TextUtils.isEmpty(localPath)) {
                // The path is derived by MD5Util.md16 from the sentence text, so the same sentence
                // yields the same file.
                localPath = SimpleEvaluatorListener.readVoice(MD5Util.md16(intensiveListeningViewModel.data.getText()));
            }
            XFYun.getInstance()
                    .startEvaluating(
                            requireActivity(),
                            intensiveListeningViewModel.data.getText(),
                            intensiveListeningViewModel.data.getXfText(),
                            IseCategory.SENTENCE,
                            localPath,
                            new Consumer<SimpleEvaluatorResult>() {
                                @Override
                                public void accept(SimpleEvaluatorResult simpleEvaluatorResult) {
                                    // Recording state and animation are reset before anything
                                    // else, including on a forced cancel.
                                    isRecord = false;
                                    cancelRecordAnimation();
                                    // A cancel made by pauseRecord ends here, without counting an
                                    // attempt or posting a result.
                                    if (forceCancelRecord) {
                                        forceCancelRecord = false;
                                        return;
                                    }

                                    // Only scored attempts are counted; when the last allowed one
                                    // is used, the motion layout jumps to its end state.
                                    canRecordCount--;
                                    if (canRecordCount == 0) {
                                        vb.getRoot().transitionToEnd();
                                    }

                                    //处理 skip
                                    if (intensiveListeningViewModel.data.isSkipable()) {

                                        //保证 result 是对的
                                        simpleEvaluatorResult.setSuccess(true);
                                    }
                                    // score2 combines the raw score with skippability and the
                                    // sentence's rating percentage. The result replaces the
                                    // evaluator's score, so every listener of the event sees the
                                    // adjusted value.
                                    int score = ScoreConstant.score2(
                                            simpleEvaluatorResult.getScore(),
                                            intensiveListeningViewModel.data.isSkipable(),
                                            intensiveListeningViewModel.data.getRatingPercentage()
                                    );
                                    simpleEvaluatorResult.setScore(score);

                                    //处理 重复度
                                    if (!intensiveListeningViewModel.data.isSkipable()) {
                                        // Only non-skippable sentences feed repeat statistics; an
                                        // attempt counts as passed when its score is at least
                                        // RIGHT_LOW_SCORE.
                                        IntensiveRepeatDataUtil.recordCount(
                                                intensiveListeningViewModel.getLessonId(),
                                                intensiveListeningViewModel.getSectionId(),
                                                score >= ScoreConstant.RIGHT_LOW_SCORE
                                        );
                                    }
                                    //处理结果
                                    RxBus2.getInstance().post(new RepeatActionResultEvent(
                                            simpleEvaluatorResult.getScore(),
                                            intensiveListeningViewModel.data.getText(),
                                            simpleEvaluatorResult.getResult(),
                                            intensiveListeningViewModel.data.isSkipable()
                                    ));
                                }
                            },
                            "10000",
                            "10000",
                            "模拟课堂-跟读",
                            (int) intensiveListeningViewModel.data.getSentenceId()
                    );
        } else {
            // A second press stops only if the evaluator allows it. forceCancelRecord stays false
            // here, so this stop is still scored, and the loading view stays visible until the
            // callback hides it.
            if (XFYun.getInstance().isCanStopRecord()) {
                vb.loading.setVisibility(View.VISIBLE);
                XFYun.getInstance().cancelRecord();
            }
        }
    }

    /**
     * 暂停录音
     */
    public void pauseRecord() {
        // Called by SentenceStudyFragment when the sentence is replayed, as well as by the
        // playback button here.
        YxMediaUtil.getInstance().release();
        if (XFYun.getInstance().isCanStopRecord()) {
            // The flag is set before cancelling so that the callback triggered by the cancel is
            // ignored.
            forceCancelRecord = true;
            XFYun.getInstance().cancelRecord();
            cancelRecordAnimation();
        }
    }

    /**
     * 取消录制的动画
     */
    private void cancelRecordAnimation() {
        // Hides every recording indicator, including the loading view shown while a stop is
        // pending.
        vb.recordAnim.stopAnim();
        vb.recordAnim.setVisibility(View.INVISIBLE);
        vb.loading.setVisibility(View.GONE);
    }
}
