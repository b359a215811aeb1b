/*
 * Foreground service that plays one audio URL at a time with ExoPlayer, preferring a local copy
 * from FileCacheTask over streaming. Clients bind to get a CommonPlaySingleRawBinder, call setData
 * to load a source, and then drive playback. The service listens to player state changes and
 * pushes PlayCallbackData to one registered consumer. While audio plays, PlayAudioHandler reposts
 * a message every 16 ms to report progress; pause, end and destroy paths remove that message to
 * stop the loop. exoPlayer, controlDispatcher and playAudioHandler are created together in init
 * and cleared together in release.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.ui.course.repeat.CourseRepeatVideoUtil;

/**
 * 播放单个音频的前台服务
 */
public class CommonPlaySingleRawService extends Service implements Player.EventListener {


    private static final String TAG = "CommonPlaySingleRawService";
    /**
     * Message code for the progress loop; it lives in the Handler's what space, separate from
     * NOTIFICATION_ID, even though both are 1000.
     */
    private static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;
    private static final int NOTIFICATION_ID = 1000;
    /**
     * Used both to create the channel on Android 8.0+ and to build the notification, so the two
     * ids must match.
     */
    private static final String CHANNEL_ID = "mst_repeat";
    private static final String CHANNEL_NAME = "蓝鲸音频播放";
    private SimpleExoPlayer exoPlayer;
    private DefaultHttpDataSourceFactory httpDataFactory;
    private DefaultDataSourceFactory localDataSource;
    private CommonPlaySingleRawBinder playAudioBinder;
    private Notification notification;
    private NotificationManagerCompat notificationManager;
    private Consumer<CommonPlaySingleRawBinder.PlayCallbackData> playCallbackDataConsumer;//音频播放监听
    private ControlDispatcher controlDispatcher;
    private PlayAudioHandler playAudioHandler;
    /**
     * Set by setData and compared in changePlayStatePause(String), so only the matching source is
     * paused.
     */
    private String playRawUrl;//当前准备播放的地址


