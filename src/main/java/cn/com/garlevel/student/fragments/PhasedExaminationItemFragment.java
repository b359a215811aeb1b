/*
 * Base class for phased-exam question screens. One Handler runs three delayed jobs: a
 * once-per-second countdown, a one-second delayed voice auto-play and a delayed move to the next
 * item. A MediaPlayer toggles voice playback and drives a frame animation on the play button.
 * Answers picked from generated radio buttons or typed into an input are marked, then submitted
 * through StudentPresenter; success moves on and failure restarts the countdown. Subclasses call
 * defaultViewInit and playViewInit first, then setDefaultViewValue and the timers, and stop()
 * cancels everything.
 */
package cn.com.garlevel.student.fragments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.data.VoicePlayListener;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;
import cn.com.garlevel.student.presenter.StudentPresenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import rx.Observer;

/**
 * 各个试题界面的父类，规定了必要的方法
 */
public abstract class PhasedExaminationItemFragment extends BaseFragment {

    /**
     * Delay in milliseconds between requesting focus and forcing the soft keyboard open in
     * showSoftInput.
     */
    private static final long SHOW_SPACE = 200;
    protected ImageButton btn_play;


    //region 1、整个界面通用
    private static final int HANDLER_WHAT_AUTO_PLAY = 2000;
    //endregion

    //region 2、按钮输入答案界面
    private static final int HANDLER_WHAT_SKIP_PART = 3000;
    /**
     * Created lazily by whichever start method runs first; removeAllHandler sets it to null, so
     * the next start method builds a fresh one.
     */
    private ItemFragmentHandler itemFragmentHandler;
    private AnimationDrawable playAnimation;
    //endregion

    //region 3、输入答案界面
    /**
     * 用于显示秒数的
     */
    private TextView tvTime;
    private static final int HANDLER_WHAT_COUNTDOWN_TIME = 1000;
    /**
     * -1 means not yet seeded. setDefaultViewValue seeds it only from that state, so a later call
     * keeps the seconds already remaining.
     */
    private int countDownTime = -1;
    private int maxCountDownTime = -1;

    private TextView tvSmallTitle;
    private DivideExercisesCircleProgressView circleProgressbar;
    private MediaPlayer mMediaPlayer;
    /**
     * True from prepareAsync until onPrepared. While it is true, another playVoice call only shows
     * a "loading" toast instead of preparing again.
     */
    private boolean isPrepareAsync = false;
    private InputMethodManager mIMM;
    /**
     * Time of the last accepted confirm click; -1 lets the first click through, and later clicks
     * within 1000 ms of it are ignored.
     */
    private long btn_confirmTime = -1;

    //endregion

    //region 子类必须实现的方法


    /**
     * 开始答题之前的准备工作，子类自己实现
     */
    public abstract void start();

    /**
     * 时间到了之后对于没有完成的题目做特殊处理，子类自己实现
     */
    protected abstract void timeOut();
    //endregion


    //region 子类协助工具

    /**
     * 在各个子界面内部要调用，用于初始化通用控件
     */
    protected void defaultViewInit(View root) {
        tvSmallTitle = $(root, R.id.tvSmallTitle);
        tvTime = $(root, R.id.tvTime);
        circleProgressbar = $(root, R.id.circleProgressbar);
    }

    /**
     * 语音播放动画对应的控件的初始化
     */
    protected void playViewInit(View root) {
        btn_play = $(root, R.id.btn_play);
        // The play button's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        playAnimation = ((AnimationDrawable) btn_play.getDrawable());
    }

    /**
     * 顶层fragment调用，在结束答题之前让子界面停止相应的工作
     */
    protected void stop() {
        // stopVoicePlay also removes auto-play messages, and removeAllHandler then clears every
        // remaining message and drops the handler.
        stopCountDown();
        stopAutomaticallyPlay();
        stopVoicePlay();
        removeAllHandler();
        hideSoftInput();
    }
    //endregion


    //region 整个界面都通用的工具
    //region 设置右上角的信息

