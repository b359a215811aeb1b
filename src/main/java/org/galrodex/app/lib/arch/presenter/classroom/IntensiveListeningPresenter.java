/*
 * Presenter for the intensive listening screen. It binds CommonPlaySingleRawService the same way
 * as ExtensivePresenter, and adds repeat counts and A-B loop playback. Every binder callback
 * caches the latest PlayCallbackData, which later drives the progress math and the loop decisions.
 * A and B are fractions of the track duration. clickAbPlay steps the view model's point size
 * 0→1→2→0 to set and clear them. startABCirclePlayInternal runs the loop: it seeks to A, plays,
 * and arms a CountDownTimer for the A–B span. When that timer finishes it pauses and re-enters the
 * loop 200 ms later. playCount limits the remaining sequential replays, and playCompleteCount
 * numbers the completion events posted on RxBus2.
 */
package org.galrodex.app.lib.arch.presenter.classroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.classroom.IntensiveListeningViewModel;
import org.galrodex.app.lib.service.CommonPlaySingleRawBinder;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.service.CommonPlaySingleRawService;

/**
 * 精听页presenter
 */

public final class IntensiveListeningPresenter {

    private final static String TAG = "IntensiveListeningPresenter";
    private ServiceConnectionImpl serviceConnection;
    private final WeakReference<Activity> mActivityWeak;
    private CommonPlaySingleRawBinder playAudioBinder;
    private boolean isUnBind = false;
    private final IntensiveListeningViewModel viewModel;
    private final static float[] SPEED = {1f, 1.2f, 1.5f, 2f};
    /**
     * Set by startPlayFromFront(n) to n-1 and consumed by both the ENDED handler and each A-B loop
     * pass.
     */
    private int playCount = 0;//剩余循环播放次数
    private int playCompleteCount = 0;//播放完成的次数
    private int speedPos = 0;
    //ab复读相关
    private boolean abPlay = false;
    /**
     * At most one timer is pending, because startCountDownTimer cancels the previous one before
     * creating another.
     */
    private CountDownTimer countDownTimer;
    //音频内容和播放状态
    private CommonPlaySingleRawBinder.PlayCallbackData playCallbackData;
    /**
     * A and B are fractions of the duration (0 to 1), as used by seekByProgress; B = 1.0 means the
     * track end.
     */
    private float abPlayStartA;
    private float abPlayEndB;

    public IntensiveListeningPresenter(Activity activity, IntensiveListeningViewModel viewModel) {
        this.mActivityWeak = new WeakReference<>(activity);
        this.viewModel = viewModel;
    }

    public void startPlayServer(boolean autoPlay) {
        YXLog.e(TAG, "startPlayServer: this=" + this);
        NullUtil.nonCallback(getAct(), it -> {
            Intent intent = new Intent(it, CommonPlaySingleRawService.class);
            // Reusing a live binder only swaps the audio data; speed is left as it is.
            if (serviceConnection != null && serviceConnection.isConnection && playAudioBinder != null) {
                //已经绑定服务
                playAudioBinder.setPlayVoiceData(viewModel.data.getAudioUrl(), autoPlay);
                return;
            }
            // The "self" label appears only in the log output.
            unBindService("self");
            playAudioBinder = null;
            serviceConnection = null;
            serviceConnection = new ServiceConnectionImpl(iBinder -> {
                playAudioBinder = iBinder;
                playAudioBinder.printService(TAG);
                registerCallback();
                playAudioBinder.setPlayVoiceData(viewModel.data.getAudioUrl(), autoPlay);
                // setSpeed forces index 0, so every fresh binding starts at 1x whatever speedPos
                // held before.
                setSpeed();
            });
            it.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            isUnBind = false;
        });
    }

    private void registerCallback() {
        registerAudioPlayCallback();
    }