    @Override
    public void onCreate() {
        super.onCreate();
        YXLog.e(TAG, "onCreate this=" + this);
        // Creates the player, dispatcher and handler only when exoPlayer is null, so a repeated
        // call keeps the existing ones.
        init();
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(getApplicationContext());
        }
        // Notification channels exist only from API 26; the builder below is given CHANNEL_ID
        // either way, and NotificationCompat ignores it on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android8.0 NO.1 创建通道
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            NullUtil.nonCallback(notificationManager, notificationCompat -> notificationCompat.createNotificationChannel(channel));
        }
        if (notification == null) {
            //Android8.0 NO.2 创建消息
            notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon_4_share)
                    .setContentTitle("蓝鲸英语")
                    .setContentText("努力学习中")
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true)
                    .build();
            // FLAG_NO_CLEAR keeps the notification from being removed by the clear-all action
            // while the service runs.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // Runs only when notification was null, so foreground is entered once per service
            // instance, during onCreate.
            startForeground(NOTIFICATION_ID, notification);
        }

    }

    /**
     * 初始化相关变量，方便多次切换后继续播放
     */
    private void init() {
        if (exoPlayer == null) {
            //绑定播放器
            exoPlayer = new SimpleExoPlayer.Builder(this).build();
            //播放器绑定监听
            exoPlayer.addListener(this);
            controlDispatcher = new DefaultControlDispatcher();
            // Playback starts with looping off; setPlaySingleCycle, setPlayAllCycle,
            // setPlayOffCycle and changePlayRepeatMode change it later.
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_OFF);
            // Built with the no-argument Handler constructor on the thread running onCreate, which
            // is the main thread, and it holds this service only weakly.
            playAudioHandler = new PlayAudioHandler(this);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        YXLog.e(TAG, "onBind() this=" + this);
        // One binder per service instance, so every bind gets the same object.
        if (playAudioBinder == null) {
            playAudioBinder = new CommonPlaySingleRawBinder(this);
        }
        return playAudioBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        YXLog.e(TAG, "onUnbind() this=" + this);
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        YXLog.e(TAG, "onRebind() this=" + this);
        super.onRebind(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed, without
        // redelivering the intent.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YXLog.e(TAG, "onDestroy this=" + this);
        CourseRepeatVideoUtil.registerNeed(null);
        //通知取消音乐播放
        NullUtil.nonCallback(notificationManager, notificationCompat -> notificationCompat.cancel(NOTIFICATION_ID));
        // destroy may already have run release; the second run finds exoPlayer null.
        release();
    }


    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        YXLog.e(TAG, String.format(Locale.CHINA,
                "onPlayerStateChanged playWhenReady=%s , playbackState=%d",
                String.valueOf(playWhenReady), playbackState));
        // Every state change is reported as REFRESH_PLAY_STATUS before the branches below,
        // including the first READY after setData.
        callbackChangePlayStatus(playWhenReady);
        //首次准备完成时，按设置决定是否自动播放
        if (Player.STATE_READY == playbackState && !firstSetData) {
            if (isAutoPlayAudio) {
                changePlayStatePlay();
            }
            firstSetData = true;
            return;
        }
        if (Player.STATE_READY == playbackState && playWhenReady) {
            //开始播放，刷新进度
            NullUtil.nonCallback(playAudioHandler, handler -> {
                // Removing before sending keeps a single progress loop even if changePlayStatePlay
                // or changePlayState already started one.
                handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
                handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS);
            });
        } else if (Player.STATE_READY == playbackState) {
            //暂停的进度停止
            NullUtil.nonCallback(playAudioHandler, handler -> {
                // READY without playWhenReady means paused, so progress reporting stops.
                handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
            });
        } else if (Player.STATE_ENDED == playbackState) {
            // The end is reported before the loop is stopped; with REPEAT_MODE_ONE or
            // REPEAT_MODE_ALL the player loops instead of reaching STATE_ENDED.
            callbackPlayEnded(playWhenReady);
            //手动关闭滚动进度
            NullUtil.nonCallback(playAudioHandler, handler -> {
                handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
            });
        }
    }

    /**
     * 重复播放模式切换时
     */
    @Override
    public void onRepeatModeChanged(int repeatMode) {
        YXLog.e(TAG, "onRepeatModeChanged");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }


    @Override
    public void onPositionDiscontinuity(int reason) {
        YXLog.e(TAG, "onPositionDiscontinuity reason=" + reason);
    }

    /**
     * seek 执行时自动执行
     */
    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * setData resets this to false, and the first READY sets it to true, so the auto-play choice
     * is made once per source.
     */
    private boolean firstSetData = false;

    /**
     * Auto-play flag from the last setData, read only at that source's first READY.
     */
    private boolean isAutoPlayAudio;

    /**
     * 设置播放地址，使用cn.com.garlevel.common.task.FileCacheTask 进行缓存
     *
     * @param rawUrl           播放地址
     * @param isAutoPlayAudio  是否自动播放该音频
     * @see cn.com.garlevel.common.task.FileCacheTask
     * @see CommonPlaySingleRawService#onPlayerStateChanged 在onPlayerStateChanged中自动播放
     */
    public void setData(@NonNull String rawUrl, boolean isAutoPlayAudio) {
        YXLog.d(TAG, "setData() called with: rawUrl = [" + rawUrl + "] this=" + this, true);
        // Pauses first so the old source stops, and its progress loop ends, before the new one is
        // loaded.
        if (isPlayAudio()) {
            changePlayStatePause();
        }
        playRawUrl = rawUrl;
        this.isAutoPlayAudio = isAutoPlayAudio;
        firstSetData = false;
        // Both factories are built on first use and then reused for every later source.
        if (httpDataFactory == null) {
            httpDataFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "msg_play_http_audio"));
        }
        if (localDataSource == null) {
            localDataSource = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "msg_play_local_audio"));
        }
        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        //由于本地资源也使用地址作为资源，所以先判断是否有缓存
        String path = FileCacheTask.getInstance().localPath(rawUrl);
        // An empty or null path means there is no local copy: the URL is streamed over HTTP, and a
        // cache download is requested for later plays.
        if (TextUtils.isEmpty(path)) {
            //无缓存使用地址播放
            YXLog.e(TAG, "开始缓存 url=" + rawUrl);
            //缓存一下，方便下次使用
            FileCacheTask.getInstance().cache(rawUrl);
            mediaSource.addMediaSource(new ProgressiveMediaSource.Factory(httpDataFactory)
                    .createMediaSource(new MediaItem.Builder()
                            .setUri(Uri.parse(rawUrl))
                            .build()));
        } else {
            YXLog.e(TAG, String.format(Locale.CHINA, "使用缓存 url=%s, path=%s", rawUrl, path));
            mediaSource.addMediaSource(new ProgressiveMediaSource.Factory(localDataSource)
                    .createMediaSource(new MediaItem.Builder()
                            .setUri(Uri.fromFile(new File(path)))
                            .build()));
        }

        // prepare with playWhenReady false loads the source without starting it. Playback then
        // starts only through the auto-play branch in onPlayerStateChanged or an explicit play
        // call, and seekToDefaultPosition places the new source at its default position.
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            simpleExoPlayer.setMediaSource(mediaSource);
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(false);
            simpleExoPlayer.seekToDefaultPosition();
        });
    }

    /**
     * 重置播放准备状态
     * 停止播放并回到默认位置
     */
    public void resetPlayInit() {
        // Keeps the current source; it only stops playback and returns to the default position.
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            simpleExoPlayer.setPlayWhenReady(false);
            simpleExoPlayer.seekToDefaultPosition();
        });
    }

    /**
     * 注册回调
     *
     * @param callback 回调注册
     */
    public void registerCallback(@NonNull Consumer<CommonPlaySingleRawBinder.PlayCallbackData> callback) {
        // Single slot: a new callback replaces the old one, and only the latest consumer receives
        // events.
        this.playCallbackDataConsumer = callback;
    }

    /**
     * 修改播放速度，后续会回调onPlaybackParametersChanged
     *
     * @param speed 修改速度
     */
    public void changePlaySpeed(float speed) {
        // 1.0f is normal rate; for example, 1.5f plays 50% faster, and the one-argument
        // PlaybackParameters leaves pitch unchanged.
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed)));
    }

    /**
     * 定位到播放位置
     *
     * @param windowIndex 具体视频片段的index
     * @param positionMs  具体视频的进度
     */
    public void seek(int windowIndex, int positionMs) {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            // Seeks go through the ControlDispatcher rather than calling the player directly, and
            // need both the player and the dispatcher.
            NullUtil.nonCallback(controlDispatcher, controlDispatcher1 -> controlDispatcher1.dispatchSeekTo(simpleExoPlayer, windowIndex, positionMs));
        });
    }

    /**
     * 定位到播放位置，此方式传入的是拖动进度条所走的比例值
     *
     * @param windowIndex 具体视频片段的index
     * @param progress    传入的是拖动进度条所走的比例值
     */
    public void seekByProgress(int windowIndex, float progress) {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            // progress is a fraction of getContentDuration, and the product is cast to int
            // milliseconds; for example, 0.25 on a 200000 ms track seeks to 50000 ms.
            seek(windowIndex, (int) (progress * simpleExoPlayer.getContentDuration()));
        });
    }

    /**
     * 回到开头播放
     */
    public void startPlayFromFront() {
        if (controlDispatcher != null) {
            // Rewinds to window 0 at 0 ms, then sets playWhenReady so playback runs even if it was
            // paused.
            NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> controlDispatcher.dispatchSeekTo(simpleExoPlayer, 0, 0L));
            NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> controlDispatcher.dispatchSetPlayWhenReady(simpleExoPlayer, true));
        }
    }

    /**
     * Float.MIN_VALUE marks that no volume has been saved yet; mutePlay overwrites it with the
     * player's real volume.
     */
    float saveVolume = Float.MIN_VALUE;

    /**
     * 静音
     */
    public void mutePlay() {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            //记忆声音
            saveVolume = simpleExoPlayer.getVolume();
            simpleExoPlayer.setVolume(0f);
        });
    }

    /**
     * 取消静音
     */
    public void unMutePlay() {
        // Before any mutePlay there is nothing to restore, so the volume is left as it is.
        if (Float.MIN_VALUE == saveVolume) {
            //无音频保存 直接退出
            return;
        }
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            //设置为保存的声音
            simpleExoPlayer.setVolume(saveVolume);
        });
    }

    /**
     * 播放模式单曲循环
     */
    public void setPlaySingleCycle() {
        if (controlDispatcher != null) {
            NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> controlDispatcher.dispatchSetRepeatMode(simpleExoPlayer, Player.REPEAT_MODE_ONE));
        }
    }

    /**
     * 播放模式全部循环
     */
    public void setPlayAllCycle() {
        if (controlDispatcher != null) {
            NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> controlDispatcher.dispatchSetRepeatMode(simpleExoPlayer, Player.REPEAT_MODE_ALL));
        }
    }

    /**
     * 关闭循环
     */
    public void setPlayOffCycle() {
        if (controlDispatcher != null) {
            NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> controlDispatcher.dispatchSetRepeatMode(simpleExoPlayer, Player.REPEAT_MODE_OFF));
        }
    }

    /**
     * 切换播放状态
     */
    public void changePlayState() {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            // Read before playWhenReady changes, so isPlay holds the old state and decides the
            // direction of the toggle.
            boolean isPlay = isPlayAudio();
            simpleExoPlayer.setPlayWhenReady(!isPlay);
            // The progress loop follows the toggle: it is removed when pausing and started when
            // resuming.
            if (isPlay) {
                NullUtil.nonCallback(playAudioHandler, playAudioHandler -> playAudioHandler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            } else {
                NullUtil.nonCallback(playAudioHandler, playAudioHandler -> playAudioHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));
            }
        });
    }

    /**
     * 修改播放状态 播放
     */
    public void changePlayStatePlay() {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            // Does nothing when already playing, so a repeated call does not post a second
            // progress message.
            if (!isPlayAudio()) {
                simpleExoPlayer.setPlayWhenReady(true);
                NullUtil.nonCallback(playAudioHandler, playAudioHandler -> playAudioHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS));
            }
        });
    }

    /**
     * 修改播放状态 暂停
     */
    public void changePlayStatePause() {
        NullUtil.nonCallback(exoPlayer, simpleExoPlayer -> {
            if (isPlayAudio()) {
                simpleExoPlayer.setPlayWhenReady(false);
                NullUtil.nonCallback(playAudioHandler, playAudioHandler -> playAudioHandler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            }
        });
    }

    /**
     * 播放暂停
     * 只有地址与当前播放地址相同时才暂停
     */
    public void changePlayStatePause(String rawUrl) {
        // rawUrl must not be null, since equals is called on it; a URL other than the current one
        // leaves playback alone.
        if (rawUrl.equals(playRawUrl)) {
            changePlayStatePause();
        }
    }

    /**
     * 修改播放重复播放模式
     * 在单曲循环和全部循环之间切换
     */
    public void changePlayRepeatMode() {
        if (exoPlayer == null) {
            return;
        }

        if (controlDispatcher == null) {
            return;
        }

        // ONE switches to ALL; any other mode, including OFF, switches to ONE.
        if (Player.REPEAT_MODE_ONE == exoPlayer.getRepeatMode()) {
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_ALL);
        } else {
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_ONE);
        }
    }

    /**
     * 是否在播放音频状态机
     */
    public boolean isPlayAudio() {
        if (exoPlayer == null) {
            return false;
        }
        int playbackState = exoPlayer.getPlaybackState();
        // IDLE and ENDED count as not playing even when playWhenReady is true, while BUFFERING
        // with playWhenReady true counts as playing.
        if (Player.STATE_BUFFERING != playbackState && Player.STATE_READY != playbackState) {
            return false;
        }
        return exoPlayer.getPlayWhenReady();
    }

    /**
     * 回调进度
     */
    private void callbackProgress() {
        // Progress ticks always report playWhenReady as true.
        callbackData(CommonPlaySingleRawBinder.PlayCallbackData.PlayCallbackDataType.REFRESH_PROGRESS, true);
    }

    /**
     * 回调状态
     */
    private void callbackChangePlayStatus(boolean playWhenReady) {
        callbackData(CommonPlaySingleRawBinder.PlayCallbackData.PlayCallbackDataType.REFRESH_PLAY_STATUS, playWhenReady);
    }

    /**
     * 回调播放结束
     */
    private void callbackPlayEnded(boolean playWhenReady) {
        callbackData(CommonPlaySingleRawBinder.PlayCallbackData.PlayCallbackDataType.PLAY_STATUS_ENDED, playWhenReady);
    }

    /**
     * 回调数据
     */
    private void callbackData(CommonPlaySingleRawBinder.PlayCallbackData.PlayCallbackDataType type, boolean playWhenReady) {
        // Without a player nothing is reported, so no events reach the consumer after release.
        if (exoPlayer == null) {
            return;
        }
        NullUtil.nonCallback(playCallbackDataConsumer, callbackDataConsumer -> {
            // A new object is built per event, so the consumer may keep it without later events
            // changing it.
            CommonPlaySingleRawBinder.PlayCallbackData playCallbackData = new CommonPlaySingleRawBinder.PlayCallbackData(type);
            playCallbackData.currentPosition = exoPlayer.getCurrentPosition();
            playCallbackData.bufferedPosition = exoPlayer.getBufferedPosition();
            playCallbackData.contentDuration = exoPlayer.getContentDuration();
            playCallbackData.playWhenReady = playWhenReady;
            callbackDataConsumer.accept(playCallbackData);
        });
    }

    /**
     * 暂停播放，停止进度刷新并释放播放资源
     */
    public void destroy() {
        // Pauses while the player still exists, then stops the progress loop, then release clears
        // the handler and the player.
        changePlayStatePause();
        NullUtil.nonCallback(playAudioHandler, playAudioHandler -> playAudioHandler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
        release();
    }


    /**
     * 释放变量
     */
    public void release() {
        // After this, the methods that check exoPlayer or controlDispatcher skip their work; init
        // runs only from onCreate, so this instance gets no new player.
        controlDispatcher = null;
        playAudioHandler = null;
        NullUtil.nonCallback(exoPlayer, SimpleExoPlayer::release);
        exoPlayer = null;
    }

    private static class PlayAudioHandler extends Handler {

        /**
         * Weak, so a queued progress message does not keep a destroyed service in memory.
         */
        private WeakReference<CommonPlaySingleRawService> thisClass;

        private PlayAudioHandler(CommonPlaySingleRawService thisClass) {
            this.thisClass = new WeakReference<>(thisClass);
        }

        @Override
        public void handleMessage(@Nullable Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (thisClass == null) {
                return;
            }
            // If the service is gone, the method returns without rescheduling, which ends the
            // loop.
            if (thisClass.get() == null) {
                return;
            }
            if (msg.what == HANDLER_WHAT_SHOW_PROGRESS) {
                //16毫秒以后再通知
                sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, 16);
                //通知
                thisClass.get().callbackProgress();
            }
        }
    }
}
