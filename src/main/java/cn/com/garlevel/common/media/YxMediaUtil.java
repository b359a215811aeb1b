package cn.com.garlevel.common.media;

import cn.com.garlevel.common.utils.MediaPlayerManager;

/**
 * Plays the sound of a SimpleCallback through the app's one MediaPlayerManager, so it stops any
 * sound playing.
 */
public final class YxMediaUtil {
    private static final YxMediaUtil INSTANCE = new YxMediaUtil();

    private YxMediaUtil() {
    }

    public static YxMediaUtil getInstance() {
        return INSTANCE;
    }

    public void play(SimpleCallback callback) {
        MediaPlayerManager.getInstance().play(callback.context, callback.uri, callback::onStart,
                mp -> callback.onComplete(),
                (mp, what, extra) -> {
                    callback.onError(new Exception("play failed: what " + what + ", extra " + extra));
                    return true;
                });
    }

    /**
     * Stops the sound playing; its callback is not called.
     */
    public void release() {
        MediaPlayerManager.getInstance().stop();
    }
}
