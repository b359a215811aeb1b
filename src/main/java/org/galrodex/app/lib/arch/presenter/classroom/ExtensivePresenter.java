/*
 * Plays one audio track for the extensive listening screen by binding to
 * CommonPlaySingleRawService and passing playback events on. startPlayServer either reuses a
 * connected binder or drops the old connection and binds again. When the binder arrives through
 * ServiceConnectionImpl, the presenter registers its callback and hands over the audio URL from
 * the view model. Progress and play-status events are pushed into the view model. Each ended
 * playback bumps a counter that is posted on RxBus2. serviceConnection, playAudioBinder and
 * isUnBind are shared state that the bind and unbind paths keep in step.
 */
package org.galrodex.app.lib.arch.presenter.classroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.utils.NullUtil;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.arch.viewmodel.classroom.ExtensiveListeningViewModel;
import org.galrodex.app.lib.service.CommonPlaySingleRawBinder;
import org.galrodex.app.lib.service.CommonPlaySingleRawPlayDone;
import org.galrodex.app.lib.service.CommonPlaySingleRawService;

/**
 * 泛听音频
 *
 */

public final class ExtensivePresenter {

    private final static String TAG = "ExtensivePresenter";
    private ServiceConnectionImpl serviceConnection;
    /**
     * The activity is held weakly, so getAct yields null once it has been collected, and every
     * path that needs it goes through getAct.
     */
    private final WeakReference<Activity> mActivityWeak;
    private CommonPlaySingleRawBinder playAudioBinder;
    /**
     * Set true right after unbindService and back to false after bindService, so a repeated unbind
     * does not unbind the same connection twice.
     */
    private boolean isUnBind = false;
    private final ExtensiveListeningViewModel extensiveListeningViewModel;
    /**
     * Indexed by speedPos; changeSpeed walks it in order and wraps.
     */
    private final static float[] SPEED = {1f, 1.2f, 1.5f, 2f};
    private int speedPos = 0;
    /**
     * Counts ENDED events for the presenter's whole life and is never reset, so the third
     * completion posts 3.
     */
    private int playCompleteCount;


    public ExtensivePresenter(Activity activity, ExtensiveListeningViewModel extensiveListeningViewModel) {
        this.mActivityWeak = new WeakReference<>(activity);
        this.extensiveListeningViewModel = extensiveListeningViewModel;
    }

    public void startPlayServer() {
        NullUtil.nonCallback(getAct(), it -> {
            Intent intent = new Intent(it, CommonPlaySingleRawService.class);
            // Reuse happens only when a connection exists, reported connected, and delivered a
            // binder; then just the audio data is replaced.
            if (serviceConnection != null && serviceConnection.isConnection && playAudioBinder != null) {
                //已经绑定服务
                playAudioBinder.setPlayVoiceData(extensiveListeningViewModel.getData().getAudioUrl(), true);
                return;
            }
            // Any stale connection is torn down first, so at most one connection is held at a
            // time.
            unBindService();
            playAudioBinder = null;
            serviceConnection = null;
            // This callback runs from onServiceConnected, so callback registration and setting the
            // URL happen after the bind completes, not when bindService returns.
            serviceConnection = new ServiceConnectionImpl(iBinder -> {
                playAudioBinder = iBinder;
                registerCallback();
                playAudioBinder.setPlayVoiceData(extensiveListeningViewModel.getData().getAudioUrl(), true);
            });
            it.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            // Cleared so that a later unBindService will actually unbind this new connection.
            isUnBind = false;
        });
    }

    private void registerCallback() {
        registerAudioPlayCallback();
    }


    private void registerAudioPlayCallback() {
        NullUtil.nonCallback(playAudioBinder, playAudioBinder -> {
            playAudioBinder.registerCallback(data -> {
                switch (data.type) {
                    case REFRESH_PROGRESS:
                        NullUtil.nonCallback(extensiveListeningViewModel, it -> it.setProgress(data));
                        break;
                    case REFRESH_PLAY_STATUS:
                        NullUtil.nonCallback(extensiveListeningViewModel, it -> it.setPlayStatus(data));
                        break;
                    case PLAY_STATUS_ENDED:
                        // Increment before posting, so listeners receive the 1-based number of
                        // completed plays.
                        playCompleteCount++;
                        resetPlayInit();
                        RxBus2.getInstance().post(new CommonPlaySingleRawPlayDone(playCompleteCount));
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

    /**
     * Cycles 0→1→2→3→0, e.g. 2x (index 3) goes back to 1x; the literal 3 is the last index of
     * SPEED.
     */
    public void changeSpeed() {
        if (speedPos == 3) {
            speedPos = 0;
        } else {
            speedPos++;
        }

        NullUtil.nonCallback(playAudioBinder, service -> service.changePlaySpeed(SPEED[speedPos]));
    }

    public float getSpeed() {
        return SPEED[speedPos];
    }

    public void unBindService() {
        // The binder is destroyed before the connection is unbound; the TV variant below skips
        // this step.
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::destroy);
        NullUtil.nonCallback(getAct(), it -> {
            NullUtil.nonCallback(serviceConnection, con -> {
                if (!isUnBind) {
                    it.unbindService(con);
                    isUnBind = true;
                    con.isConnection = false;
                    serviceConnection = null;
                    playAudioBinder = null;
                }
            });
        });
    }

    /**
     * Same unbind sequence as unBindService, but the binder's destroy is not called.
     */
    public void unBindService4Tv() {
        NullUtil.nonCallback(getAct(), it -> {
            NullUtil.nonCallback(serviceConnection, con -> {
                if (!isUnBind) {
                    it.unbindService(con);
                    isUnBind = true;
                    con.isConnection = false;
                    serviceConnection = null;
                    playAudioBinder = null;
                }
            });
        });
    }

    public void changePlayState() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayState);
    }

    public void changePlayStatePlay() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayStatePlay);
    }

    public void changePlayStatePause() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::changePlayStatePause);
    }

    public void resetPlayInit() {
        NullUtil.nonCallback(playAudioBinder, CommonPlaySingleRawBinder::resetPlayInit);
    }

    /**
     * The first argument is always 0 here; the position is in milliseconds.
     */
    public void seek(int positionMs) {
        NullUtil.nonCallback(playAudioBinder, it -> it.seek(0, positionMs));
    }

    private static class ServiceConnectionImpl implements ServiceConnection {

        /**
         * True from onServiceConnected until onServiceDisconnected or until the presenter unbinds.
         */
        boolean isConnection = false;

        private final Consumer<CommonPlaySingleRawBinder> bindCallback;

        private ServiceConnectionImpl(Consumer<CommonPlaySingleRawBinder> bindCallback) {
            this.bindCallback = bindCallback;
        }


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isConnection = true;
            // A binder of another type still marks the connection live but never reaches the
            // callback, so playAudioBinder stays null and the next startPlayServer rebinds.
            if (null != service && service instanceof CommonPlaySingleRawBinder) {
                bindCallback.accept((CommonPlaySingleRawBinder) service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isConnection = false;
        }
    }
}
