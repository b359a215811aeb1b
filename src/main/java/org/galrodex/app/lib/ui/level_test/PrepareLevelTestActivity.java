/*
 * Shows a full-screen screen before the level test. Tapping the start button slides the intro
 * texts and the button away, moves two countdown labels into place and runs a three-second
 * countdown. When the countdown ends, it opens OfficialLevelTestActivity and closes this screen.
 * The close button and the back press both call cancelCountdown first, so leaving during the
 * countdown never reaches the end listener. mAnimator is created by the start click and stopped by
 * cancelCountdown; it stays null until start is tapped.
 */
package org.galrodex.app.lib.ui.level_test;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import cn.com.garlevel.common.ext.ViewExt;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;

public class PrepareLevelTestActivity extends BaseMstActivity {

    private ValueAnimator mAnimator;

    private TextView tvCountdown1;
    private TextView tvCountdown2;
    private ConstraintLayout clRoot;
    private Button btnStartLevelTest;
    private ImageView imavClose;

    /**
     * Built by intConstraintSet on the first start tap. newConstraintSet is the layout that the
     * transition animates to.
     */
    private ConstraintSet oldConstraintSet;
    private ConstraintSet newConstraintSet;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrepareLevelTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateLoadIntentData(Bundle bundle) {

    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_prepare_level_test;
    }

    @Override
    protected void onCreateBindView() {
        clRoot = findViewById(R.id.clRoot);

        btnStartLevelTest = findViewById(R.id.btnStartLevelTest);
        imavClose = findViewById(R.id.imavClose);
        tvCountdown1 = findViewById(R.id.tvCountdown1);
        tvCountdown2 = findViewById(R.id.tvCountdown2);

        ViewExt.click(imavClose, v -> {
            cancelCountdown();
            finish();
        });

        // Holds the activity for the end listener below, because inside that anonymous listener
        // this refers to the listener.
        PrepareLevelTestActivity c = this;
        ViewExt.click(btnStartLevelTest, v -> {

            intConstraintSet();
            //开始动画
            TransitionManager.beginDelayedTransition(clRoot);
            // The delayed transition must begin before applyTo, so the constraint change is
            // animated instead of applied at once.
            newConstraintSet.applyTo(clRoot);

            // Counts down from 3999 to 999 over 3000 ms. Integer division by 1000 gives 3 for
            // 3000–3999, 2 for 2000–2999 and 1 for 1000–1999, and turns the end value 999 into 0.
            mAnimator = ValueAnimator.ofInt(3999, 999);
            mAnimator.setDuration(3000);
            mAnimator.addUpdateListener(animation -> {
                int anim = (int) animation.getAnimatedValue();
                tvCountdown1.setText("Countdown " + (anim / 1000));
                tvCountdown2.setText(String.valueOf(anim / 1000));
            });
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Runs only when the animation ends with its listeners still attached, since
                    // cancelCountdown removes them before cancelling.
                    OfficialLevelTestActivity.start(c);
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            mAnimator.start();

        });
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIDisplayHelper.setFullScreen(this);
    }

    @Override
    public void onBackPressed() {
        cancelCountdown();
        super.onBackPressed();
    }

    /**
     * Stops a running countdown without calling its end listener, so leaving during it does not
     * open the level test.
     */
    private void cancelCountdown() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }

    /**
     * Clones the current layout only on the first call, so repeat taps reuse the same sets and
     * never clone an already changed layout. oldConstraintSet keeps the layout as it was before
     * that first change.
     */
    private void intConstraintSet() {
        if (oldConstraintSet == null) {
            oldConstraintSet = new ConstraintSet();
            oldConstraintSet.clone(clRoot);
        }
        if (newConstraintSet == null) {
            newConstraintSet = new ConstraintSet();
            newConstraintSet.clone(clRoot);

            // Clearing both vertical constraints and then connecting only TOP leaves each view
            // hanging from the root's bottom edge. This places tvText1, tvText2 and the start
            // button below the root's bounds.
            newConstraintSet.clear(R.id.tvText1, ConstraintSet.TOP);
            newConstraintSet.clear(R.id.tvText1, ConstraintSet.BOTTOM);
            newConstraintSet.clear(R.id.tvText2, ConstraintSet.TOP);
            newConstraintSet.clear(R.id.tvText2, ConstraintSet.BOTTOM);
            newConstraintSet.clear(R.id.btnStartLevelTest, ConstraintSet.TOP);
            newConstraintSet.clear(R.id.btnStartLevelTest, ConstraintSet.BOTTOM);

            newConstraintSet.connect(R.id.tvText1, ConstraintSet.TOP, R.id.clRoot, ConstraintSet.BOTTOM);
            newConstraintSet.connect(R.id.tvText2, ConstraintSet.TOP, R.id.clRoot, ConstraintSet.BOTTOM);
            newConstraintSet.connect(R.id.btnStartLevelTest, ConstraintSet.TOP, R.id.clRoot, ConstraintSet.BOTTOM);

            newConstraintSet.clear(R.id.tvCountdown1, ConstraintSet.TOP);
            newConstraintSet.clear(R.id.tvCountdown2, ConstraintSet.TOP);
            // Connecting TOP and BOTTOM to the same guideline centers each label vertically on it:
            // tvCountdown1 on guide_h_317 and tvCountdown2 on guide_h_467.
            newConstraintSet.connect(R.id.tvCountdown1, ConstraintSet.TOP, R.id.guide_h_317, ConstraintSet.TOP);
            newConstraintSet.connect(R.id.tvCountdown1, ConstraintSet.BOTTOM, R.id.guide_h_317, ConstraintSet.BOTTOM);

            newConstraintSet.connect(R.id.tvCountdown2, ConstraintSet.TOP, R.id.guide_h_467, ConstraintSet.TOP);
            newConstraintSet.connect(R.id.tvCountdown2, ConstraintSet.BOTTOM, R.id.guide_h_467, ConstraintSet.BOTTOM);
        }
    }
}