    private void registerAudioPlayCallback() {
        NullUtil.nonCallback(playAudioBinder, it -> {
            it.registerCallback(playCallbackData -> {
                // Cached before the switch, so every event type refreshes the state that the
                // progress and loop code read.
                this.playCallbackData = playCallbackData;
                switch (playCallbackData.type) {
                    case REFRESH_PROGRESS:
                        NullUtil.nonCallback(viewModel, m -> m.setProgress(playCallbackData));
                        break;
                    case REFRESH_PLAY_STATUS:
                        NullUtil.nonCallback(viewModel, m -> m.setPlayStatus(playCallbackData));
                        break;
                    case PLAY_STATUS_ENDED:
                        // ENDED events that arrive while playWhenReady is false are ignored
                        // entirely, including for the completion count.
                        if (playCallbackData.playWhenReady) {
                            //结束或者读完
                            if (playCount == 0) {
                                //播放完不再顺序循环,重置播放初始状态
                                resetPlayInit();
                            } else {
                                //单句顺序播放
                                playCount--;
                                // E.g. startPlayFromFront(3) sets playCount to 2; the ends then go
                                // 2→1 replay, 1→0 replay, and at 0 reset, giving three plays.
                                startPlayFromFront();
                            }
                            // Counted in both branches, so each finished pass posts its running
                            // number.
                            playCompleteCount++;
                            RxBus2.getInstance().post(new CommonPlaySingleRawPlayDone(playCompleteCount));
                        }
                        break;
                    default:
                        break;
                }
            });
        });
    }

    protected Activity getAct() {
        if (mActivityWeak.get() == null) {
            return null;
        }
        return mActivityWeak.get();
    }

    public void unBindService(String from) {
        YXLog.e(TAG, "unBindService: from=" + from + " this=" + this);
        YXLog.e(TAG, "unBindService: from=" + from + " playAudioBinder=" + playAudioBinder);
        // The binder is destroyed before unbinding; unBindService4Tv omits this.
        NullUtil.nonCallback(playAudioBinder, service -> {
            service.printService(TAG);
            service.destroy();
        });
        NullUtil.nonCallback(getAct(), it -> {
            NullUtil.nonCallback(serviceConnection, con -> {
                if (!isUnBind) {
                    it.unbindService(con);
                    con.isConnection = false;
                    serviceConnection = null;
                    playAudioBinder = null;
                    isUnBind = true;
                }
            });
        });
    }

    /**
     * Same unbind sequence without destroying the binder; `from` is used only for logging.
     */
    public void unBindService4Tv(String from) {
        YXLog.e(TAG, "unBindService: from=" + from + " this=" + this);
        YXLog.e(TAG, "unBindService: from=" + from + " playAudioBinder=" + playAudioBinder);
        NullUtil.nonCallback(getAct(), it -> {
            NullUtil.nonCallback(serviceConnection, con -> {
                if (!isUnBind) {
                    it.unbindService(con);
                    con.isConnection = false;
                    serviceConnection = null;
                    playAudioBinder = null;
                    isUnBind = true;
                }
            });
        });
    }