    protected void setDefaultViewValue(String title, String titleTime, String totalTime) {
        // A non-numeric totalTime makes parseInt throw. The maximum is reset on every call, but
        // the remaining time only on the first, e.g. "60" gives 60/60; after 10 ticks a second
        // call keeps 50 while the text shows "60" and progress shows 0.
        maxCountDownTime = Integer.parseInt(totalTime);
        if (-1 == countDownTime) {
            countDownTime = Integer.parseInt(totalTime);
        }
        if (null != tvSmallTitle) {
            tvSmallTitle.setText(title + "(" + titleTime + "分)");
        }
        if (null != tvTime) {
            tvTime.setText(totalTime);
        }
        if (null != circleProgressbar) {
            circleProgressbar.setMaxProgress(maxCountDownTime);
            circleProgressbar.setProgress(0);
        }
    }
    //endregion


    //region 总计时器

    protected void startCountDown() {
        if (null == itemFragmentHandler) {
            itemFragmentHandler = new ItemFragmentHandler(this);
        }
        // Removing any pending tick first keeps exactly one tick queued, so calling this again (as
        // submitFailed does) does not make the clock run faster.
        itemFragmentHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
        itemFragmentHandler.sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000);
    }

    protected void stopCountDown() {
        if (null == itemFragmentHandler) {
            return;
        }
        itemFragmentHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
    }
    //endregion

    //region 自动播放动画

    /**
     * 经过一秒钟后自动开始播放语音
     */
    protected void startAutomaticallyPlay(VoicePlayListener listener) {
        if (null == itemFragmentHandler) {
            itemFragmentHandler = new ItemFragmentHandler(this);
        }
        // The listener travels in message.obj and reaches playVoice after 1000 ms. Earlier pending
        // auto-play messages are not cleared here; stopAutomaticallyPlay removes all of them.
        Message message = Message.obtain();
        message.what = HANDLER_WHAT_AUTO_PLAY;
        message.obj = listener;
        itemFragmentHandler.sendMessageDelayed(message, 1000);
    }

    protected void stopAutomaticallyPlay() {
        if (null == itemFragmentHandler) {
            return;
        }
        itemFragmentHandler.removeMessages(HANDLER_WHAT_AUTO_PLAY);
    }
    //endregion

    //region 语音的播放和暂停工具

    /**
     * 播放语音
     */
    protected void playVoice(final VoicePlayListener voicePlayListener) {
        //先停止自动播放功能
        stopAutomaticallyPlay();
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setScreenOnWhilePlaying(true);

        }
        // A call while audio is playing acts as a stop toggle: it stops and releases the player,
        // reports completion to the listener with the released player, and resets the animation to
        // its first frame.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            if (null != voicePlayListener) {
                //noinspection ConstantConditions
                voicePlayListener.onCompletionListener.onCompletion(mMediaPlayer);
            }
            mMediaPlayer = null;
            if (null != playAnimation) {
                playAnimation.stop();
                playAnimation.selectDrawable(0);
            }
            return;
        } else {
            if (null != playAnimation) {
                playAnimation.start();
            }
        }
        // A call during preparation lands here with the animation already started above.
        if (isPrepareAsync) {
            ToastAlone.showLong("加载音频中，请稍等");
        } else {
            // The completion handler releases the player and clears the field, so the next
            // playVoice builds a new player instead of reusing a released one.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (null == mp) {
                        return;
                    }
                    if (null != voicePlayListener) {
                        voicePlayListener.onCompletionListener.onCompletion(mp);
                    }
                    mp.release();
                    mMediaPlayer = null;
                    if (null != playAnimation) {
                        playAnimation.stop();
                        playAnimation.selectDrawable(0);
                    }
                }

            });
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (null == mp) {
                        return;
                    }
                    if (null != voicePlayListener) {
                        voicePlayListener.onPreparedListener.onPrepared(mp);
                    }
                    // The player starts only if the flag is still set when preparation finishes.
                    if (isPrepareAsync) {
                        mp.start();
                    }
                    isPrepareAsync = false;
                }
            });
            try {
                // voicePlayListener is dereferenced here without a check, so callers must pass a
                // non-null listener with a parseable voiceUrl.
                mMediaPlayer.setDataSource(getContext(), Uri.parse(voicePlayListener.voiceUrl));
                isPrepareAsync = true;
                // If setDataSource throws, the flag stays false and the exception is only printed.
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Releases the player in any state and clears the preparing flag, so the next playVoice starts
     * clean and does not show the loading toast.
     */
    protected void stopVoicePlay() {
        stopAutomaticallyPlay();
        if (null != mMediaPlayer) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        isPrepareAsync = false;
    }
    //endregion

    //region 一个小题完成后，停留一段时间跳到下一题的工具

    /**
     * @param millSecond 停留的时长
     */
    protected void skipPart(int millSecond) {
        // Calls are not deduplicated: each one queues its own nextItem call after millSecond
        // milliseconds.
        if (null == itemFragmentHandler) {
            itemFragmentHandler = new ItemFragmentHandler(this);
        }
        itemFragmentHandler.sendEmptyMessageDelayed(HANDLER_WHAT_SKIP_PART, millSecond);
    }
    //endregion

    protected void removeAllHandler() {
        // Only this handler's three message codes are removed. Because the field is then set to
        // null, any later start method creates a new handler.
        if (null != itemFragmentHandler) {
            if (itemFragmentHandler.hasMessages(HANDLER_WHAT_SKIP_PART)) {
                itemFragmentHandler.removeMessages(HANDLER_WHAT_SKIP_PART);
            }
            if (itemFragmentHandler.hasMessages(HANDLER_WHAT_AUTO_PLAY)) {
                itemFragmentHandler.removeMessages(HANDLER_WHAT_AUTO_PLAY);
            }
            if (itemFragmentHandler.hasMessages(HANDLER_WHAT_COUNTDOWN_TIME)) {
                itemFragmentHandler.removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
            }
        }
        itemFragmentHandler = null;
    }

    /**
     * 完成做答过程，准备跳到下一题时的操作
     */
    protected void nextItem() {
        // The base version only cancels pending handler messages. submitSuccess and the skip-part
        // message both lead here.
        removeAllHandler();
    }
    //endregion

    private void countdownTime() {
        // Each tick lowers the remaining time and shows elapsed progress, e.g. max 60 and
        // remaining 60 becomes remaining 59 and progress 1. At 0, the handler has already queued
        // the next tick, so timeOut runs again every second until the countdown is stopped.
        if (countDownTime > 0) {
            countDownTime--;
            // circleProgressbar and tvTime are used without null checks, so defaultViewInit must
            // have found both views before the countdown runs.
            circleProgressbar.setProgressNotInUiThread(maxCountDownTime - countDownTime);
            tvTime.setText(String.valueOf(countDownTime));
        } else {
            // 时间到了
            timeOut();
        }

    }

    /**
     * Turns a JSON array of strings into a list, e.g. ["A","B"] gives [A, B]. Malformed JSON is
     * printed and yields an empty list.
     */
    protected ArrayList<String> info2List(String info) {
        ArrayList<String> choice;
        try {
            JsonArray jsonArray = new Gson().fromJson(info, JsonArray.class);
            choice = new ArrayList<>(jsonArray.size());
            for (JsonElement jsonElement : jsonArray) {
                choice.add(jsonElement.getAsString());
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            choice = new ArrayList<>();
        }
        return choice;
    }

    /**
     * The countdown pauses while the request is pending. onNext leads to submitSuccess, which
     * moves to the next item, and onError leads to submitFailed, which restarts the countdown.
     */
    protected void submit(PhasedExaminationQuestion question) {
        stopCountDown();
        addSubscription(new StudentPresenter().studentSubmitPhaseCheckResult(question)
                .subscribe(new Observer<JsonNull>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        submitFailed();
                    }

                    @Override
                    public void onNext(JsonNull jsonNull) {
                        submitSuccess();
                    }
                }));
    }

    protected void submitSuccess() {
        nextItem();
    }

    protected void submitFailed() {
        ToastAlone.showLong("很抱歉，提交答案失败，请重试");
        // countDownTime is not reset, so the clock resumes from the seconds that were left.
        startCountDown();
    }

    /**
     * Rebuilds the group from question.info. Each choice is followed by a spacer of 10 dp, or 20
     * dp after the last one, so three choices add six children. removeAllViews makes a repeat call
     * replace the old buttons.
     */
    protected void addItem(RadioGroup radioGroup, final PhasedExaminationQuestion question) {
        final ArrayList<String> choices = info2List(question.info);
        int size = choices.size();
        radioGroup.removeAllViews();

        for (int i = 0; i < size; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setBackgroundResource(R.drawable.bg_radio_btn_phase);
            radioButton.setTextColor(getResources().getColorStateList(R.color.color_radio_btn_phase));
            // Both branches remove the radio indicator. On API 19 and below this is done by
            // nulling the mButtonDrawable field declared on the superclass through reflection, and
            // a failure there is only printed.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                try {
                    Field mButtonDrawable = radioButton.getClass().getSuperclass().getDeclaredField("mButtonDrawable");
                    mButtonDrawable.setAccessible(true);
                    mButtonDrawable.set(radioButton, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                radioButton.setButtonDrawable(null);
            }
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(choices.get(i));
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 48));
            radioButton.setLayoutParams(layoutParams);
            // Each button gets its own listener carrying its choice text.
            radioButton.setOnCheckedChangeListener(new RadioButtonOnCheckedChangeListener(question, choices.get(i)));
            radioGroup.addView(radioButton);
            Space space = new Space(getContext());
            RadioGroup.LayoutParams spaceLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), i == size - 1 ? 20 : 10));
            space.setLayoutParams(spaceLayoutParams);
            radioGroup.addView(space);
        }
    }

    /**
     * Marks and submits a choice as soon as its button becomes checked.
     */
    private class RadioButtonOnCheckedChangeListener implements RadioButton.OnCheckedChangeListener {
        private PhasedExaminationQuestion question;
        private String text;

        RadioButtonOnCheckedChangeListener(PhasedExaminationQuestion question, String text) {
            this.text = text;
            this.question = question;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only checks count. The uncheck event that the group sends to the previous button is
            // ignored. Marking is an exact, case-sensitive match against question.answer, and a
            // null answer marks the choice wrong.
            if (isChecked) {
                question.result = text;
                question.setRight(text.equals(question.answer));
                submit(question);
            }
        }
    }

    /**
     * Static, with a weak reference to the fragment, so queued messages do not keep the fragment
     * reachable. Once the fragment is collected, messages are dropped.
     */
    private static class ItemFragmentHandler extends Handler {

        private WeakReference<PhasedExaminationItemFragment> fragmentRef;

        ItemFragmentHandler(PhasedExaminationItemFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == fragmentRef || null == fragmentRef.get()) {
                return;
            }
            PhasedExaminationItemFragment fragment = fragmentRef.get();
            switch (msg.what) {
                case HANDLER_WHAT_AUTO_PLAY:
                    if (null != msg.obj) {
                        fragment.playVoice((VoicePlayListener) msg.obj);
                    }
                    break;
                case HANDLER_WHAT_SKIP_PART:
                    fragment.nextItem();
                    break;
                case HANDLER_WHAT_COUNTDOWN_TIME:
                    // The next tick is queued before this one is handled, so ticking continues
                    // every second until the messages are removed.
                    sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000);
                    fragment.countdownTime();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Wires the typed-answer input: the confirm button is enabled only while the field has text,
     * and clicks are debounced to one per second.
     */
    protected void inputResultViewInit(View rootView, final PhasedExaminationQuestion question) {
        final EditText et_input = $(rootView, R.id.et_input);
        final Button btn_confirm = $(rootView, R.id.btn_confirm);

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btn_confirm.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - btn_confirmTime > 1000) {
                    String result = et_input.getText().toString().trim();
                    String answer = question.answer;
                    // With an answer, both sides are trimmed and lowercased before comparing, e.g.
                    // answer " Cat " and input "cat " match. The stored result is trimmed but
                    // keeps its case, and without an answer setRight is not called.
                    if (!TextUtils.isEmpty(answer)) {
                        answer = answer.trim().toLowerCase();
                        question.result = result;
                        boolean isRight = answer.equals(result.toLowerCase());
                        question.setRight(isRight);
                        submit(question);
                    } else {
                        question.result = result;
                        submit(question);
                    }
                    btn_confirmTime = System.currentTimeMillis();
                }
            }
        });

    }


    /**
     * Does nothing unless the fragment's view exists, since the window token comes from that view.
     */
    protected void hideSoftInput() {
        if (getView() != null) {
            initImm();
            mIMM.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    protected void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        initImm();
        view.requestFocus();
        // After SHOW_SPACE ms the keyboard is forced open for the focused view.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIMM.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }, SHOW_SPACE);
    }

    /**
     * Caches the InputMethodManager taken from the hosting activity on first use.
     */
    private void initImm() {
        if (mIMM == null) {
            mIMM = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

}
