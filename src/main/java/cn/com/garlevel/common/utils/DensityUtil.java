package cn.com.garlevel.common.utils;

import android.content.Context;

/**
 * dp and sp to pixels, rounded to the nearest pixel unless the name says float.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }

    /**
     * For Kotlin callers, which pass an Int.
     */
    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static float dip2px4F(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
