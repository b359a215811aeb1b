/*
 * Plays one voice clip at a time through one shared instance, binding an Android MediaPlayer to
 * the VoicePlayView whose seek bar and labels show its progress. A play call starts a new path,
 * but asking for the path already held stops and clears it, so the same call works as a play/stop
 * toggle. After prepareAsync completes, the prepared callback starts playback and SeekHandler
 * repeats every 100 ms to move the seek bar, refresh the times and post VoicePlayEvent. stop()
 * releases and nulls the player, resets the bound view and posts VoicePlayDoneEvent, so the next
 * play builds a fresh MediaPlayer.
 */
package cn.com.garlevel.app.homework.helper;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.log.YXLog;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class VoicePlayHelper implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "VoicePlayHelper";
    private static VoicePlayHelper mInstance;

    /**
     * Creates the instance lazily under mLock, so concurrent first calls all receive the same
     * object.
     */
    public static VoicePlayHelper getInstance() {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new VoicePlayHelper();
            }
            return mInstance;
        }
    }

    private VoicePlayHelper() {

    }

    /**
     * stop() sets this to null, and play() creates a new player when it finds null, so each clip
     * gets a fresh player.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private VoicePlayView mCurrentPlayView;
    private String mCurrentPath;
    private SeekHandler mSeekHandler = new SeekHandler(this);

    /**
     * True while the player is preparing or the user drags the seek bar; while true, SeekHandler
     * leaves the seek bar and labels alone so a drag is not overwritten.
     */
    private boolean isSwap = false;
    /**
     * Total-length text shown once prepared; the first tick right after replaces it through
     * showTime with the player's own duration.
     */
    private String mAllTime;
    private Activity mAct;
    private static final Object mLock = new Object();

    /**
     * Polls the player every 100 ms to refresh the seek bar and time labels while playing.
     */
    private static class SeekHandler extends Handler {
        private WeakReference<VoicePlayHelper> helperRef;

        SeekHandler(VoicePlayHelper helper) {
            this.helperRef = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returning here also ends the loop, because no further message is scheduled.
            if (helperRef == null || helperRef.get() == null || helperRef.get().mMediaPlayer == null) {
                return;
            }
            VoicePlayHelper helper = helperRef.get();
            // A nonzero position means audio is actually advancing, so the loading indicator
            // raised by play() can be hidden.
            if (helper.mMediaPlayer.getCurrentPosition() != 0) {
                helper.dismissLoading();
            }
            YXLog.d(TAG, "all:" + helperRef.get().mMediaPlayer.getDuration()
                    + " - current:" + helperRef.get().mMediaPlayer.getCurrentPosition());
            if (!helper.isSwap) {
                helperRef.get().mCurrentPlayView.seekBar
                        .setProgress(helperRef.get().mMediaPlayer.getCurrentPosition());
                helperRef.get().showTime(helperRef.get().mMediaPlayer.getDuration(),
                        helperRef.get().mMediaPlayer.getCurrentPosition());
            }
            EventBus.getDefault().post(new VoicePlayEvent(helper.mCurrentPath));
            // Reschedules with the same what value (100) that stop() removes, giving one tick
            // every 100 ms until stop() runs.
            sendEmptyMessageDelayed(100, 100);
        }
    }

    public void play(Activity act, String path, VoicePlayView view) {
        play(act, path, view, "");
    }

    /**
     * Example: play(A) starts A; a second play(A) stops and clears A; play(A) then play(B) stops A
     * and starts B on B's view. mAllTime and mAct are replaced on every call, even when the call
     * ends in destroy().
     */
    public void play(Activity act, String path, VoicePlayView view, String allTime) {
        mAllTime = allTime;
        mAct = act;
        if (TextUtils.isEmpty(mCurrentPath)) {
            mCurrentPlayView = view;
            mCurrentPath = path;
            play();
        } else {
            // Runs while mCurrentPlayView still points to the previous view, so that view is reset
            // before a new one is bound.
            stop();
            if (mCurrentPath.equals(path)) {
                destroy();
            } else {
                mCurrentPlayView = view;
                mCurrentPath = path;
                play();
            }
        }
    }

    public void destroy() {
        stop();
        mCurrentPlayView = null;
        mCurrentPath = null;
    }

    private void play() {
        TextUtils.isEmpty(mCurrentPath);
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // The indicator stays up until SeekHandler sees a nonzero position or stop() hides it.
        showLoading();
        try {
            mMediaPlayer.setDataSource(mCurrentPath);
            mMediaPlayer.setVolume(0.7f, 0.7f);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp == null) return;
                    isSwap = false;
                    // Playback starts at the view's current seek-bar progress; stop() resets a
                    // view's bar to 0, so a reset view starts from the beginning.
                    mMediaPlayer.seekTo(mCurrentPlayView.seekBar.getProgress());
                    mMediaPlayer.start();
                    mCurrentPlayView.seekBar.setOnSeekBarChangeListener(VoicePlayHelper.this);
                    // The bar's range is the clip length in milliseconds, the same unit
                    // SeekHandler and onProgressChanged use for positions.
                    mCurrentPlayView.seekBar.setMax(mMediaPlayer.getDuration());
                    mCurrentPlayView.seekBar.setEnabled(true);
                    mCurrentPlayView.seekBar.setClickable(true);
                    mCurrentPlayView.tvAllTime.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mAllTime)) {
                        mCurrentPlayView.tvAllTime.setText("00:00");
                    } else {
                        mCurrentPlayView.tvAllTime.setText(mAllTime);
                    }
                    mSeekHandler.sendEmptyMessage(100);
                }
            });
            // Marks the player as not yet ready; onPrepared clears the flag before the first tick
            // is sent.
            isSwap = true;
            mCurrentPlayView.imavPlayBtn.setImageResource(R.mipmap.group_task_icon_suspend);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from setDataSource releases the player and clears the path, so the
            // next call is treated as a fresh start.
            destroy();
        }
    }

    private void stop() {
        // Ticks are removed before the player is released, so no tick reads a player that is about
        // to be nulled.
        if (mSeekHandler != null) {
            mSeekHandler.removeMessages(100);
        }
        dismissLoading();
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The player is nulled even if stop() or release() throws, for example on a player
                // that never finished preparing, so play() will create a new one.
                mMediaPlayer = null;
            }
        }
        if (mCurrentPlayView != null) {
            mCurrentPlayView.imavPlayBtn.setImageResource(R.mipmap.group_task_icon_play);
            mCurrentPlayView.seekBar.setOnSeekBarChangeListener(null);
            mCurrentPlayView.seekBar.setProgress(0);
            mCurrentPlayView.seekBar.setEnabled(false);
            mCurrentPlayView.seekBar.setClickable(false);

            mCurrentPlayView.tvPlayTime.setText(new DateTime(0).toString("mm:ss"));
        }

        // Carries mCurrentPath as it is at this moment; destroy() clears the path only after this
        // returns.
        EventBus.getDefault().post(new VoicePlayDoneEvent(mCurrentPath));
    }

    private void showLoading() {
        // Only a BaseActivity shows an indicator; any other activity plays without one.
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
        // Fills the played label with the full length so the view ends showing, for example, 01:05
        // / 01:05. After onError the player is already released, and only destroy() runs.
        if (mMediaPlayer != null) {
            showTime(mMediaPlayer.getDuration(), mMediaPlayer.getDuration());
        }
        destroy();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false reports the error as unhandled to MediaPlayer.
        destroy();
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek the player; the progress SeekHandler sets arrives with
        // fromUser false, so it does not feed back into seekTo.
        if (mMediaPlayer != null && fromUser) {
            mMediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops SeekHandler from moving the thumb while the finger is on it.
        isSwap = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSwap = false;
    }

    /**
     * Needs a bound view; both callers, SeekHandler and onCompletion, run only while
     * mCurrentPlayView is set. Milliseconds are printed as mm:ss, so minutes past an hour wrap
     * around.
     */
    private void showTime(int allTime, int playTime) {
        mCurrentPlayView.tvAllTime.setVisibility(View.VISIBLE);
        mCurrentPlayView.tvAllTime.setText(new DateTime(allTime).toString("mm:ss"));
        mCurrentPlayView.tvPlayTime.setText(new DateTime(playTime).toString("mm:ss"));
    }

}
