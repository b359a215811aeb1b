/*
 * Plays a list of collected audio tracks in the background with ExoPlayer, shows a media
 * notification that keeps the service in the foreground, and reports playback to one registered
 * PlayCallback. Clients bind, receive PlaylistsBinder, register a callback, then call setData to
 * queue and start the tracks. After that, sendEvent and speed drive the player. The player, the
 * notification manager, the track list and a progress handler are shared state. Window index i of
 * the player matches data index i, and the notification title and cover lookups depend on that.
 * PlaylistsHandler pushes progress every 100 ms until playback ends.
 */
package org.galrodex.app.lib.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.audiocollect.PlayCallback;
import org.galrodex.app.lib.bean.audiocollect.PlayCallbackData;
import org.galrodex.app.lib.bean.audiocollect.PlayEvent;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;

/**
 * 类文件描述：采集音频播放，通知，前台服务相关
 */

public class PlaylistsService extends Service implements Player.EventListener, PlayerNotificationManager.MediaDescriptionAdapter {

    private static final String TAG = "PlaylistsService";

    /**
     * Created in onCreate and set to null by _stopPlay; handlerCallback returns early once it is
     * null.
     */
    private SimpleExoPlayer simpleExoPlayer;
    private PlayerNotificationManager playerNotificationManager;
    /**
     * Tracks in the order passed to setData; a position in this list equals the player's window
     * index for that track.
     */
    private List<MstCollectAudioList.Music> data;
    /**
     * Created on the first bind and reused for every later bind.
     */
    private PlaylistsBinder playlistsBinder;
    private ControlDispatcher controlDispatcher;

