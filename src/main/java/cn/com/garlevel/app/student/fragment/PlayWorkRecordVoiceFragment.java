/*
 * Shows a modal dialog that streams one voice recording from a URL, with a play/pause toggle, a
 * seek bar and labels for elapsed and total time. The first tap creates a MediaPlayer and prepares
 * it asynchronously. Once it is prepared, playback starts from the seek bar's position, and
 * SeekHandler polls every 100 ms to move the bar and labels. The flags isPlay, isPreparing and
 * isSwap are shared by the click listener, the player callbacks and the handler. Completion, a
 * data-source failure and the view, detach and destroy callbacks all go through destroy, which
 * stops polling and releases the player, so the next tap starts over.
 */
package cn.com.garlevel.app.student.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatSeekBar;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class PlayWorkRecordVoiceFragment extends AppCompatDialogFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {

    private static final String PARAM_TEACHER_AVATAR = "teacherAvatar";
    private static final String PARAM_VOICE_URL = "voiceUrl";
    private static final String PARAM_VOICE_DURATION = "voiceDuration";

    private static final String TAG = "PlayWorkRecordVoiceFrag";

    /**
     * Arguments go into a Bundle so they survive fragment recreation; onCreate reads back the
     * avatar, URL and duration.
     */
    public static PlayWorkRecordVoiceFragment newInstance(String teacherAvatar, String contractNum, String voiceUrl, int voiceDuration) {
        Bundle args = new Bundle();
        args.putString(PARAM_TEACHER_AVATAR, teacherAvatar);
        args.putString(PARAM_VOICE_URL, voiceUrl);
        args.putInt(PARAM_VOICE_DURATION, voiceDuration);
        PlayWorkRecordVoiceFragment fragment = new PlayWorkRecordVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Captured in onCreate and used only to show or hide the host's loading indicator when it is a
     * BaseActivity.
     */
    private Activity mAct;
    private SeekHandler mSeekHandler;
    private SimpleDraweeView sdvStudentAvatar;
    private SimpleDraweeView sdvTeacherAvatar;
    private TextView tvPlayTime;
    private TextView tvAllTime;
    private AppCompatSeekBar seekBar;
    private TextView tvPlay;
    private TextView tvDownload;
    private String teacherAvatar;
    /**
     * While true (the bar is being dragged, or the player is preparing), SeekHandler leaves the
     * bar and time labels alone so it does not fight the user.
     */
    private boolean isSwap = false;
    private String voiceUrl;
    private int voiceDuration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teacherAvatar = getArguments().getString(PARAM_TEACHER_AVATAR);
            voiceUrl = getArguments().getString(PARAM_VOICE_URL);
            voiceDuration = getArguments().getInt(PARAM_VOICE_DURATION);
        }
        mAct = getActivity();
        // Created on the thread running onCreate, so polling messages are handled on that thread's
        // looper.
        mSeekHandler = new SeekHandler(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_play_work_record_voice, container, false);
        sdvStudentAvatar = view.findViewById(R.id.sdvStudentAvatar);
        sdvTeacherAvatar = view.findViewById(R.id.sdvTeacherAvatar);
        tvPlayTime = view.findViewById(R.id.tvPlayTime);
        tvAllTime = view.findViewById(R.id.tvAllTime);
        tvPlay = view.findViewById(R.id.tvPlay);
        tvDownload = view.findViewById(R.id.tvDownload);
        seekBar = view.findViewById(R.id.seekBar);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Outside taps and Back (the key listener consumes KEYCODE_BACK by returning true) cannot
        // close the dialog, so tvDownload's dismiss is the way out.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // The student avatar comes from the logged-in account rather than from the arguments.
        sdvStudentAvatar.setImageURI(UserManager.getLoginAccount().avatarOri);
        sdvTeacherAvatar.setImageURI(teacherAvatar);
        tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YXLog.e(TAG, "onClick() called with: isPlay = [" + isPlay + "]");
                // Pausing keeps the player and its position, so the next tap can resume without
                // preparing again.
                if (isPlay) {
                    pause();
                    tvPlay.setText("播放");
                    tvPlay.setTextColor(Color.parseColor("#4CAF50"));
                } else {
                    tvPlay.setText("暂停");
                    tvPlay.setTextColor(Color.parseColor("#E91E63"));
                    // A null player means the first tap or a tap after teardown, so a fresh player
                    // is built. During preparation isPlay is still false, so a second tap only
                    // re-sets the label, and playback begins when onPrepared fires.
                    if (mMediaPlayer == null) {
                        play();
                    } else if (!isPreparing) {
                        mMediaPlayer.start();
                        // Restarts the polling loop that pause removed.
                        mSeekHandler.sendEmptyMessage(100);
                        isPlay = true;
                    }
                }
            }
        });
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        seekBar.setOnSeekBarChangeListener(this);
    }

    private MediaPlayer mMediaPlayer;
    private boolean isPlay = false;
    private boolean isPreparing = false;

    /**
     * Returns as soon as preparation is queued; playback, the bar range and polling are set up in
     * onPrepared.
     */
    private void play() {
        YXLog.e(TAG, "play() called");
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // The indicator stays up until SeekHandler sees a nonzero position or destroy runs.
        showLoading();
        try {
            mMediaPlayer.setDataSource(voiceUrl);
            mMediaPlayer.setVolume(1, 1);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.prepareAsync();
            isPreparing = true;
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Ignores a callback from a player that is no longer the current one, for
                    // example after destroy cleared the field during preparation.
                    if (mp == null || mp != mMediaPlayer) {
                        return;
                    }
                    isPreparing = false;
                    isSwap = false;
                    // Progress is in milliseconds, so a bar left at 0 starts from the beginning.
                    mMediaPlayer.seekTo(seekBar.getProgress());
                    mMediaPlayer.start();
                    isPlay = true;
                    seekBar.setOnSeekBarChangeListener(PlayWorkRecordVoiceFragment.this);
                    // Bar max is the duration in milliseconds, so progress and seekTo share one
                    // unit; a 65000 ms clip gives max 65000.
                    seekBar.setMax(mMediaPlayer.getDuration());
                    seekBar.setEnabled(true);
                    seekBar.setClickable(true);
                    tvAllTime.setVisibility(View.VISIBLE);
                    // destroy clears the handler field, so a new one may be needed here.
                    if (mSeekHandler == null) {
                        mSeekHandler = new SeekHandler(PlayWorkRecordVoiceFragment.this);
                    }
                    mSeekHandler.sendEmptyMessage(100);
                }
            });
            // Holds bar updates off until onPrepared clears the flag.
            isSwap = true;
        } catch (IOException e) {
            e.printStackTrace();
            tvPlay.setText("播放");
            tvPlay.setTextColor(Color.parseColor("#4CAF50"));
            destroy("play");
        }
    }

    private void showLoading() {
        YXLog.e(TAG, "showLoading() called");
        if (mAct != null && mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).showLoading();
        }
    }

    private void dismissLoading() {
        if (mAct != null && mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroy("onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destroy("onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy("onDestroy");
    }

    /**
     * Can run several times (completion, then view destruction, detach and destroy). Each step
     * checks for null and the flags are reset, so repeated calls are harmless.
     */
    private void destroy(String from) {
        YXLog.e(TAG, "destroy() called with: from = [" + from + "]");
        if (mSeekHandler != null) {
            mSeekHandler.removeMessages(100);
        }
        mSeekHandler = null;
        dismissLoading();
        if (mMediaPlayer != null) {
            try {
                // stop can throw when the player is in a state that does not allow it; reset and
                // release in finally still run, and the field is cleared.
                mMediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        isPreparing = false;
        isPlay = false;
    }

    private void pause() {
        // Polling stops first so the bar freezes at the paused position.
        if (mSeekHandler != null) {
            mSeekHandler.removeMessages(100);
        }
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isPlay = false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        YXLog.e(TAG, "onCompletion() called with: mp = [" + mp + "]");
        // Reads the duration before destroy releases the player; the order matters. The total is
        // shown and elapsed resets to 00:00.
        showTime(mMediaPlayer.getDuration(), 0);
        seekBar.setProgress(0);
        tvPlay.setText("播放");
        tvPlay.setTextColor(Color.parseColor("#4CAF50"));
        destroy("onCompletion");
        isPlay = false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        YXLog.e(TAG, "onError() called with: mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");
        // Returning false makes MediaPlayer also call onCompletion, so errors end in the same
        // teardown.
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        YXLog.e(TAG, "onProgressChanged() called with: seekBar = [" + seekBar + "], progress = [" + progress + "], fromUser = [" + fromUser + "]");
        // Only drags seek. SeekHandler's programmatic setProgress reports fromUser false, so it
        // does not feed back into seekTo.
        if (mMediaPlayer != null && fromUser) {
            mMediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses SeekHandler's writes to the bar until the finger lifts.
        isSwap = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSwap = false;
    }

    /**
     * Formats millisecond values as minutes and seconds, e.g. 65000 gives 01:05.
     */
    private void showTime(int allTime, int playTime) {
        tvAllTime.setVisibility(View.VISIBLE);
        tvAllTime.setText(new DateTime(allTime).toString("mm:ss"));
        tvPlayTime.setText(new DateTime(playTime).toString("mm:ss"));
    }

    /**
     * Holds the fragment weakly so queued messages do not keep a dismissed dialog alive.
     */
    private static class SeekHandler extends Handler {

        private WeakReference<PlayWorkRecordVoiceFragment> fragmentRef;

        SeekHandler(PlayWorkRecordVoiceFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops the loop without rescheduling once the fragment is gone or destroy has
            // released the player.
            if (fragmentRef == null || fragmentRef.get() == null || fragmentRef.get().mMediaPlayer == null) {
                return;
            }
            PlayWorkRecordVoiceFragment fragment = fragmentRef.get();
            // A nonzero position means audio is flowing, so the loading indicator can go.
            if (fragment.mMediaPlayer.getCurrentPosition() != 0) {
                fragment.dismissLoading();
            }
            YXLog.e(TAG, "all:" + fragmentRef.get().mMediaPlayer.getDuration() + " - current:" + fragmentRef.get().mMediaPlayer.getCurrentPosition());
            if (!fragment.isSwap) {
                fragmentRef.get().seekBar.setProgress(fragmentRef.get().mMediaPlayer.getCurrentPosition());
                fragmentRef.get().showTime(fragmentRef.get().mMediaPlayer.getDuration(),
                        fragmentRef.get().mMediaPlayer.getCurrentPosition());
            }
            // Reschedules itself every 100 ms; the loop ends only through removeMessages or the
            // early return above.
            sendEmptyMessageDelayed(100, 100);
        }
    }
}
