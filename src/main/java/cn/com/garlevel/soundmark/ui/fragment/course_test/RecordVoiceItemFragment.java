/*
 * Runs one sentence-repeat item of the course test: it shows a sentence, records and scores the
 * learner reading it, and runs a one-second timer against the item's time limit. newInstance packs
 * the position and the item into the arguments, and onCreate unpacks them. onActivityCreated then
 * fills the views and wires up the record controls. The public start and stop methods drive the
 * timer, and ItemHandler calls countDownTime on each tick. When the limit is reached or the
 * learner presses next, a RecordVoiceNextEvent is posted on RxBus. Scores and recording paths go
 * to the shared CourseTestViewModel, stored under this item's position.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.preference.DataPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItem;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.NumberToChineseUtil;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.lang.ref.WeakReference;

/**
 * <p>
 * 课程测试 -   语句跟读题目
 */
public class RecordVoiceItemFragment extends SoundmarkBaseFragment4Support {
    private static final String TAG = "RecordVoiceItemFragment";
    private CourseTestViewModel courseTestViewModel;
    private EntranceTestInfoItem infoItem;
    private int position;
    private SmallTitleLayout smallTitleLayout;
    private SubjectControlGroupLayout controlGroupLayout;

    // 倒计时是否已结束
    private boolean isCountDownTime = false;

    /**
     * Seconds elapsed on this item. It counts up from 0 and is compared with
     * infoItem.getCountdown(), which is also the progress bar's maximum.
     */
    private int time;

    private static final int HANDLER_WHAT_COUNTDOWN_TIME = 1000;
    /**
     * Created lazily by start(). It stays null until the timer has run once, which is why every
     * stop path checks it first.
     */
    private ItemHandler mItemHandler;
    private View tvTip;
    /**
     * Path obtained for the current sentence in evaluation(). The evaluation callback reads it
     * back to register the recording with the view model.
     */
    private String recordFilePath;
    private TextView tvText;


    /**
     * The argument keys written here must match the ones onCreate reads. A fragment created
     * without these arguments leaves infoItem null, and onActivityCreated dereferences it.
     */
    public static RecordVoiceItemFragment newInstance(int position, EntranceTestInfoItem infoItem) {

        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("infoItem", infoItem);
        RecordVoiceItemFragment fragment = new RecordVoiceItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every item fragment of one test writes into the same view
        // model.
        courseTestViewModel = CourseTestViewModel.getInstance(requireActivity());

        if (getArguments() != null) {
            infoItem = getArguments().getParcelable("infoItem");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_record_voice_item;
    }

    @Override
    public void initView(View contentView) {
        smallTitleLayout = $(contentView, R.id.smallTitleLayout);
        controlGroupLayout = $(contentView, R.id.controlGroupLayout);
        tvText = $(contentView, R.id.tvText);
        tvTip = $(contentView, R.id.tvTip);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tvText.setText(infoItem.getSentence().trim());
        // The title shows the 1-based item number in Chinese numerals; for example, position 0 is
        // shown as sentence one.
        smallTitleLayout.setSmallTitle(String.format("第%s句", NumberToChineseUtil.toChineseLower(position + 1)));
        // The progress maximum equals the time limit, so the bar reaches full on the tick where
        // countDownTime ends the item.
        smallTitleLayout.setMaxProgress(infoItem.getCountdown());
        time = 0;
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startRecord() {
                // Storing any non-empty value records that the learner has started a recording.
                // The check at the end of onActivityCreated shows the tip only while this
                // preference is empty.
                PreferencesManager.getPreference(DataPreferences.class).setCourseTestTipRecord(String.valueOf(System.currentTimeMillis()));
                if (tvTip.getVisibility() == View.VISIBLE) {
                    tvTip.setVisibility(View.GONE);
                }
                evaluation(infoItem.getSentence().trim());
            }

            @Override
            public void stopRecord() {
                // Cancels only when the recorder reports it can be stopped, so pressing stop while
                // idle does nothing.
                if (XFYun.getInstance().isCanStopRecord()) {
                    XFYun.getInstance().cancelRecord();
                }
            }

            @Override
            public void recordFailed() {
                super.recordFailed();
                if (XFYun.getInstance().isCanStopRecord()) {
                    XFYun.getInstance().cancelRecord();
                }
            }

            @Override
            public void nextStep() {
                // Halts the timer first, so no later tick can post a second next event for this
                // item.
                nextStepStopAction();
                RxBus.post(new RecordVoiceNextEvent());
            }
        });

