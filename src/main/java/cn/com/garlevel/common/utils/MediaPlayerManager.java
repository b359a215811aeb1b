package cn.com.garlevel.common.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import cn.com.garlevel.common.utils.log.YXLog;

/**
 * Plays one sound at a time: a new sound stops the one playing, whose listeners are then not
 * called. The player is released when its sound ends or fails. Call on the main thread; the
 * listeners run there.
 */
public final class MediaPlayerManager {
    private static final String TAG = "MediaPlayerManager";
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private MediaPlayer player;

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * The player of the sound last started, null when stopped or done.
     */
    public MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Plays a file path or a URL.
     */
    public void playSound(String path, Context context, MediaPlayer.OnCompletionListener onCompletion,
                          MediaPlayer.OnErrorListener onError) {
        play(context, Uri.parse(path), null, onCompletion, onError);
    }

    /**
     * Plays a file, URL or android.resource Uri; onStart runs when the sound starts. A source that
     * can't be opened goes to onError with MEDIA_ERROR_IO.
     */
    public void play(Context context, Uri uri, Runnable onStart, MediaPlayer.OnCompletionListener onCompletion,
                     MediaPlayer.OnErrorListener onError) {
        stop();
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(prepared -> {
            prepared.start();
            if (onStart != null) {
                onStart.run();
            }
        });
        mp.setOnCompletionListener(done -> {
            release(done);
            onCompletion.onCompletion(done);
        });
        mp.setOnErrorListener((failed, what, extra) -> {
            release(failed);
            return onError.onError(failed, what, extra);
        });
        try {
            mp.setDataSource(context, uri);
            mp.prepareAsync();
        } catch (Exception e) {
            YXLog.e(TAG, "can't play " + uri, e);
            release(mp);
            onError.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void stop() {
        if (player != null) {
            release(player);
        }
    }

    private void release(MediaPlayer mp) {
        if (player == mp) {
            player = null;
        }
        mp.release();
    }
}
