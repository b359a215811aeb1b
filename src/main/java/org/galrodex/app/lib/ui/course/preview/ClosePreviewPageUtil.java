/*
 * Keeps a weak reference to the preview Activity so it can be finished from elsewhere without
 * being kept alive. set replaces any earlier reference, and finish closes the activity once, then
 * forgets it.
 */
package org.galrodex.app.lib.ui.course.preview;

import android.app.Activity;

import java.lang.ref.WeakReference;

final class ClosePreviewPageUtil {
    private static final ClosePreviewPageUtil ourInstance = new ClosePreviewPageUtil();
    private WeakReference<Activity> actRef;
    public static ClosePreviewPageUtil getInstance() {
        return ourInstance;
    }
    private ClosePreviewPageUtil() {
    }

    /**
     * 设置预览页 Activity 的弱引用
     * @param act 预览页 Activity
     */
    void set(Activity act) {
        if (actRef != null) {
            actRef.clear();
        }
        actRef = new WeakReference<>(act);
    }

    /**
     * 结束预览页 Activity
     */
    void finish() {
        // No-op when nothing was set or the activity was already collected.
        if (actRef != null) {
            if (actRef.get() != null) {
                actRef.get().finish();
            }
            actRef.clear();
            actRef = null;
        }
    }
}