    public void changePlayState() {
        // In A-B mode, pausing also cancels the timer so that its onFinish cannot restart the
        // loop; resuming re-enters the loop, which seeks back to A.
        if (isAbPlay()) {
            //考虑因素：当前是否正在播放
            NullUtil.nonCallback(playAudioBinder, it -> {
                if (it.isPlayAudio()) {
                    NullUtil.nonCallback(countDownTimer, CountDownTimer::cancel);
                    it.changePlayStatePause();
                } else {
                    //开始播放AB loop
                    startABCirclePlayInternal(false);
                }
            });
        } else {
            NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayState);
        }

    }

    public void changePlayStatePlay() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayStatePlay);
    }

    public void changePlayStatePause() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayStatePause);
        // Without the cancel, the pending timer would fire while paused and restart the loop.
        if (isAbPlay()) {
            NullUtil.nonCallback(countDownTimer, CountDownTimer::cancel);
        }
    }

    /**
     * Only stops the loop timer; playback state is left to the binder.
     */
    public void pagePause() {
        NullUtil.nonCallback(countDownTimer, CountDownTimer::cancel);
    }

    public void changePlayStatePause(String from) {
        NullUtil.nonCallback(playAudioBinder, service -> service.changePlayStatePause(from));
    }

    private void startPlayFromFront() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::startPlayFromFront);
    }

    /**
     * 从头开始播放
     */
    public void startPlayFromFront(int playCount) {
        // The current pass counts as the first, so n = 1 leaves 0 replays.
        this.playCount = playCount - 1;

        // In A-B mode the loop consumes playCount itself, once per pass.
        if (isAbPlay()) {
            startABCirclePlay();
        } else {
            startPlayFromFront();
        }
    }

    public void resetPlayInit() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::resetPlayInit);
    }

    public void changeSpeed() {
        if (speedPos == 3) {
            speedPos = 0;
        } else {
            speedPos++;
        }
        NullUtil.nonCallback(playAudioBinder, service -> {
            service.changePlaySpeed(SPEED[speedPos]);
        });
    }

    private void setSpeed() {
        speedPos = 0;
        NullUtil.nonCallback(playAudioBinder, service -> {
            service.changePlaySpeed(SPEED[speedPos]);
        });
    }

    public float getSpeed() {
        return SPEED[speedPos];
    }

    public void seekByProgress(float progress) {
        NullUtil.nonCallback(playAudioBinder, service -> {
            service.seekByProgress(0, progress);
        });
    }

    /**
     * 返回播放的进度
     */
    private float getCurrentPlayProgress() {
        // Progress is position / duration, e.g. 30000 / 120000 = 0.25; it is 0 with no cached data
        // or at position 0.
        if (playCallbackData == null) {
            return 0.0f;
        }
        if (0L == playCallbackData.currentPosition) {
            return 0.0f;
        }
        return (playCallbackData.currentPosition)
                / (float) (playCallbackData.contentDuration);
    }

    /**
     * Despite its name, this returns the content duration in ms. It gives 0 when there is no data,
     * the position is 0, or the duration is 0. clickAbPlay multiplies a fraction by it to get
     * milliseconds.
     */
    public float getCurrentPlayContent() {
        if (playCallbackData == null) {
            return 0.0f;
        }
        if (0L == playCallbackData.currentPosition) {
            return 0.0f;
        }
        if (0L == playCallbackData.contentDuration) {
            return 0.0f;
        }
        return playCallbackData.contentDuration;
    }

    public boolean isAbPlay() {
        return abPlay;
    }

    public void setAbPlay(boolean abPlay) {
        this.abPlay = abPlay;
        // Turning A-B off cancels the timer, so no further loop pass is scheduled.
        if (!abPlay) {
            NullUtil.nonCallback(countDownTimer, CountDownTimer::cancel);
        }
    }

    public float getAbPlayStartA() {
        return abPlayStartA;
    }

    public float getAbPlayEndB() {
        return abPlayEndB;
    }

    /**
     * 根据 A 和 B 的值自动循环播放
     */
    private void startABCirclePlay(float a, float b) {
        this.abPlayStartA = a;
        this.abPlayEndB = b;
        if (null == playCallbackData) return;
        if (!playCallbackData.playWhenReady) return;
        startABCirclePlayInternal(true);
    }

    /**
     * 播放的时候不需要设置播放 A B 的值
     */
    public void startABCirclePlay() {
        // Non-first entry: seeks to A whenever it starts, whether playback is paused or running.
        startABCirclePlayInternal(false);
    }

    /**
     * 以首次开启的方式开始AB循环播放，仅在播放中生效
     */
    public void startABCirclePlayByFirst() {
        // First-entry mode runs only while playing and does not seek, so the loop continues from
        // the current position; the timer still lasts the full A–B span.
        if (null == playCallbackData) return;
        if (!playCallbackData.playWhenReady) return;
        startABCirclePlayInternal(true);
    }

    public void setAbPlayStartA(float abPlayStartA) {
        this.abPlayStartA = abPlayStartA;
    }

    public void setAbPlayEndB(float abPlayEndB) {
        this.abPlayEndB = abPlayEndB;
    }


    private void startABCirclePlayInternal(boolean isFirstAB) {
        // Only A has been chosen (B still defaults to 1.0 and point size is 1). The selection is
        // completed with B at the track end, ABClickEvent is posted, and the method returns
        // without starting a loop.
        if (!isFirstAB && (abPlayEndB == 1.0f) && (viewModel.getPointSize() == 1)) {
            //只选了A点时点下循环按钮，B点取结束位置
            viewModel.setPointSize(2);
            RxBus2.getInstance().post(new ABClickEvent());
            return;
        }

        if (null == playCallbackData) return;
        // With no replays left, each loop pass posts a completion event carrying the unchanged
        // playCompleteCount; otherwise one replay is consumed.
        if (playCount == 0) {
            RxBus2.getInstance().post(new CommonPlaySingleRawPlayDone(playCompleteCount));
        } else {
            //单句顺序播放
            playCount--;
        }
        // The span in ms is duration × (B − A), e.g. 120000 × (0.75 − 0.25) = 60000.
        long time = (long) (playCallbackData.contentDuration * (abPlayEndB - abPlayStartA));
        YXLog.e(TAG, String.format(Locale.getDefault(), "content:%d  A:%f  B:%f  time:%d",
                playCallbackData.contentDuration, abPlayStartA, abPlayEndB, time));

        // When paused, it seeks to A and plays. When playing and not first, it jumps back to A.
        // When first and already playing, it keeps the current position.
        if (!playCallbackData.playWhenReady) {
            //是暂停状态,先播放
            seekByProgress(abPlayStartA);
            changePlayStatePlay();
        } else {
            if (!isFirstAB) {
                seekByProgress(abPlayStartA);
            }
        }
        startCountDownTimer(time);
    }

    private void startCountDownTimer(long time) {
        // The previous timer is cancelled, so two loop passes never overlap.
        NullUtil.nonCallback(countDownTimer, CountDownTimer::cancel);
        // The tick interval equals the total time and onTick is empty, so only onFinish matters.
        countDownTimer = new CountDownTimer(time, time) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                changePlayStatePause();
                // After pausing, the loop re-enters 200 ms later in non-first mode, which seeks to
                // A and plays again.
                DelayRunExt.byRxJava(200L, () -> startABCirclePlayInternal(false));
            }
        }.start();
    }

    public void clickAbPlay() {
        int pointSize = viewModel.getPointSize();
        float currentPlayProgress = getCurrentPlayProgress();
        if (pointSize == 1) {
            // Guard for the A→B step, e.g. A = 0.25, current = 0.26, duration 10000 gives 0.01 ×
            // 10000 = 100 ms, which is under 200, so the toast shows and nothing changes.
            float howLong = (currentPlayProgress - abPlayStartA) * getCurrentPlayContent();
            if (howLong < 200.f) {
                ToastAlone.showShort("时间间隔太短，请重新选择");
                return;
            }
        }
        switch (pointSize) {
            case 2:
                // The third click clears both points.
                viewModel.setPointSize(0);
                abPlayEndB = 0.0f;
                abPlayStartA = 0.0f;
                break;
            case 1:
                viewModel.setPointSize(2);
                // B is taken from the current position.
                abPlayEndB = currentPlayProgress;
                break;
            case 0:
                viewModel.setPointSize(1);
                abPlayStartA = getCurrentPlayProgress();
                // B defaults to the end, which startABCirclePlayInternal treats as "A only" while
                // point size is 1.
                abPlayEndB = 1.0f;
                break;
            default:
                break;
        }
    }

    private static class ServiceConnectionImpl implements ServiceConnection {

        /**
         * True from onServiceConnected until disconnect or until the presenter unbinds;
         * startPlayServer reads it to decide on reuse.
         */
        boolean isConnection = false;

        private final Consumer<CommonPlaySingleRawBinder> bindSuccess;

        private ServiceConnectionImpl(Consumer<CommonPlaySingleRawBinder> bindSuccess) {
            this.bindSuccess = bindSuccess;
        }


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isConnection = true;
            // A binder of another type leaves the connection marked live without delivering the
            // binder, so the next startPlayServer rebinds.
            if (null != service && service instanceof CommonPlaySingleRawBinder) {
                CommonPlaySingleRawBinder binder = (CommonPlaySingleRawBinder) service;
                bindSuccess.accept(binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isConnection = false;
        }
    }
}
