/*
 * Base for repeat-course presenters that control audio playback through a bound service.
 * startPlayServer binds the service from the weakly held activity; once connected, the binder is
 * stored, a callback is registered that routes each playback event type to an overridable hook,
 * and the view model is told the service is ready. The control methods forward play, pause, seek,
 * data, cycle and speed commands to the binder via NullUtil.nonCallback, and unBindService
 * destroys the binder and unbinds. Subclasses supply the study flow through the abstract methods.
 */
package org.galrodex.app.lib.arch.presenter.repeat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.repeat.BaseCourseRepeatViewModel;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;
import org.galrodex.app.lib.service.RepeatPlayAudioBinder;
import org.galrodex.app.lib.service.RepeatPlayAudioService;
import org.galrodex.app.lib.widget.repeatprogress.RepeatProgressLayout;

public abstract class BaseCourseRepeatPresenter implements RepeatProgressLayout.OnRepeatTouchStopListener {

    private static final String TAG = "BaseCourseRepeatPresent";
    /**
     * Weak, so a presenter that outlives its activity does not keep it reachable.
     */
    private final WeakReference<Activity> mActivityWeak;
    private final BaseCourseRepeatViewModel mCourseRepeatViewModel;

    /**
     * Set only when the service connects; before that, playback commands have no binder to reach.
     */
    private RepeatPlayAudioBinder playAudioBinder;
    /**
     * Last progress event; the position getters read it.
     */
    private PlayCallbackData lastPlayCallbackData;
    private ServiceConnectionImpl serviceConnection;
    /**
     * Guards against a second unbind on the same connection.
     */
    private boolean isUnBind = false;

    BaseCourseRepeatPresenter(Activity activity, BaseCourseRepeatViewModel courseRepeatViewModel) {
        mActivityWeak = new WeakReference<>(activity);
        mCourseRepeatViewModel = courseRepeatViewModel;
    }

    /**
     * Returns null once the activity has been collected.
     */
    protected Activity getAct() {
        if (mActivityWeak.get() == null) {
            return null;
        }
        return mActivityWeak.get();
    }

    public void startPlayServer() {
        NullUtil.nonCallback(getAct(), activity -> {
            Intent intent = new Intent(activity, RepeatPlayAudioService.class);

            // Runs from onServiceConnected only for a RepeatPlayAudioBinder; it stores the binder
            // and wires the event callback before notifying the view model, so events are already
            // routed when the view model hears the service is ready.
            serviceConnection = new ServiceConnectionImpl(playAudioBinder -> {

                this.playAudioBinder = playAudioBinder;
                registerCallback();
                mCourseRepeatViewModel.startPlayServiceDone();
            });
            // BIND_AUTO_CREATE creates the service if it is not running; the connection result
            // arrives later through the callback.
            activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        });
    }

    void unBindService() {
        // The binder is destroyed before the connection is dropped.
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::destroy);

