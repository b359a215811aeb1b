/*
 * Runs a 3-2-1 countdown before the oral test, then shows GO, opens OfficialTestActivity and
 * finishes the current activity. startAnimation sets the number and shrinks it to zero over one
 * second. Its end listener then increments currentCount and calls startAnimation again, so the
 * steps chain through animation callbacks. onDestroyView cancels the latest set to break that
 * chain.
 */
package org.galrodex.app.lib.ui.oraltest.prepare;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;

import java.util.Locale;

import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppFrgOralTestPrepareCountBinding;
import org.galrodex.app.lib.ui.oraltest.official.OfficialTestActivity;

public class CountFragment extends BaseMstFragment {
    private MstAppFrgOralTestPrepareCountBinding viewBinding;
    /**
     * Steps finished so far, from 0 to MAX_COUNT; the number shown is MAX_COUNT minus this.
     */
    private int currentCount = 0;
    private static final int MAX_COUNT = 3;
    private ObjectAnimator objectAnimatorX;
    private ObjectAnimator objectAnimatorY;
    private AnimatorSet as;

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateInitViewModel() {

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = MstAppFrgOralTestPrepareCountBinding.inflate(inflater, container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before cancel because cancel calls onAnimationEnd, which would
        // otherwise advance the count and start a new animation on a view being destroyed.
        if (as != null) {
            as.removeAllListeners();
            as.cancel();
        }
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        TranslucentStatusUtils.frgTopViewExtend(viewBinding.flTop);
        ViewExt.click(viewBinding.imavBack2, clickedView -> NullUtil.nonCallback(requireActivity(), Activity::finish));
        delayRun(200L, this::startAnimation);
    }

    /**
     * 开始组件动画
     */
    private void startAnimation() {
        // Final step: the last animation left the scale at 0, so it is reset to 1 before GO is
        // shown.
        if (currentCount == MAX_COUNT) {
            viewBinding.tvCount.setScaleX(1.0f);
            viewBinding.tvCount.setScaleY(1.0f);
            viewBinding.tvCount.setText("GO");
            delayRun(500L, () -> {
                OfficialTestActivity.start(requireActivity());

                runOnUiThread(Activity::finish);
            });

            return;
        }
        // currentCount 0, 1 and 2 show 3, 2 and 1.
        viewBinding.tvCount.setText(String.format(Locale.CHINA,"%d", MAX_COUNT - currentCount));

        objectAnimatorX = ObjectAnimator.ofFloat(viewBinding.tvCount, "scaleX", 1.0f, 0.0f);
        objectAnimatorY = ObjectAnimator.ofFloat(viewBinding.tvCount, "scaleY", 1.0f, 0.0f);

        as = new AnimatorSet();
        // Both scale animators run together, so the number shrinks evenly toward its centre; each
        // step builds a new set that replaces as, so onDestroyView reaches the one running now.
        as.play(objectAnimatorX).with(objectAnimatorY);

        as.setDuration(1000);
        as.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentCount++;
                startAnimation();
            }
        });

        as.start();
    }
}
