/*
 * Plays one audio stream at a time from a Uri over HTTP with ExoPlayer, and reports start,
 * progress and completion to the DataInterface passed to play. A single shared instance owns the
 * player, listens to it, and runs a Handler that ticks every 100 ms while audio is playing or
 * buffering with play-when-ready set, pushing position and duration to the client. Each player
 * state change restarts that tick loop. Reaching the end stops the loop, releases the player and
 * then calls complete. Each play call replaces the current client, and a fresh player is built
 * after any release.
 */
package cn.com.garlevel.common.media.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;

public class YxMediaUtil4Exo implements Player.EventListener {
    private static final String TAG = "YxMediaUtil4Exo";
    /**
     * What code of the self-repeating progress message; every removeMessages call below uses it to
     * stop the loop.
     */
    private static final int HANDLER_WHAT_SHOW_PROGRESS = 1000;
    private SimpleExoPlayer exoPlayer;
    /**
     * The current client; play sets it, the end of playback clears it, and each callback checks it
     * for null before use.
     */
    private DataInterface dataInterface;
    private ControlDispatcher controlDispatcher;
    private PlayAudioHandler playAudioHandler;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and the JVM's
     * class initialisation makes that happen once.
     */
    private static class LazyHolder{
        private static final YxMediaUtil4Exo INSTANCE = new YxMediaUtil4Exo();
    }

    public static YxMediaUtil4Exo getInstance(){
        return LazyHolder.INSTANCE;
    }

    private YxMediaUtil4Exo(){
    }

    /**
     * Must run on a thread with a Looper, because PlayAudioHandler uses Handler's no-argument
     * constructor, which binds to the calling thread's Looper. Calling it again points all
     * callbacks at the new client.
     */
    public void play(final Context context, final DataInterface dataInterface) {
        this.dataInterface = dataInterface;
        // 初始化exo播放器
        NullUtil.nullCallback(exoPlayer, () -> {
            // 创建默认的播放器
            exoPlayer = ExoPlayerFactory.newSimpleInstance(context.getApplicationContext());
            // 给播发器添加监听
            exoPlayer.addListener(YxMediaUtil4Exo.this);
            // 创建播放控制分发器
            controlDispatcher = new DefaultControlDispatcher();
            // 关闭循环模式
            controlDispatcher.dispatchSetRepeatMode(exoPlayer, Player.REPEAT_MODE_OFF);
        });

        // 初始化handler
        NullUtil.nullCallback(playAudioHandler, () -> playAudioHandler = new PlayAudioHandler(YxMediaUtil4Exo.this));
        // Starts the progress loop; onPlayerStateChanged restarts it whenever a tick found nothing
        // playing and stopped it.
        playAudioHandler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS);

        simplePlay(context);
    }

    private void simplePlay(Context context) {
        if (dataInterface == null) {
            YXLog.e(TAG, "simplePlay 数据模块为空，无法播放");
            return;
        }
        // With a null Uri no source is prepared, so the client gets no start, progress or
        // completion.
        if (dataInterface.getUri() != null) {
            // The user agent sent with HTTP requests combines this label with app and library
            // version details.
            final String userAgent = Util.getUserAgent(context, "mst_play_audio");
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
            ExtractorMediaSource mediaSource = new ExtractorMediaSource
                    .Factory(dataSourceFactory).createMediaSource(dataInterface.getUri());

            // Prepare the player with the source.
            exoPlayer.prepare(mediaSource);
            // 准备好时，直接播放
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Every reported change restarts the tick loop, removing first so that only one chain of
     * delayed messages exists; this revives the loop after a pause or an idle stretch stopped it.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (dataInterface == null) {
            YXLog.e(TAG, "onPlayerStateChanged 数据模块为空，无法进行逻辑", true);
            return;
        }
        NullUtil.nonCallback(playAudioHandler, handler -> {
            handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
            handler.sendEmptyMessage(HANDLER_WHAT_SHOW_PROGRESS);
        });
        // 准备完成时通知开始播放
        if (Player.STATE_READY == playbackState) {
            // READY can be reported more than once per playback, for example after rebuffering or
            // resuming, so start and the zero progress reset may repeat.
            dataInterface.start();
            dataInterface.setProgress(0, 0);
        }
        // 处理状态播放完成后，释放播放器
        if (Player.STATE_ENDED == playbackState) {
            NullUtil.nonCallback(playAudioHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            // Duration is read before release, because release sets exoPlayer to null.
            dataInterface.setProgress(exoPlayer.getContentDuration(), exoPlayer.getContentDuration());
            // Releasing before complete lets a play call made from inside complete build a fresh
            // player.
            release("this");
            // The client is cleared before complete is called, so a play call made inside complete
            // keeps its new client instead of having it wiped here.
            DataInterface finished = dataInterface;
            dataInterface = null;
            finished.complete();
        }
    }

    /**
     * The listener is removed before stop, so the player's own transition on stopping does not
     * re-enter onPlayerStateChanged. The handler is kept and only its pending ticks are removed,
     * so a later play reuses it.
     */
    public void release(String from) {
        YXLog.d(TAG, "release() called from=" + from, true);
        NullUtil.nonCallback(exoPlayer, player -> {
            player.removeListener(YxMediaUtil4Exo.this);
            player.stop();
            player.release();
        });
        exoPlayer = null;
        controlDispatcher = null;
        NullUtil.nonCallback(playAudioHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
    }

    private static class PlayAudioHandler extends Handler {
        /**
         * Weak reference; a tick is dropped once the referent is gone.
         */
        private WeakReference<YxMediaUtil4Exo> thisClass;

        private PlayAudioHandler(YxMediaUtil4Exo playAudioService) {
            this.thisClass = new WeakReference<>(playAudioService);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (thisClass == null) {
                return;
            }
            if (thisClass.get() == null) {
                return;
            }
            switch (msg.what) {
                case HANDLER_WHAT_SHOW_PROGRESS:
                    // The next tick is queued before callbackProgress runs, so the removeMessages
                    // calls inside it cancel that tick and end the loop. At 100 ms spacing a
                    // 3-second clip gets about 30 updates.
                    sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_PROGRESS, 100);
                    thisClass.get().callbackProgress();
                    break;
            }
        }
    }

    /**
     * With no client, the handler itself is dropped, and the next play creates a new one.
     */
    private void callbackProgress() {
        if (dataInterface == null) {
            // 播放模块为空，销毁此方法回调
            NullUtil.nonCallback(playAudioHandler, handler -> handler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
            playAudioHandler = null;
            return;
        }
        NullUtil.nullCallback(exoPlayer, () -> playAudioHandler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS));
        NullUtil.nonCallback(exoPlayer, player -> {
            if (isPlayAudio()) {
                // A zero content duration is reported as 0 of 0 rather than passing on the raw
                // position.
                if (0 == player.getContentDuration()) {
                    dataInterface.setProgress(0, 0);
                } else {
                    dataInterface.setProgress(player.getCurrentPosition(), player.getContentDuration());
                }
            } else {
                playAudioHandler.removeMessages(HANDLER_WHAT_SHOW_PROGRESS);
            }
        });
    }

    /**
     * True only in BUFFERING or READY with play-when-ready set; IDLE, ENDED or a pause stops the
     * tick loop until the next state change.
     */
    private boolean isPlayAudio() {
        if (exoPlayer == null) {
            return false;
        }
        int state = exoPlayer.getPlaybackState();
        if (Player.STATE_BUFFERING == state || Player.STATE_READY == state) {
            return exoPlayer.getPlayWhenReady();
        }
        return false;
    }
}