    /**
     * Single listener; registerPlayCallback replaces any earlier one.
     */
    private PlayCallback playCallback;
    private PlaylistsHandler playlistsHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this);
        simpleExoPlayer.addListener(this);
        controlDispatcher = new DefaultControlDispatcher();
        // The default repeat mode loops the whole list, so NEXT on the last track wraps back to
        // the first.
        controlDispatcher.dispatchSetRepeatMode(simpleExoPlayer, Player.REPEAT_MODE_ALL);
        // The notification, and with it foreground status, exists only on API 23 and above; on
        // older devices the service plays without one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(this, "PlaylistsService", R.string.mst_app_voice_play, 123, this, new PlayerNotificationManager.NotificationListener() {
                @Override
                public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                    // Each posted notification promotes the service to the foreground, using the
                    // id and notification the manager built.
                    PlaylistsService.this.startForeground(notificationId, notification);
                }

                @Override
                public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                    // Removing the notification stops the service, and onDestroy then releases the
                    // player.
                    PlaylistsService.this.stopSelf();
                }
            });
            playerNotificationManager.setSmallIcon(R.drawable.mst_app_play_voice_icon_3);
            // Zero increments remove the rewind and fast-forward actions from the notification.
            playerNotificationManager.setRewindIncrementMs(0);
            playerNotificationManager.setFastForwardIncrementMs(0);
            playerNotificationManager.setBadgeIconType(0x00000002);
            // Attaching the player lets the notification read its state and send play, pause and
            // skip commands to it.
            playerNotificationManager.setPlayer(simpleExoPlayer);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed; the start intent carries
        // nothing this service reads.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (playlistsBinder == null) {
            playlistsBinder = new PlaylistsBinder(this);
        }
        return playlistsBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and detaches it from the notification when the service goes away.
        _stopPlay();
    }

    public void setData(List<MstCollectAudioList.Music> data) {
        this.data = data;
        // Playback is paused before the new source replaces the old one, and resumed once prepare
        // has been called.
        simpleExoPlayer.setPlayWhenReady(false);
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "mst"));
        // One child source per track in list order; for example, three tracks give windows 0, 1
        // and 2, matching data indexes 0, 1 and 2.
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        for (MstCollectAudioList.Music music : data) {
            ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource.Factory(defaultHttpDataSourceFactory).createMediaSource(Uri.parse(music.getAudio()));
            concatenatingMediaSource.addMediaSource(extractorMediaSource);
        }
        // prepare replaces any earlier source, so a second setData call discards the previous
        // queue.
        simpleExoPlayer.prepare(concatenatingMediaSource);
        simpleExoPlayer.setPlayWhenReady(true);
        // Restarts the 100 ms progress loop for the new queue.
        resetProgressCallback();
        // Tells the listener that the first track, index 0, is now current, in the same shape
        // onPositionDiscontinuity uses.
        NullUtil.nonCallback(playCallback, data1 -> data1.playCallback(PlayCallbackData.audioData(0, 0)));
    }

    public void stopPlay() {
        _stopPlay();
    }

    private void _stopPlay() {
        // Releases the player and unbinds it from the notification; the field is then nulled so
        // the released instance is not reused.
        NullUtil.nonCallback(simpleExoPlayer, SimpleExoPlayer::release);
        NullUtil.nonCallback(playerNotificationManager, data -> data.setPlayer(null));
        simpleExoPlayer = null;
    }

    public void sendEvent(PlayEvent event, int progress) {
        switch (event) {
            // Resuming also restarts progress reporting, which stops after STATE_ENDED.
            case PLAY:
                NullUtil.nonCallback(simpleExoPlayer, simpleExoPlayer -> simpleExoPlayer.setPlayWhenReady(true));
                resetProgressCallback();
                break;
            case PAUSE:
                NullUtil.nonCallback(simpleExoPlayer, simpleExoPlayer -> simpleExoPlayer.setPlayWhenReady(false));
                break;
            case NEXT:
                NullUtil.nonCallback(simpleExoPlayer, player -> {
                    // At the last track the result depends on repeat mode: with REPEAT_MODE_ALL it
                    // wraps to 0, and when no next window exists it is C.INDEX_UNSET and nothing
                    // happens.
                    int nextWindowIndex = player.getNextWindowIndex();
                    if (nextWindowIndex != C.INDEX_UNSET) {
                        // C.TIME_UNSET seeks to the track's default start position rather than
                        // keeping the old offset.
                        controlDispatcher.dispatchSeekTo(player, nextWindowIndex, C.TIME_UNSET);
                    }
                });
                break;
            case PRE:
                NullUtil.nonCallback(simpleExoPlayer, player -> {
                    int previousWindowIndex = player.getPreviousWindowIndex();
                    if (previousWindowIndex != C.INDEX_UNSET) {
                        controlDispatcher.dispatchSeekTo(player, previousWindowIndex, C.TIME_UNSET);
                    }
                });
                break;
            case CIRCULATION_STATE_ALL:
                NullUtil.nonCallback(simpleExoPlayer, player -> controlDispatcher.dispatchSetRepeatMode(player, Player.REPEAT_MODE_ALL));
                break;
            case CIRCULATION_STATE_SINGLE:
                NullUtil.nonCallback(simpleExoPlayer, player -> controlDispatcher.dispatchSetRepeatMode(player, Player.REPEAT_MODE_ONE));
                break;
            // Here progress is a millisecond offset within the current track.
            case SEEK:
                NullUtil.nonCallback(simpleExoPlayer, player -> {
                    int currentWindowIndex = player.getCurrentWindowIndex();
                    if (currentWindowIndex != C.TIME_UNSET) {
                        controlDispatcher.dispatchSeekTo(player, currentWindowIndex, progress);
                    }
                });
                break;
            case POS:
                // Here progress is a track index, not a time: POS with 2 jumps to the start of the
                // third track, resumes playing and restarts progress reporting.
                NullUtil.nonCallback(simpleExoPlayer, player -> {
                    controlDispatcher.dispatchSeekTo(player, progress, 0);
                    controlDispatcher.dispatchSetPlayWhenReady(player, true);
                    resetProgressCallback();
                });
                break;
        }
    }

    /**
     * Scales the playback rate, for example 1.5f plays 50% faster; the rate applies to every track
     * until it is changed again.
     */
    public void speed(float speed) {
        NullUtil.nonCallback(simpleExoPlayer, player -> player.setPlaybackParameters(new PlaybackParameters(speed)));
    }

    public void registerPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    /**
     * Called on each handler tick; it sends the current position and the track duration in
     * milliseconds. The duration can be C.TIME_UNSET while it is still unknown.
     */
    private void handlerCallback() {
        if (simpleExoPlayer == null) {
            return;
        }
        NullUtil.nonCallback(playCallback, playCallback -> {
            playCallback.playCallback(PlayCallbackData.progressData(simpleExoPlayer.getCurrentPosition(), simpleExoPlayer.getContentDuration()));
        });
    }

    /**
     * Pending ticks are removed before one is posted, which keeps a single loop alive; otherwise
     * each PLAY or POS would start another loop and multiply the callbacks.
     */
    private void resetProgressCallback() {
        if (playlistsHandler == null) {
            // The handler binds to the looper of the thread that first calls this method.
            playlistsHandler = new PlaylistsHandler(this);
        }
        playlistsHandler.removeMessages(PlaylistsHandler.HANDLER_WHAT_SHOW_PROGRESS);
        playlistsHandler.sendEmptyMessage(PlaylistsHandler.HANDLER_WHAT_SHOW_PROGRESS);
    }

    /**
     * Each tick schedules the next one 100 ms later before reporting, so the loop runs until its
     * messages are removed or the service is collected.
     */
    private static class PlaylistsHandler extends Handler {
        public static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;
        /**
         * Held weakly so queued messages do not keep the service reachable; once it is gone, the
         * next tick returns without rescheduling and the loop ends.
         */
        private final WeakReference<PlaylistsService> service;
        public static final int DELAY_TIME = 100;

        public PlaylistsHandler(PlaylistsService playlistsService) {
            this.service = new WeakReference<>(playlistsService);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PlaylistsService playlistsService = service.get();
            if (playlistsService == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_WHAT_SHOW_PROGRESS:
                    sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, DELAY_TIME);
                    playlistsService.handlerCallback();
                    break;
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        YXLog.e(TAG, "onPlayerStateChanged() called with: playWhenReady = [" + playWhenReady + "], playbackState = [" + playbackState2String(playbackState) + "]");
        // When playback ends, the listener is told it is stopped and the progress loop is halted;
        // a later PLAY or POS restarts it.
        if (playbackState == Player.STATE_ENDED) {
            NullUtil.nonCallback(playCallback, playCallback -> playCallback.playCallback(PlayCallbackData.playStatusData(false)));
            NullUtil.nonCallback(playlistsHandler, playlistsHandler -> playlistsHandler.removeMessages(PlaylistsHandler.HANDLER_WHAT_SHOW_PROGRESS));
        } else {
            // Every other state reports playWhenReady, so buffering while set to play still
            // reports playing.
            NullUtil.nonCallback(playCallback, playCallback -> playCallback.playCallback(PlayCallbackData.playStatusData(playWhenReady)));
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        YXLog.e(TAG, "onRepeatModeChanged() called with: repeatMode = [" + repeatMode + "]");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Forwards whether the player is currently loading media.
        NullUtil.nonCallback(simpleExoPlayer, player -> NullUtil.nonCallback(playCallback, playCallback -> playCallback.playCallback(PlayCallbackData.playStatusLoading(isLoading))));
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        YXLog.e(TAG, "onPositionDiscontinuity() called with: reason = [" + reason + "]");
        NullUtil.nonCallback(simpleExoPlayer, player -> {
            YXLog.e(TAG, "currentPlayPos=" + player.getCurrentWindowIndex() + " reason=" + reason2String(reason));
            // Reports the newly current track index with the change reason; for example, after an
            // automatic move from track 1 to track 2 it sends index 2.
            NullUtil.nonCallback(playCallback, playCallback -> playCallback.playCallback(PlayCallbackData.audioData(player.getCurrentWindowIndex(), reason)));
        });
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        // With no list, or an index past its end, the title is empty; the result is shown as the
        // notification title.
        return data != null && data.size() > player.getCurrentWindowIndex() ? data.get(player.getCurrentWindowIndex()).getTitle() : "";
    }

    @Nullable
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }

    @Nullable
    @Override
    public String getCurrentContentText(Player player) {
        // Same lookup as the title, but uses the English title as the notification's secondary
        // text.
        return data != null && data.size() > player.getCurrentWindowIndex() ? data.get(player.getCurrentWindowIndex()).getTitleEn() : "";
    }

    @Nullable
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // On an empty list no cover is shown. As in the title lookups, an index beyond the list
        // yields no cover.
        if (data == null || data.size() <= player.getCurrentWindowIndex()) {
            return null;
        }
        MstCollectAudioList.Music music = data.get(player.getCurrentWindowIndex());
        // The cover is fetched asynchronously: null is returned now, and the bitmap arrives later
        // through callback, which updates the notification.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(music.getImage())), this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A missing or recycled bitmap is dropped, and a failed fetch does nothing, so the
                // notification then stays without a cover.
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                callback.onBitmap(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
        return null;
    }

    /**
     * Readable labels for the log line in onPlayerStateChanged; an unknown state gives an empty
     * string.
     */
    private String playbackState2String(int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                return "空闲状态";
            case Player.STATE_BUFFERING:
                return "缓冲状态";
            case Player.STATE_READY:
                return "准备好播放状态";
            case Player.STATE_ENDED:
                return "完成播放状态";
        }
        return "";
    }

    /**
     * Labels for the discontinuity log line; an unknown reason gives an empty string.
     */
    private String reason2String(int reason) {
        switch (reason) {
            case Player.DISCONTINUITY_REASON_AUTO_TRANSITION:
                return "自动切换";
            case Player.DISCONTINUITY_REASON_SEEK:
                return "seek 定位";
            case Player.DISCONTINUITY_REASON_SEEK_ADJUSTMENT:
                return "DISCONTINUITY_REASON_SEEK_ADJUSTMENT";
            case Player.DISCONTINUITY_REASON_INTERNAL:
                return "DISCONTINUITY_REASON_INTERNAL";
        }
        return "";
    }
}
