package cn.com.garlevel.common.ext;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Plays the frame animation of an ImageView's image (when it is an AnimationDrawable), one view at
 * a time: starting another stops the one playing.
 */
public final class ImageViewExt {
    private static final ImageViewExt INSTANCE = new ImageViewExt();
    private WeakReference<ImageView> playing;

    private ImageViewExt() {
    }

    public static ImageViewExt getInstance() {
        return INSTANCE;
    }

    public void playAnim(ImageView view) {
        endAnim();
        playing = new WeakReference<>(view);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Stops the view that plays.
     */
    public void endAnim() {
        if (playing != null) {
            endAnim(playing.get());
        }
    }

    /**
     * Stops the view's animation and shows its first frame.
     */
    public void endAnim(ImageView view) {
        if (view == null) {
            return;
        }
        if (playing != null && playing.get() == view) {
            playing = null;
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            ((AnimationDrawable) drawable).selectDrawable(0);
        }
    }
}
