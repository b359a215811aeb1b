/*
 * Plays the audio of a list of sentences with ExoPlayer inside a foreground service, so playback
 * goes on while the app is in the background. setData builds one concatenated playlist: each
 * FullSentence becomes a cached local file or an HTTP stream. The playlist is prepared paused, and
 * the first READY event seeks into it and starts playback. Clients bind to get a
 * RepeatPlayAudioBinder, register one consumer, then drive play, pause, seeking, speed, mute and
 * repeat mode through the public methods. Player events and a 16 ms handler loop become
 * PlayCallbackData snapshots sent to that consumer. Player calls are guarded against a null
 * player, which destroy leaves behind.
 */
package org.galrodex.app.lib.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatVideoUtil;

public class RepeatPlayAudioService extends Service implements Player.EventListener {

    private static final String TAG = "RepeatPlayAudioService";
    private static final String CHANNEL_NAME = "示例音频播放";
    private static final String CHANNEL_ID = "mst_repeat";

    /**
     * Used both for startForeground in onCreate and for the cancel in onDestroy.
     */
    private static final int NOTIFICATION_ID = 1000;

    /**
     * Message code for the progress loop only; it shares the value of NOTIFICATION_ID, but the two
     * go to different APIs and never meet.
     */
    private static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;


    /**
     * 第一次播放是否设置了数据进度数据
     */
    private boolean firstSetDataSeek = false;
    /**
     * Millisecond offset into the first playlist item, applied once on the first READY after
     * setData and then reset to 0. For example, setData(list, 3000) starts item 0 at 3000 ms.
     */
    private int firstSeekPos = 0;

    /**
     * 储存播放音量
     */
    float saveVolume = Float.MIN_VALUE;

    /**
     * Holds the service weakly, so pending delayed messages do not keep a destroyed service
     * reachable. The referent is rechecked on every message.
     */
    private static class PlayAudioHandler extends Handler {

        private WeakReference<RepeatPlayAudioService> thisClass;

        private PlayAudioHandler(RepeatPlayAudioService thisClass) {
            this.thisClass = new WeakReference<>(thisClass);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg == null || thisClass == null || thisClass.get() == null) {
                return;
            }

