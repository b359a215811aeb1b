/*
 * Base class for the level-exercise question fragments. It holds one question's data, plays the
 * right and wrong sound clips, and drives a one-second countdown and a delayed auto-play through a
 * shared Handler. countdownTime lowers countdown_time and schedules itself again each second until
 * the value reaches zero. It then calls timeout, which posts a progress event on RxBus that
 * carries the question. countdown_time is never set here, so it must be given a value before the
 * first countdownTime call. data must be non-null before timeout runs.
 */
package cn.com.garlevel.exercises.divide.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperResultBean;

/**
 * 等级练习 所有题目 基础类
 */
public abstract class DivideExercisesBaseFragment extends BaseFragment{

    /**
     * Message codes that mHandler dispatches: AUTOMATICALLY_PLAY calls automaticallyPlay, and
     * COUNTDOWN_TIME calls countdownTime.
     */
    protected static final int AUTOMATICALLY_PLAY = 10001;//自动播放
    protected static final int COUNTDOWN_TIME = 10002;//倒计时
    /**
     * The question this fragment shows; timeout reads its questionId.
     */
    protected EvaluatingPaperResultBean.ListBean data;
    /**
     * Seconds left in the countdown; each countdownTime tick lowers it by one.
     */
    protected int countdown_time;
    public boolean first_flag=false;//是否是第一题的标识

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public EvaluatingPaperResultBean.ListBean getData() {
        return data;
    }

    public void setData(EvaluatingPaperResultBean.ListBean data) {
        this.data = data;
    }

    /**
     * Called by the AUTOMATICALLY_PLAY message; it does nothing here, so a subclass must override
     * it to react.
     */
    public void automaticallyPlay() {

    }

    /**
     * Shared listener that releases each one-shot player when its clip ends, because playRight and
     * playError create a new MediaPlayer on every call and keep no reference to it.
     */
    private final MediaPlayer.OnCompletionListener releaseOnCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    protected void playRight(){
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.right);
        mediaPlayer.setOnCompletionListener(releaseOnCompletion);
        mediaPlayer.start();
    }
    protected void playError(){
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.error);
        mediaPlayer.setOnCompletionListener(releaseOnCompletion);
        mediaPlayer.start();
    }


    /**
     * Example: starting with countdown_time 3, the calls at 0, 1 and 2 seconds lower it to 2, 1
     * and 0 and each schedules the next tick; the call at 3 seconds sees 0 and times out.
     */
    public void countdownTime(){// 倒计时 超时则发出进度通知
        if (countdown_time > 0) {
            countdown_time--;
            mHandler.sendEmptyMessageDelayed(COUNTDOWN_TIME, 1000);

        }else {
            timeout();
        }
    }

    public void timeout() {
        // Removing any pending tick means a direct call to timeout also stops the countdown, so no
        // later tick can post a second event.
        mHandler.removeMessages(COUNTDOWN_TIME);
        RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
    }

    public void delayAutomaticallyPlay() {
        mHandler.sendEmptyMessageDelayed(AUTOMATICALLY_PLAY, 1000);
    }

    public void cancelDelayAutomaticallyPlay() {
        mHandler.removeMessages(AUTOMATICALLY_PLAY);
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the fragment, so ticks and
     * auto-play run on that thread.
     */
    protected Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTOMATICALLY_PLAY://自动播放
                    automaticallyPlay();
                    break;
                case COUNTDOWN_TIME://倒计时
                    countdownTime();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both message kinds stops callbacks from reaching a destroyed fragment.
        mHandler.removeMessages(AUTOMATICALLY_PLAY);
        mHandler.removeMessages(COUNTDOWN_TIME);
    }


}
