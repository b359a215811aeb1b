package cn.com.garlevel.common.springanimation;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * Spring animations of the oral test while recording: the start-record icon shrinks away and comes
 * back, and the wave (or the text it replaces) folds away and springs back up. Hidden views stay
 * VISIBLE, only scaled to nothing.
 */
public final class OralTestAnimation {

    private OralTestAnimation() {
    }

    public static void showWave(View view) {
        spring(view, 1f, SpringAnimation.SCALE_Y, SpringAnimation.ALPHA);
    }

    public static void hideWave(View view) {
        spring(view, 0f, SpringAnimation.SCALE_Y, SpringAnimation.ALPHA);
    }

    public static void showStartRecordIcon(View view) {
        spring(view, 1f, SpringAnimation.SCALE_X, SpringAnimation.SCALE_Y);
    }

    public static void hideStartRecordIcon(View view) {
        spring(view, 0f, SpringAnimation.SCALE_X, SpringAnimation.SCALE_Y);
    }

    /** Showing bounces a little; hiding doesn't, so the view never overshoots into a mirror image. */
    private static void spring(View view, float to, DynamicAnimation.ViewProperty... properties) {
        for (DynamicAnimation.ViewProperty property : properties) {
            SpringAnimation animation = new SpringAnimation(view, property, to);
            animation.getSpring()
                    .setStiffness(SpringForce.STIFFNESS_LOW)
                    .setDampingRatio(to > 0 ? SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY : SpringForce.DAMPING_RATIO_NO_BOUNCY);
            animation.start();
        }
    }
}