            if (msg.what == HANDLER_WHAT_SHOW_PROGRESS) {
                // The next tick is queued before the callback, so the loop repeats about every 16
                // ms until something calls removeMessages with this code.
                sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, 16);
                thisClass.get().callbackProgress();
            }
        }

    }

    private Notification notification;

    private NotificationManagerCompat notificationManager;


    @Override
    public void onCreate() {
        super.onCreate();

        YXLog.e(TAG, "onCreate");

        // Created once per service instance; destroy releases it and nulls the field, and nothing
        // recreates it.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this);
        exoPlayer.addListener(this);

        controlDispatcher = new DefaultControlDispatcher();
        // The default mode is REPEAT_MODE_ALL, so the whole playlist loops until a client picks
        // another mode.
        controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_ALL);

        playAudioHandler = new PlayAudioHandler(this);

        //创建通知管理
        {
            if (notificationManager == null) {
                notificationManager = NotificationManagerCompat.from(getApplicationContext());
            }

            // Notification channels exist only from API 26; older versions build the notification
            // without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                //LED灯
                notificationChannel.enableLights(false);
                //锁屏显示通知
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

        }

        //创建通知
        {
            if (notification == null) {
                notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_4_share)
                        .setContentText("示例英语")
                        .setContentText("努力学习中")
                        .setAutoCancel(false)
                        .setOnlyAlertOnce(true)
                        .build();

                // FLAG_NO_CLEAR stops the user from swiping the notification away while the
                // service runs.
                notification.flags |= Notification.FLAG_NO_CLEAR;

                // The null check above means this runs once, keeping the service in the foreground
                // for its whole life.
                startForeground(NOTIFICATION_ID, notification);
            }
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed; the intent is not
        // read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // One binder is created lazily and returned for every bind.
        if (playAudioBinder == null) {
            playAudioBinder = new RepeatPlayAudioBinder(this);
        }

        return playAudioBinder;
    }

    public void setView(TextureView view) {
        textureView = view;
    }

    /**
     * Pausing must come first, while the player still exists; then the tick loop is stopped and
     * the player released. Afterwards exoPlayer is null, so guarded methods and callbacks do
     * nothing.
     */
    public void destroy() {
        changePlayStatePause();
        NullUtil.nonCallback(playAudioHandler, handler -> {
            handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
        });

        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> exoPlayer1.release());
        exoPlayer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        YXLog.e(TAG, "onDestroy");

        // Drops the view callback registered in setData, so that helper no longer refers to this
        // service.
        CourseRepeatVideoUtil.registerNeed(null);

        destroy();

        NullUtil.nonCallback(notificationManager, compat -> compat.cancel(NOTIFICATION_ID));
    }

    private SimpleExoPlayer exoPlayer;

    private ControlDispatcher controlDispatcher;

    private Consumer<PlayCallbackData> playCallbackDataConsumer;

    private RepeatPlayAudioBinder playAudioBinder;

    private PlayAudioHandler playAudioHandler;

    private TextureView textureView;

    @Override
    public void onLoadingChanged(boolean isLoading) {


    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

        YXLog.e(TAG, "onRepeatModeChanged");

        // Routed to the int overload, which reports REFRESH_PLAY_REPEAT_MODE with the new mode.
        callbackChangePlayStatus(repeatMode);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

        YXLog.e(TAG, "onPositionDiscontinuity reason=" + reason);

        // Every discontinuity, including seeks, reports REFRESH_AUDIO. Only an automatic move to
        // the next item also reports PLAY_STATUS_ENDED.
        callbackChangeAudio();

        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            callbackPlayEnded(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // First READY after setData: seek to window 0 at firstSeekPos, then start playing. The
        // flag keeps this from running again until the next setData.
        if ((Player.STATE_READY == playbackState) && !firstSetDataSeek) {
            NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {
                controlDispatcher.dispatchSeekTo(exoPlayer1, 0, firstSeekPos);
            });

            changePlayStatePlay();

            firstSetDataSeek = true;

            firstSeekPos = 0;
        } else {

            YXLog.e(TAG, String.format(Locale.CHINA, "onPlayerStateChanged playWhenReady=%s , playbackState=%d", String.valueOf(playWhenReady), playbackState));

            // Every other state change reports the current playWhenReady as the play status.
            callbackChangePlayStatus(playWhenReady);

            // Removing before sending keeps a single loop chain. The loop restarts even for a
            // paused state change and runs until ENDED, a pause method or destroy removes it.
            NullUtil.nonCallback(playAudioHandler, handler -> {
                handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
                handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS);
            });

            if (Player.STATE_ENDED == playbackState) {
                NullUtil.nonCallback(playAudioHandler, handler -> {
                    handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
                });
            }
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {


    }

    /**
     * Starts the first item at 0 ms.
     */
    public void setData(ArrayList<FullSentence> data) {
        setData(data, 0);
    }

    /**
     * pos is used as milliseconds into item 0, not as an item index.
     */
    public void setData(ArrayList<FullSentence> data, int pos) {

        firstSetDataSeek = false;
        firstSeekPos = pos;

        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(
                Util.getUserAgent(this, "msg_play_http_audio"));

        DefaultDataSourceFactory localDataSourceFactory = new DefaultDataSourceFactory(
                this, Util.getUserAgent(this, "msg_play_local_audio"));

        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        // Iterates over a snapshot, so changes to the caller's list during the loop have no
        // effect. Items keep list order, so a window index equals the index into data.
        CopyOnWriteArrayList<FullSentence> copy = new CopyOnWriteArrayList<>(data);
        for (FullSentence full : copy) {
            String url = full.getAudioVideo();
            // On a cache hit the item plays from the local file. On a miss it streams the URL and
            // starts caching, so a later setData can use the local file.
            String localPath = FileCacheTask.getInstance().localPath(url);
            if (TextUtils.isEmpty(localPath)) {
                YXLog.e(TAG, "开始缓存 url=" + url);
                FileCacheTask.getInstance().cache(url);
                ExtractorMediaSource mediaSourceAudio = new ExtractorMediaSource.Factory(
                        dataSourceFactory).createMediaSource(Uri.parse(url));
                mediaSource.addMediaSource(mediaSourceAudio);
            } else {
                YXLog.e(TAG, String.format(Locale.CHINA, "使用缓存 url=%s, path=%s", url, localPath));
                ExtractorMediaSource mediaSourceAudio = new ExtractorMediaSource.Factory(
                        localDataSourceFactory).createMediaSource(Uri.fromFile(new File(localPath)));
                mediaSource.addMediaSource(mediaSourceAudio);
            }

        }

        // Prepares paused at the default position; the real seek and start wait for the first
        // READY in onPlayerStateChanged.
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {
            TextureView textureView = CourseRepeatVideoUtil.getView();
            if (null != textureView) {
                exoPlayer1.setVideoTextureView(textureView);
            }
            exoPlayer1.prepare(mediaSource);
            exoPlayer1.setPlayWhenReady(false);
            exoPlayer1.seekToDefaultPosition();
        });

        // A view that appears later is attached to the current player. The field is read at call
        // time, so after destroy the callback does nothing.
        CourseRepeatVideoUtil.registerNeed(view -> {
            if (view == null) {
                return;
            }
            SimpleExoPlayer player = exoPlayer;
            if (player != null) {
                player.setVideoTextureView(view);
            }
        });

    }

    /**
     * Only one consumer is kept; a new registration replaces the previous one.
     */
    public void registerCallback(Consumer<PlayCallbackData> consumer) {
        playCallbackDataConsumer = consumer;
    }

    /**
     * The speed is a factor of normal rate: 1.0 is normal and 0.5 is half speed.
     */
    public void changePlaySpeed(float speed) {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {
            PlaybackParameters playbackParameters = new PlaybackParameters(speed);
            exoPlayer1.setPlaybackParameters(playbackParameters);
        });
    }

    /**
     * pos is the playlist window index; positionMs is the offset inside that item.
     */
    public void seek(int pos, int positionMs) {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> controlDispatcher.dispatchSeekTo(exoPlayer1, pos, positionMs));
    }

    /**
     * Saves the current volume for unMutePlay before setting it to 0.
     */
    public void mutePlay() {

        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {

            saveVolume = exoPlayer1.getVolume();

            exoPlayer1.setVolume(0);
        });

    }

    public void unMutePlay() {

        // Float.MIN_VALUE means no volume has been saved, so unmuting before any mute does
        // nothing. saveVolume is not cleared, so repeated calls restore the same value.
        if (Float.MIN_VALUE == saveVolume) {
            return;
        }

        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> exoPlayer1.setVolume(saveVolume));
    }

    /**
     * Jumps to the start of playlist item pos.
     */
    public void changePlayPos(int pos) {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> controlDispatcher.dispatchSeekTo(exoPlayer1, pos, 0));
    }

    public void setPlaySingleCycle() {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> controlDispatcher.dispatchSetRepeatMode(exoPlayer1, Player.REPEAT_MODE_ONE));
    }

    public void setPlayAllCycle() {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> controlDispatcher.dispatchSetRepeatMode(exoPlayer1, Player.REPEAT_MODE_ALL));
    }

    public void setPlayOffCycle() {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> controlDispatcher.dispatchSetRepeatMode(exoPlayer1, Player.REPEAT_MODE_OFF));
    }

    /**
     * Toggles playback and starts or stops the tick loop to match. In IDLE or ENDED isPlayAudio is
     * false, so this sets playWhenReady to true.
     */
    public void changePlayState() {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {

            boolean audio = isPlayAudio();

            exoPlayer1.setPlayWhenReady(!audio);

            if (audio) {
                NullUtil.nonCallback(playAudioHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            } else {
                NullUtil.nonCallback(playAudioHandler, handler -> handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));
            }

        });

    }

    /**
     * Does nothing when already playing, which avoids starting a second tick chain.
     */
    public void changePlayStatePlay() {

        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {

            if (!isPlayAudio()) {
                exoPlayer1.setPlayWhenReady(true);

                NullUtil.nonCallback(playAudioHandler, handler -> handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));

            }

        });
    }

    /**
     * Does nothing unless playing; otherwise it pauses and stops progress ticks.
     */
    public void changePlayStatePause() {
        NullUtil.nonCallback(exoPlayer, exoPlayer1 -> {

            if (isPlayAudio()) {
                exoPlayer1.setPlayWhenReady(false);
                NullUtil.nonCallback(playAudioHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            }

        });
    }

    /**
     * REPEAT_MODE_ONE switches to ALL; ALL or OFF switches to ONE.
     */
    public void changePlayRepeatMode() {

        if (exoPlayer == null) {
            return;
        }

        if (Player.REPEAT_MODE_ONE == exoPlayer.getRepeatMode()) {
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_ALL);
        } else {
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_ONE);
        }
    }

    /**
     * True only in BUFFERING or READY with playWhenReady set. IDLE and ENDED read as not playing
     * even when playWhenReady is true.
     */
    public boolean isPlayAudio() {

        if (exoPlayer == null) {
            return false;
        }

        int playbackState = exoPlayer.getPlaybackState();

        if ((Player.STATE_BUFFERING != playbackState) && (Player.STATE_READY != playbackState)) {
            return false;
        }

        return exoPlayer.getPlayWhenReady();
    }

    /**
     * The progress, audio-change and ended wrappers always pass true; only the status wrapper
     * forwards a real value.
     */
    private void callbackProgress() {
        callbackData(PlayCallbackData.PlayCallbackDataType.REFRESH_PROGRESS, true);
    }

    private void callbackChangeAudio() {
        callbackData(PlayCallbackData.PlayCallbackDataType.REFRESH_AUDIO, true);
    }

    private void callbackChangePlayStatus(boolean play) {
        callbackData(PlayCallbackData.PlayCallbackDataType.REFRESH_PLAY_STATUS, play);
    }

    private void callbackPlayEnded(boolean ended) {
        callbackData(PlayCallbackData.PlayCallbackDataType.PLAY_STATUS_ENDED, ended);
    }

    /**
     * Separate overload that carries the repeat mode instead of a position snapshot.
     */
    private void callbackChangePlayStatus(int repeatMode) {

        if (exoPlayer == null) {
            return;
        }

        NullUtil.nonCallback(playCallbackDataConsumer, consumer -> {

            PlayCallbackData playCallbackData = new PlayCallbackData(PlayCallbackData.PlayCallbackDataType.REFRESH_PLAY_REPEAT_MODE);
            playCallbackData.repeatMode = repeatMode;
            consumer.accept(playCallbackData);

        });

    }


    /**
     * Builds a snapshot: millisecond positions and duration read from the player, pos as the
     * current window index, and play as given. Nothing is sent if the player is gone or no
     * consumer is registered.
     */
    private void callbackData(PlayCallbackData.PlayCallbackDataType type, boolean play) {

        if (exoPlayer == null) {
            return;
        }

        NullUtil.nonCallback(playCallbackDataConsumer, consumer -> {

            PlayCallbackData playCallbackData = new PlayCallbackData(type);

            playCallbackData.currentPosition = exoPlayer.getCurrentPosition();
            playCallbackData.bufferedPosition = exoPlayer.getBufferedPosition();
            playCallbackData.contentDuration = exoPlayer.getContentDuration();

            playCallbackData.pos = exoPlayer.getCurrentWindowIndex();
            playCallbackData.playWhenReady = play;

            consumer.accept(playCallbackData);

        });

    }

}
