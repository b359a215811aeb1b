/*
 * Runs the role-play practice screen. It shows the lesson's sentences, plays their audio when the
 * shared view model asks, and records and scores the learner's reading of the current sentence
 * with the XFYun evaluator. The activity's presenter is started by firstStart after the first
 * layout and advanced with next(PLAY_VOICE_DONE) or next(GRADING_DONE). The view model's LiveData
 * streams tell this fragment when to play audio, move to the next sentence, toggle the record
 * button or leave. The flags isInRecord, isPlayAudio and isUserResult are shared by the button
 * handler, the countdown and the evaluator callback, and keep them consistent.
 */
package org.galrodex.app.lib.ui.course.role_play;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.db.mstalldata.MstAllDataRecordManager;
import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.util.HashMap;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CourseRolePlayPresenter;
import org.galrodex.app.lib.arch.presenter.NextStepType;
import org.galrodex.app.lib.arch.viewmodel.course.CourseRolePlayViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;
import org.galrodex.app.lib.widget.RecordVoiceAnimView;
import org.galrodex.app.lib.widget.role_play.RolePlayMoreSentenceLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements OnGlobalLayoutListener only to wait for the sentence list's first layout; the
 * listener removes itself after that single call.
 */
public class CourseRolePlayStudyFragment extends BaseMstFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "CourseRolePlayStudy";
    private CourseRolePlayViewModel courseRolePlayStudyViewModel;
    private ImageView imavClose;

    private RolePlayMoreSentenceLayout moreSentences;
    private ImageButton imavBtnRecordAudio;
    private RecordVoiceAnimView recordVoiceAnimView;
    /**
     * Read from the arguments; it picks the navigation target once the view model signals the next
     * function.
     */
    private boolean isNeedChangeRole = false;
    /**
     * Set in onActivityCreated and cleared just before navigating away, so LiveData events that
     * arrive afterwards are ignored.
     */
    private boolean isEnable = false;
    /**
     * Decides whether a tap on the record button ends the current recording or schedules a new
     * one.
     */
    private boolean isInRecord = false;
    private long recordVoiceStartTime = 0L;
    /**
     * In milliseconds; recordings of this length or shorter are treated as invalid and not scored.
     */
    private static final int LEAST_RECORD_TIME = 1 * 1000;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Whether the finished recording should be scored; set true when recording starts and
     * recomputed from the elapsed time in endRecord.
     */
    private boolean isUserResult = false;
    /**
     * True while reference audio plays or a recording runs; sentence item clicks are ignored while
     * it is set.
     */
    private boolean isPlayAudio = false;

    /**
     * Maps a sentenceId to the number of failed attempts already allowed a retry; it is never
     * cleared, so counts persist for the fragment's lifetime.
     */
    private HashMap<Integer, Integer> recordIdsMap = new HashMap<>();

    @Override
    protected void onCreateLoadArgumentsData() {
        YXLog.e(TAG, "onCreateLoadArgumentsData");
        // Uses the same key that CourseRolePlayStudyFragmentArgs reads and writes, and falls back
        // to false when the key is absent.
        isNeedChangeRole = getArguments().getBoolean("isNeedChangeRole", false);
    }

    @Override
    protected void onCreateInitViewModel() {
        courseRolePlayStudyViewModel = CourseRolePlayViewModel.getInstance(getActivity());
        courseRolePlayStudyViewModel.back2ShowExitTip(true);
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_act_course_role_play_study;
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        imavClose = rootView.findViewById(R.id.imavClose);
        moreSentences = rootView.findViewById(R.id.moreSentences);
        imavBtnRecordAudio = rootView.findViewById(R.id.imavBtnRecordAudio);
        recordVoiceAnimView = rootView.findViewById(R.id.recordVoiceAnimView);

        ViewExt.click(imavClose, v -> {
            courseRolePlayStudyViewModel.showExitTip();
        });
        ViewExt.click(imavBtnRecordAudio, v -> {
            if (isInRecord) { //录音中
                endRecord("点击结束");
            } else {
                NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playStartRecord(activity, null));
                //延迟500ms开始录制，避免影响录音
                mSubscriptions.clear();
                mSubscriptions.add(DelayRunExt.byRxJava(500, this::startRecord));
            }
        }, 222);

        moreSentences.setChangeItemListener((currentPos, nextPos) -> {
        });
        // Replays the current sentence's wait-record audio through the presenter, unless audio or
        // a recording is already in progress.
        moreSentences.setItemClickListener(position -> {
            if (isPlayAudio) {
                return;
            }

            NullUtil.nonCallback(getCourseRolePlayPresenter(), CourseRolePlayPresenter::playWaitRecordAudio);
        });

        moreSentences.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private Subscription recordCountDownSubscription;
    private Subscription loadSubscription;

    /**
     * 结束录音
     */
    private void endRecord(String from) {
        YXLog.e(TAG, String.format(Locale.CANADA, "endRecord from=%s", from));
        // Flags and button look are reset at once, before the evaluator result arrives, so the UI
        // is idle even while scoring is pending.
        isInRecord = false;
        //停止语音
        recordVoiceAnimView.stopAnim();
        recordVoiceAnimView.setVisibility(View.INVISIBLE);

        imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);


        NullUtil.nonCallback(getActivity(), activity -> DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write)));

        /**
         * 录制不超过1秒，则不做评分，录音无效
         */
        isUserResult = System.currentTimeMillis() - recordVoiceStartTime > LEAST_RECORD_TIME;
        // Example: a tap 800 ms after start gives 800 > 1000, which is false, so the toast shows
        // and the evaluator callback later re-enables the button without scoring; exactly 1000 ms
        // is also invalid.
        if (!isUserResult) {
            ToastAlone.showShort("录音无效！\n请录音超过1秒");
        }

        // The loading view is delayed by one second through delayShowLoading; the evaluator
        // callback cancels and dismisses it, so a fast result never shows it.
        if (XFYun.getInstance().isCanStopRecord()) {
            //还在录制，有效录音则延迟显示评分中的loading
            if (isUserResult) {
                delayShowLoading("评分中...");
            }
            XFYun.getInstance().cancelRecord();
        }
    }

    /**
     * Runs from the delayed subscription; when there is no current sentence it aborts before any
     * flag or view changes, so the button keeps its idle state.
     */
    private void startRecord() {

        MstLessonRehearsalBean.SentencesBean currentSentence = courseRolePlayStudyViewModel.getCurrentSentence();
        if (currentSentence == null) {
            ToastAlone.showShort("数据错误");
            return;
        }
        startXfRecord(currentSentence);
    }

    private void startXfRecord(MstLessonRehearsalBean.SentencesBean currentSentence) {
        // The start time feeds the one-second validity check in endRecord.
        recordVoiceStartTime = System.currentTimeMillis();
        isInRecord = true;
        recordVoiceAnimView.setVisibility(View.VISIBLE);
        recordVoiceAnimView.playAnim();

        isUserResult = true; //开始录制，则表够使结束录制也是有效的。


        imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_view_bg_write_round);
        NullUtil.nonCallback(getActivity(), activity -> {
            DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_bg_2));
        });

        //开始录音倒计时
        countDown(currentSentence.audioDuration);
        // Set for the whole recording so a sentence click cannot play audio into the microphone.
        isPlayAudio = true;

        // The name is unique per user, sentence and start time; the same path goes to the
        // evaluator and later to recordScore.
        String filePath = SimpleEvaluatorListener.readVoice("mst_role_play_" + UserManager.getUserId() + "_" + currentSentence.sentenceId + "_" + System.currentTimeMillis());

        // gradeType "WORD" selects word grading; null, empty or any other value selects sentence
        // grading.
        IseCategory iseCategory = TextUtils.isEmpty(currentSentence.gradeType) ? IseCategory.SENTENCE : "WORD".equals(currentSentence.gradeType) ? IseCategory.WORD : IseCategory.SENTENCE;
        XFYun.getInstance().startEvaluating(getActivity(), currentSentence.text, currentSentence.xfText, iseCategory, filePath, (simpleEvaluatorResult) -> {
            NullUtil.nonCallback(getActivity(), activity -> RawAudioPlay.playEndRecord(activity, null));


            // The countdown is cancelled first so it cannot fire endRecord after the result is in,
            // and any pending or visible loading view is removed.
            cancelCountDown();
            cancelLoadingShow();
            dismissLoading();
            isPlayAudio = false;
            isInRecord = false;
            //已经是录制完毕后回调了。
            if (!isUserResult) {
                //录音无效，允许重新录制
                isEnableRecord(true);
                return;
            }

            if (currentSentence.skipable) {
                //可跳过的句子直接视为成功
                simpleEvaluatorResult.setSuccess(true);
            }
            //按句子配置换算分数
            int xfScore = ScoreConstant.score2(simpleEvaluatorResult.getScore(), currentSentence.skipable, currentSentence.ratingPercentage);

            // The converted score replaces the raw one, so genRecordInfo and
            // getRatingPercentageScore both see the sentence-specific value.
            simpleEvaluatorResult.setScore(xfScore);

            MstSentence mstSentence = ScoreConstant.genRecordInfo(courseRolePlayStudyViewModel.getLessonId(), currentSentence.sentenceId, "2", simpleEvaluatorResult);
            if (mstSentence != null) {
                MstAllDataRecordManager.getInstance().save(mstSentence);
            }

            int ratingPercentageScore = courseRolePlayStudyViewModel.getRatingPercentageScore(simpleEvaluatorResult.getScore());

            // This is the same condition that selects recordSuccess below, so the count added here
            // matches the branch taken.
            boolean isSuccess = simpleEvaluatorResult.isSuccess() && ratingPercentageScore >= ScoreConstant.RIGHT_LOW_SCORE;

            courseRolePlayStudyViewModel.addRecordCount(isSuccess);

            // The score is shown for every valid attempt, including evaluator failures, which
            // reach this line before the error switch.
            moreSentences.setScore(ratingPercentageScore);

            if (simpleEvaluatorResult.isSuccess()) {
                //成功了
                //根据评分筛选正确与错误结果，过低的评分判定为错误回答
                if (ratingPercentageScore >= ScoreConstant.RIGHT_LOW_SCORE) {
                    recordSuccess(filePath, simpleEvaluatorResult, currentSentence);
                } else {
                    recordError(filePath, simpleEvaluatorResult, currentSentence);
                }
            } else {
                //失败
                switch (simpleEvaluatorResult.getErrorType()) {
                    //未录制声音
                    case EMPTY_CONTENT:
                        //权限错误
                    case NO_PERMISSION:
                        //网络错误
                    case NO_INTERNET:
                    case ON_END_OF_SPEECH:
                        //其它错误
                    case OTHER_ERROR:
                    case NONE:
                        // These error types reset the button to its idle look and allow another
                        // recording without saving a score or touching the retry count;
                        // addRecordCount has already counted the attempt as unsuccessful.
                        ToastAlone.showShort(simpleEvaluatorResult.getErrorMsg());
                        //允许用户继续录制
                        isEnableRecord(true);
                        recordVoiceAnimView.stopAnim();
                        recordVoiceAnimView.setVisibility(View.INVISIBLE);
                        imavBtnRecordAudio.setBackgroundResource(R.drawable.mst_app_btn_bg_study_control);

                        NullUtil.nonCallback(getActivity(), activity -> {
                            DrawableCompat.setTint(imavBtnRecordAudio.getDrawable(), ContextCompat.getColor(activity, R.color.mst_app_pure_write));
                        });

                        break;

                    //成功录制，但录制不充分
                    case REJECTED:
                        // A rejected recording goes through the same retry counting as a score
                        // below RIGHT_LOW_SCORE.
                        recordError(filePath, simpleEvaluatorResult, currentSentence);
                        break;
                    default:
                        break;
                }
            }
        }, "10000", "10000", "迈斯通课程-角色模拟", courseRolePlayStudyViewModel.getLessonId());
    }

    /**
     * A disabled button is drawn at 30 % opacity.
     */
    private void isEnableRecord(boolean isEn) {
        imavBtnRecordAudio.setEnabled(isEn);
        imavBtnRecordAudio.setAlpha(isEn ? 1.0f : 0.3f);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isEnable = true;

        // Every observer is bound to the view lifecycle and acts only when isEnable is set and the
        // value is non-null.
        courseRolePlayStudyViewModel.playAudioLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (isEnable && bean != null) {
                // Set before the 500 ms delay, so sentence clicks during the wait are already
                // ignored.
                isPlayAudio = true;

                isEnableRecord(false);
                delayRun(500, () -> {
                    NullUtil.nonCallback(bean, this::playAudio);
                });
            }
        });
        courseRolePlayStudyViewModel.playWaitRecordAudioLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (isEnable && bean != null) {
                isPlayAudio = true;
                isEnableRecord(false);
                delayRun(500, () -> {
                    NullUtil.nonCallback(bean, this::playWaitRecordAudio);
                });
            }
        });
        courseRolePlayStudyViewModel.nextSentenceLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (isEnable && bean != null) {
                // Advances the highlighted sentence in the list.
                moreSentences.next();
            }
        });
        courseRolePlayStudyViewModel.enableRecordLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (isEnable && bean != null) {
                isEnableRecord(bean);
            }
        });
        courseRolePlayStudyViewModel.nextFunctionLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (isEnable && bean != null) {
                // The countdown is cancelled and isEnable is cleared before navigating, so no
                // timer or later event acts on this fragment. isNeedChangeRole chooses between
                // navStudy2Time and the web result screen, which is opened with isFromChooseRole
                // false.
                cancelCountDown();
                isEnable = false;
                if (isNeedChangeRole) {
                    Navigation.findNavController(imavClose).navigate(R.id.navStudy2Time);
                } else {
                    Navigation.findNavController(imavClose).navigate(CourseRolePlayStudyFragmentDirections.navAction2RolePlayWebResult(false));
                }
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        // Data is set and firstStart is called only if the sentences are already loaded at the
        // first layout; the listener is removed either way, so this method never starts the flow a
        // second time.
        if (courseRolePlayStudyViewModel.getSentences() != null) {
            setData();
            //布局完成后开始第一步
            NullUtil.nonCallback(getCourseRolePlayPresenter(), CourseRolePlayPresenter::firstStart);
        }
        moreSentences.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Replaces any pending loading request and shows the loading view after 1000 ms; an empty
     * message uses the default loading view.
     */
    private void delayShowLoading(final String message) {
        cancelLoadingShow();

        loadSubscription = DelayRunExt.byRxJava(1 * 1000, () -> {
            if (TextUtils.isEmpty(message)) {
                showLoading();
            } else {
                showLoading(message);
            }
        });
    }

    /**
     * The score and file are stored first; then, after 500 ms, the presenter is told that grading
     * is done and the button is re-enabled.
     */
    private void recordSuccess(String filePath, SimpleEvaluatorResult simpleEvaluatorResult, MstLessonRehearsalBean.SentencesBean
            sentencesBean) {
        //录制成功，记录录制文件。
        recordData(filePath, simpleEvaluatorResult.getScore());

        //进入下一句，或者进入下一环节。
        delayRun(500, () -> {
            NullUtil.nonCallback(getCourseRolePlayPresenter(), presenter -> {
                presenter.next(NextStepType.GRADING_DONE);
            });
            isEnableRecord(true);
        });
    }

    /**
     * Example for one sentence: the first failure finds 0 and stores 1, the second finds 1 and
     * stores 2 (both ask for a retry), the third finds 2 and records the error score and advances.
     * That makes three attempts in all.
     */
    private void recordError(String filePath, SimpleEvaluatorResult simpleEvaluatorResult, MstLessonRehearsalBean.SentencesBean
            sentencesBean) {

        if (recordIdsMap == null) {
            recordIdsMap = new HashMap<>();
        }
        int currentCount = 0;
        if (recordIdsMap.containsKey(sentencesBean.sentenceId)) {
            currentCount = recordIdsMap.get(sentencesBean.sentenceId);
        }
        if (currentCount != 0 && 1 != currentCount) {
            //已重试过，记录错误分值并进入下一步
            recordData(filePath, ScoreConstant.genErrorScore());
            delayRun(500, () -> {
                NullUtil.nonCallback(getCourseRolePlayPresenter(), presenter -> {
                    presenter.next(NextStepType.GRADING_DONE);
                });
                isEnableRecord(true);
            });
        } else {
            recordIdsMap.put(sentencesBean.sentenceId, currentCount + 1);
            ToastAlone.showShort("请再试一次");
            isEnableRecord(true);
        }
    }

    /**
     * The timeout is three times the sentence's audio duration, with a floor of 5000 and the same
     * unit as the other delays here. Example: 2500 gives 7500; 1200 gives 3600, which is raised to
     * 5000.
     */
    private void countDown(int audioDuration) {
        cancelCountDown();

        int startTime = 5000;
        int dur = audioDuration * 3;
        if (dur < startTime) {
            dur = startTime;
        }

        YXLog.e(TAG, "进入倒计时：audioDuration=" + dur);
        recordCountDownSubscription = DelayRunExt.byRxJava(dur, () -> {
            YXLog.e(TAG, "倒计时结束");
            endRecord("倒计时结束");
        });
    }

    /**
     * Does nothing when no timer is pending or it has already been unsubscribed.
     */
    private void cancelCountDown() {
        YXLog.e(TAG, "取消倒计时");
        if (recordCountDownSubscription != null && !recordCountDownSubscription.isUnsubscribed()) {
            recordCountDownSubscription.unsubscribe();
        }
    }

    private void cancelLoadingShow() {
        YXLog.e(TAG, "取消加载框");
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
    }

    /**
     * The score is attached to the view model's current sentence at call time; nothing is recorded
     * if there is none.
     */
    private void recordData(String filePath, final int score) {
        NullUtil.nonCallback(courseRolePlayStudyViewModel.getCurrentSentence(), bean -> {
            courseRolePlayStudyViewModel.recordScore(bean.sentenceId, score, filePath);
        });
    }

    /**
     * Plays the reference audio with the sentence highlighted; on completion it clears isPlayAudio
     * and reports PLAY_VOICE_DONE, leaving the button disabled until the view model enables it.
     */
    private void playAudio(final MstLessonRehearsalBean.SentencesBean bean) {
        isEnableRecord(false);

        moreSentences.startAnim(bean.currentPos);

        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.parse(bean.audio)) {

            @Override
            public void onComplete() {
                super.onComplete();
                isPlayAudio = false;

                moreSentences.endAnim(bean.currentPos);

                //播放完毕，进入下一步
                NullUtil.nonCallback(getCourseRolePlayPresenter(), presenter -> {
                    presenter.next(NextStepType.PLAY_VOICE_DONE);
                });
            }
        });
    }

    /**
     * Same playback as playAudio, but on completion it enables recording itself instead of
     * notifying the presenter.
     */
    private void playWaitRecordAudio(final MstLessonRehearsalBean.SentencesBean bean) {
        isEnableRecord(false);

        moreSentences.startAnim(bean.currentPos);

        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.parse(bean.audio)) {

            @Override
            public void onComplete() {
                super.onComplete();

                isPlayAudio = false;

                moreSentences.endAnim(bean.currentPos);

                //播放完毕，允许录音
                isEnableRecord(true);
            }
        });
    }

    private void setData() {
        moreSentences.setData(courseRolePlayStudyViewModel.getSentences());
    }


    /**
     * Returns null when the fragment is detached or hosted by another activity type; every caller
     * here passes the result through NullUtil.nonCallback.
     */
    public CourseRolePlayPresenter getCourseRolePlayPresenter() {
        if (getActivity() == null) {
            return null;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof CourseRolePlayActivity) {
            return ((CourseRolePlayActivity) activity).getCourseRolePlayPresenter();
        }
        return null;
    }

}
