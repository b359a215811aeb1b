package cn.com.garlevel.common.media;

import android.os.Handler;
import android.os.Looper;

import cn.com.garlevel.common.utils.MediaPlayerManager;

/**
 * Plays the sound of a SimpleCallback through the app's one MediaPlayerManager, so it stops any
 * sound playing. Call on the main thread.
 */
public final class YxMediaUtil {
    private static final YxMediaUtil INSTANCE = new YxMediaUtil();
    private final Handler delayed = new Handler(Looper.getMainLooper());

    private YxMediaUtil() {
    }

    public static YxMediaUtil getInstance() {
        return INSTANCE;
    }

    public void play(SimpleCallback callback) {
        delayed.removeCallbacksAndMessages(null);
        MediaPlayerManager.getInstance().play(callback.context, callback.uri, callback::onStart,
                mp -> callback.onComplete(),
                (mp, what, extra) -> {
                    callback.onError(new Exception("play failed: what " + what + ", extra " + extra));
                    return true;
                });
    }

    /**
     * Plays after delayMs, unless another play or a release comes first.
     */
    public void play(SimpleCallback callback, int delayMs) {
        delayed.removeCallbacksAndMessages(null);
        delayed.postDelayed(() -> play(callback), delayMs);
    }

    /**
     * Stops the sound playing or waiting; its callback is not called.
     */
    public void release() {
        delayed.removeCallbacksAndMessages(null);
        MediaPlayerManager.getInstance().stop();
    }
}
