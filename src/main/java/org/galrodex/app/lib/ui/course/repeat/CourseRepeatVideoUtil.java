/*
 * Shares one TextureView through static state, held by a weak reference, together with a single
 * update callback. addView replaces the stored view and hands the new view to the callback. A
 * callback registered later is not called for the current view and has to use getView instead.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.view.TextureView;

import java.lang.ref.WeakReference;

/**
 * 保存当前 TextureView 的弱引用，并通知已注册的回调
 */
public final class CourseRepeatVideoUtil {

    private static WeakReference<TextureView> textureViewWeakReference;
    private static UpdateViewCallback sCallback = null;

    public interface UpdateViewCallback {
        void update(TextureView textureView);
    }

    public static void addView(TextureView textureView) {
        // Drops the previous reference before the new view is stored.
        clearView();
        textureViewWeakReference = new WeakReference<>(textureView);
        if (sCallback != null) {
            sCallback.update(textureView);
        }
    }

    /**
     * Returns early when there is no reference or its view has been collected. In that case the
     * field stays set, but getView still returns null.
     */
    static void clearView() {

        if (textureViewWeakReference == null) {
            return;
        }

        if (textureViewWeakReference.get() == null) {
            return;
        }

        textureViewWeakReference.clear();
        textureViewWeakReference = null;
    }

    /**
     * Only one callback is kept, and each call replaces the one before it.
     */
    public static void registerNeed(UpdateViewCallback callback) {
        sCallback = callback;
    }

    public static TextureView getView() {
        if (textureViewWeakReference == null) {
            return null;
        }

        if (textureViewWeakReference.get() == null) {
            return null;
        }

        // A null return is still possible if the view is collected between the check above and
        // this second get.
        return textureViewWeakReference.get();
    }

}
