/*
 * Converts between dp and pixels using the display density, rounding by adding 0.5 before the int
 * cast, and reads the screen size in pixels.
 */
package cn.com.garlevel.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Example at density 2.75: 10dp is 27.5, plus 0.5 gives 28 pixels.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen's width in dp.
     */
    public static int getScreenDpiWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Truncates instead of rounding: 1080 pixels at density 2.75 is 392.7, giving 392.
        return (int) (metrics.widthPixels / metrics.density);
    }
}
