package cn.com.garlevel.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Lets screens draw under the status bar; a view at the top of such a screen is given the status
 * bar's height so the content below it stays clear of the bar.
 */
public final class TranslucentStatusUtils {

    private TranslucentStatusUtils() {
    }

    /**
     * Translucent bars with dark icons need Android 6.0.
     */
    public static boolean isCanEnabledTranslucentMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * @param translucent draw the screen under the status bar
     * @param lightMode   dark icons on a light bar, else light icons
     */
    public static void enableTranslucentStatus(Activity activity, boolean translucent, boolean lightMode) {
        if (translucent) {
            QMUIStatusBarHelper.translucent(activity);
        }
        if (lightMode) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }

    /**
     * Sets the top view's height to the status bar's height when translucent mode is used.
     */
    public static void frgTopViewExtend(View topView) {
        if (topView == null || !isCanEnabledTranslucentMode()) {
            return;
        }
        ViewGroup.LayoutParams lp = topView.getLayoutParams();
        lp.height = QMUIStatusBarHelper.getStatusbarHeight(topView.getContext());
        topView.setLayoutParams(lp);
    }
}