        NullUtil.nonCallback(getAct(), activity -> {
            NullUtil.nonCallback(serviceConnection, it -> {
                // Unbinding is done only once; a second unbindService on
                // the same connection would throw.
                if (!isUnBind) {
                    activity.unbindService(it);
                    isUnBind = true;
                }
            });
        });
    }

    /**
     * Returns 0 until the first progress event has arrived.
     */
    long getCurrentPosition() {
        if (lastPlayCallbackData == null) {
            return 0;
        }
        return lastPlayCallbackData.currentPosition;
    }

    /**
     * Index of the playing item from the last progress event, or 0 before any.
     */
    int getCurrentPlayPos() {
        if (lastPlayCallbackData == null) {
            return 0;
        }
        return lastPlayCallbackData.pos;
    }

    /**
     * 注册回调
     */
    private void registerCallback() {
        registerAudioPlayCallback();
    }

    /**
     * 绑定播放
     */
    private void registerAudioPlayCallback() {

        NullUtil.nonCallback(playAudioBinder, binder ->
                binder.registerCallback(data -> {
                    // Only these four event types are handled; any other type is ignored.
                    switch (data.type) {
                        case REFRESH_PROGRESS:
                            playVoiceProgressCallback(data);
                            break;
                        case REFRESH_AUDIO:
                            // 刷新内容
                            playVoiceChangeAudioCallback(data);
                            break;
                        case REFRESH_PLAY_STATUS:
                            playVoicePlayStatus(data);
                            break;
                        case PLAY_STATUS_ENDED:
                            playVoicePlayStatusEnded();
                            break;
                    }
                })
        );
    }

    /**
     * 播放状态音频结束时的回调
     */
    protected void playVoicePlayStatusEnded() {

    }

    /**
     * 播放状态的回调
     */
    protected void playVoicePlayStatus(PlayCallbackData data) {
    }


    /**
     * 音频的进度条回调
     */
    protected void playVoiceProgressCallback(PlayCallbackData data) {
        // Subclasses that override this must call super, or the position getters keep returning 0
        // or older values.
        this.lastPlayCallbackData = data;
    }

    /**
     * 播放更换语音回调
     */
    protected void playVoiceChangeAudioCallback(PlayCallbackData data) {

    }


    /**
     * 补习播放/暂停
     */
    public void basePresenterChangePlayState() {
        // The play state is read after toggling, so the cover animation follows the new state.
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::changePlayState);
        if (playAudioBinder != null)
            mCourseRepeatViewModel.changeCoverAnim(playAudioBinder.isPlayAudio());
    }

    void basePresenterVoicePlayStart() {
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::changePlayStatePlay);
        mCourseRepeatViewModel.changeCoverAnim(true);
    }


    void basePresenterVoicePlayPause() {
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::changePlayStatePause);
        mCourseRepeatViewModel.changeCoverAnim(false);

    }


    void basePresenterVoicePlaySeek(int pos, int startTime) {
        YXLog.e(TAG, String.format(Locale.CHINA, "seek pos=%d, startTime=%d", pos, startTime));
        NullUtil.nonCallback(playAudioBinder, it -> it.seek(pos, startTime));
    }

    /**
     * 设置播放长文本数据信息
     */
    void basePresenterVoiceSetDataAndPlay() {
        // Sends the view model's full sentence list to the binder; the seek variant below also
        // passes the starting index.
        NullUtil.nonCallback(playAudioBinder, it ->
                it.setPlayVoiceData(mCourseRepeatViewModel.getFullSentenceList()));
    }


    void basePresenterVoiceSetDataAndPlaySeek(int pos) {
        NullUtil.nonCallback(playAudioBinder, it ->
                it.setPlayVoiceDataAndStartSeekPos(mCourseRepeatViewModel.getFullSentenceList(), pos));    }

    void basePresenterVoiceSetPlayAllCycle() {
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::setPlayAllCycle);
    }

    void basePresenterVoiceSetPlaySingleCycle() {
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::setPlaySingleCycle);
    }

    void basePresenterVoiceSetPlayOffCycle() {
        NullUtil.nonCallback(playAudioBinder, RepeatPlayAudioBinder::setPlayOffCycle);
    }

    void basePresenterVoicePlaySpeed(float speed) {
        NullUtil.nonCallback(playAudioBinder, it -> {
            it.changePlaySpeed(speed);
        });
    }


    public void clickVideoView() {

    }

    /**
     * These abstract methods give subclasses the restart, stop, pause, continue and submit steps
     * of a study session.
     */
    public abstract void basePresenterReStudy();

    public abstract void basePresenterStopStudy();

    public abstract void basePresenterPauseStudy();

    public abstract void basePresenterContinueStudy();

    public abstract void submitData();

    /**
     * Adapts the platform connection callbacks to a single consumer that receives the typed
     * binder.
     */
    private static class ServiceConnectionImpl implements ServiceConnection {
        boolean isConnection = false;
        private Consumer<RepeatPlayAudioBinder> bindSuccess;

        private ServiceConnectionImpl(Consumer<RepeatPlayAudioBinder> bindSuccess) {
            this.bindSuccess = bindSuccess;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            isConnection = true;
            // Binders of any other type are ignored and the consumer is not called.
            if (binder != null && binder instanceof RepeatPlayAudioBinder)
                bindSuccess.accept(((RepeatPlayAudioBinder) binder));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On disconnect only the flag is reset; the presenter keeps its binder reference.
            isConnection = false;
        }
    }
}
