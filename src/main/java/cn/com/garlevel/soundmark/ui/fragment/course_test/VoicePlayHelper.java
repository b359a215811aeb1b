/*
 * Plays one audio clip at a time into a VoicePlayView, keeping its play icon and seek bar in step
 * with a single shared MediaPlayer. A call to play either starts the path, stops it when the same
 * path is passed again, or stops the current clip and starts a new one. Playback is prepared
 * asynchronously. Once prepared, it seeks to the bar's position, starts, and begins a 100 ms
 * polling loop in SeekHandler that mirrors the position onto the bar. Completion, errors and a
 * repeated path all go through destroy, which releases the player and resets the view, so the next
 * play builds a fresh player.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.SeekBar;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class VoicePlayHelper implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "VoicePlayHelper";

    /**
     * Created lazily by getInstance under mLock. Because there is only one instance, every
     * VoicePlayView shares one player, so starting a clip always stops the previous one first.
     */
    private static VoicePlayHelper mInstance;
    private static final Object mLock = new Object();

    private MediaPlayer mMediaPlayer;

    /**
     * Non-empty while a clip is loaded or playing. play compares the next path against it to
     * choose between toggling off and switching clips.
     */
    private String mCurrentPath;
    private VoicePlayView mCurrentPlayView;
    /**
     * While true, SeekHandler does not write the position to the bar. It is set during preparation
     * and while the user drags, and cleared in onPrepared and when the drag ends.
     */
    private boolean isSwap = false;

    /**
     * Used only to show and hide the loading indicator, and only when it is a BaseActivity.
     */
    private Activity mAct;

    private SeekHandler mSeekHandler;

    private VoicePlayHelper() {
        mMediaPlayer = new MediaPlayer();
        mSeekHandler = new SeekHandler(this);
    }

    /**
     * Queued messages reach the helper only through a weak reference, so pending polls do not keep
     * it reachable on their own.
     */
    private static class SeekHandler extends Handler {
        private WeakReference<VoicePlayHelper> helperRef;

        public SeekHandler(VoicePlayHelper helper) {
            helperRef = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning here without rescheduling ends the polling chain once stop() has released
            // and nulled the player.
            if (helperRef == null || helperRef.get() == null || helperRef.get().mMediaPlayer == null) {
                return;
            }
            VoicePlayHelper helper = helperRef.get();
            // A non-zero position means audio is actually playing, so the loading indicator is
            // dismissed; this repeats on every tick.
            if (helper.mMediaPlayer.getCurrentPosition() != 0) {
                helper.dismissLoading();
            }
            YXLog.d(TAG, "all:" + helperRef.get().mMediaPlayer.getDuration() + " - current:" + helperRef.get().mMediaPlayer.getCurrentPosition());
            if (!helper.isSwap) {
                helperRef.get().mCurrentPlayView.seekBar.setProgress(helperRef.get().mMediaPlayer.getCurrentPosition());
                helperRef.get().showTime(helperRef.get().mMediaPlayer.getDuration(), helperRef.get().mMediaPlayer.getCurrentPosition());
            }
            // Reschedules itself with what value 100, the same value that onPrepared sends and
            // stop() removes; that removal is what ends the loop during normal playback.
            sendEmptyMessageDelayed(100, 100);
        }
    }

    public static VoicePlayHelper getInstance() {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new VoicePlayHelper();
            }
            return mInstance;
        }
    }

    public void play(Activity act, String url, VoicePlayView playView) {
        if (TextUtils.isEmpty(url)) {
            ToastAlone.showLong("音频无效");
            return;
        }
        play(act, url, playView, "");
    }

    /**
     * With nothing loaded, the view and path are stored and playback starts. Otherwise the current
     * clip is stopped first, which resets the old view. Passing the same path again ends there as
     * a toggle, while a different path becomes current and starts.
     */
    private void play(Activity act, String path, VoicePlayView playView, String fileName) {
        mAct = act;
        if (TextUtils.isEmpty(mCurrentPath)) {
            mCurrentPlayView = playView;
            mCurrentPath = path;
            play();
        } else {
            stop();
            if (mCurrentPath.equals(path)) {
                destroy();
            } else {
                mCurrentPlayView = playView;
                mCurrentPath = path;
                play();
            }
        }
    }

    /**
     * Returns the helper to the idle state that play checks with TextUtils.isEmpty. A second call
     * does nothing more, because stop() skips null members.
     */
    public void destroy() {
        stop();
        mCurrentPlayView = null;
        mCurrentPath = null;
    }

    private void play() {
        // stop() nulls the player after releasing it, so every play after a stop builds a new
        // MediaPlayer here.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        showLoading();

        try {
            mMediaPlayer.setDataSource(mCurrentPath);
            mMediaPlayer.setVolume(0.7f, 0.7f);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            // prepareAsync returns at once. The prepared callback then seeks, starts and begins
            // polling, so the bar is enabled only once the duration is known.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp == null) {
                        return;
                    }
                    isSwap = false;
                    // Resumes from whatever the bar holds; stop() resets it to 0, so a replay
                    // begins at the start.
                    mMediaPlayer.seekTo(mCurrentPlayView.seekBar.getProgress());
                    mMediaPlayer.start();
                    mCurrentPlayView.seekBar.setOnSeekBarChangeListener(VoicePlayHelper.this);
                    // Progress uses the player's own position units, so the max is getDuration and
                    // seekTo can take the progress value directly.
                    mCurrentPlayView.seekBar.setMax(mMediaPlayer.getDuration());
                    mCurrentPlayView.seekBar.setEnabled(true);
                    mCurrentPlayView.seekBar.setClickable(true);
                    mSeekHandler.sendEmptyMessage(100);
                }
            });
            // Set before preparation finishes so that no poll overwrites the bar until onPrepared
            // clears it.
            isSwap = true;
            mCurrentPlayView.imavPlayBtn.setImageResource(R.drawable.soundmark_entrance_voice_stop);
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            destroy();
        }
    }

    /**
     * Removes pending polls first, so no tick touches a released player. It then releases the
     * player and puts the view back to the play icon and a disabled bar at 0.
     */
    private void stop() {
        if (mSeekHandler != null) {
            mSeekHandler.removeMessages(100);
        }
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Nulling in finally means a throwing stop() or release() still leaves no released
                // player for play() to reuse.
                mMediaPlayer = null;
            }
        }
        if (mCurrentPlayView != null) {
            mCurrentPlayView.imavPlayBtn.setImageResource(R.drawable.soundmark_entrance_test_voice_play);
            mCurrentPlayView.seekBar.setOnSeekBarChangeListener(null);
            mCurrentPlayView.seekBar.setProgress(0); //进度还原到零点
            mCurrentPlayView.seekBar.setEnabled(false);
            mCurrentPlayView.seekBar.setClickable(false);
        }
    }
    private void showLoading() {
        if (mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).showLoading();
        }
    }

    private void dismissLoading() {
        if (mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).dismissLoading();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mMediaPlayer != null) {
            // Reports the full duration as the current time before destroy resets the view.
            showTime(mMediaPlayer.getDuration(), mMediaPlayer.getDuration());
        }
        destroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Errors clear the loading indicator and reset the view the same way completion does.
        dismissLoading();
        destroy();
        return false;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //用户拖动进度条时跳转播放位置
        if (mMediaPlayer != null && fromUser) {
            // Only user changes seek. The handler's own setProgress calls arrive with fromUser
            // false, so they never feed back into seekTo.
            mMediaPlayer.seekTo(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses the handler's bar updates while the finger is down, so the drag is not
        // overwritten.
        isSwap = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSwap = false;
    }

    private void showTime(int duration, int current) {
    }
}
