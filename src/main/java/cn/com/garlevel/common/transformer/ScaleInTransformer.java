package cn.com.garlevel.common.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 page transformer: the current page is full size and the pages beside it shrink to
 * minScale as they move one page away.
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = minScale + (1 - minScale) * (1 - Math.min(1f, Math.abs(position)));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