        // The tip stays visible until the first recording is ever started; startRecord writes the
        // preference and hides the tip.
        if (TextUtils.isEmpty(PreferencesManager.getPreference(DataPreferences.class).getCourseTestTipRecord())) {
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击下一步进行的停止操作
     */
    private void nextStepStopAction() {
        // Resets the elapsed time so that a later start() counts from zero again.
        time = 0;
        if (mItemHandler != null) {
            mItemHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
        }
    }

    public void start() {
        // Lazy creation lets start() run before the views exist; smallTitleLayout is null-checked
        // for the same reason.
        if (mItemHandler == null) {
            mItemHandler = new ItemHandler(this);
        }
        // Clearing any pending tick before posting keeps a single tick chain alive, so calling
        // start twice does not make the timer run twice as fast. The elapsed time is not reset
        // here.
        mItemHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
        mItemHandler.sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000);
        if (smallTitleLayout != null) {
            smallTitleLayout.setProgress(time);
        }
    }

    public void stop() {
        // Same reset as nextStepStopAction, but callable from outside the fragment.
        time = 0;
        if (mItemHandler != null) {
            mItemHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
        }
    }

    private void countDownTime() {
        // Example: with a countdown of 5, start posts the first tick after one second. Ticks at 1
        // to 5 seconds raise time to 5, and at that point the branch below ends the item.
        time += 1;
        if (smallTitleLayout != null) {
            smallTitleLayout.setProgress(time);
        }
        // Without an item there is no limit to compare against, so the tick chain is stopped.
        if (infoItem == null) {
            NullUtil.nonCallback(mItemHandler, itemHandler -> itemHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME));
        } else if (time == infoItem.getCountdown()) {
            // ItemHandler has already queued the next tick before calling here, so this removal is
            // what actually stops the chain.
            mItemHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
            // Lets the evaluation callback post the next event itself if a result arrives after
            // the time limit.
            isCountDownTime = true;
            // An active recording is cancelled instead of advancing directly. With no recording
            // pending, the item advances right away.
            if (XFYun.getInstance().isCanStopRecord()) {
                XFYun.getInstance().cancelRecord();
            } else {
                RxBus.post(new RecordVoiceNextEvent());
            }
        }
    }

    /**
     * Static, with only a weak reference to the fragment, so queued tick messages do not keep the
     * fragment alive. Once the fragment is collected, messages are ignored.
     */
    private static class ItemHandler extends Handler {

        private WeakReference<RecordVoiceItemFragment> fragmentReference;

        ItemHandler(RecordVoiceItemFragment fragment) {
            this.fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentReference == null) {
                return;
            }
            if (fragmentReference.get() == null) {
                return;
            }
            RecordVoiceItemFragment fragment = fragmentReference.get();
            switch (msg.what) {
                case HANDLER_WHAT_COUNTDOWN_TIME:
                    // Re-posting before handling makes each tick schedule the next one a second
                    // later. countDownTime removes this message when the limit is reached.
                    sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000);
                    if (fragment != null) {
                        fragment.countDownTime();
                    } else {
                        removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 录音并评测句子发音
     *
     * @param str 要评测的句子
     */
    private void evaluation(String str) {
        // The path is looked up with the MD5Util.md16 value of the sentence text as its key.
        recordFilePath = SimpleEvaluatorListener.readVoice(MD5Util.md16(str));
        // 开始前先停止正在进行的录音
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
        // Starts sentence-mode evaluation that writes to recordFilePath. The consumer below
        // receives the result and score.
        XFYun.getInstance().startEvaluating(getActivity(), str, IseCategory.SENTENCE, recordFilePath, new Consumer<SimpleEvaluatorResult>() {
            @Override
            public void accept(SimpleEvaluatorResult result) {
                // Re-renders the sentence from the evaluation result, replacing the plain text set
                // in onActivityCreated.
                tvText.setText(XFYun.yyfxjhCourseConvert(infoItem.getSentence().trim(), result.getResult()));

                if (!TextUtils.isEmpty(recordFilePath)) {
                    // The recording path is stored only when one was obtained, while the score is
                    // always stored; both use this item's position as the key.
                    courseTestViewModel.addRecordFile(position, recordFilePath);
                }
                courseTestViewModel.addRecordScore(position, result.getScore());
                controlGroupLayout.changeBtnShowStatus(300, 0);
                // If the time limit ended the item while evaluation was running, this result is
                // what moves the test to the next item.
                if (isCountDownTime) {
                    RxBus.post(new RecordVoiceNextEvent());
                }
            }
        }, "【语音飞行计划课程】测试", 0);
    }
}
