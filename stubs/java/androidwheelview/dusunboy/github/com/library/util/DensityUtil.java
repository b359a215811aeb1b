// Stands in for AndroidWheelView's DensityUtil: dp to pixels by the display density.
package androidwheelview.dusunboy.github.com.library.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
