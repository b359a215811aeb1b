/*
 * Runs a chained slide-in of four dialogue images for a guide page. startAction builds four 500 ms
 * translationX animators and starts only the first. Each animator's listener shows its view when
 * it starts. When it ends, the listener posts a message that starts the next animator 500 ms
 * later, through a handler that holds the fragment weakly. stopAction hides the views, drops
 * pending messages and cancels and nulls the animators. Subclasses must assign the four
 * imavDialogue fields in initView before startAction has any effect.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public abstract class SplashBaseFragment extends SoundmarkBaseFragment4Support {
    private final static String TAG = SplashBaseFragment.class.getSimpleName();
    /**
     * Assigned by subclasses in initView; a subclass that never sets them leaves imavDialogue1
     * null, so startAction and stopAction skip all view work.
     */
    protected SimpleDraweeView imavDialogue1;
    protected SimpleDraweeView imavDialogue2;
    protected SimpleDraweeView imavDialogue3;
    protected SimpleDraweeView imavDialogue4;

    /**
     * Duration in milliseconds of one slide; the pause between slides is the separate 500 ms delay
     * posted in onAnimationEnd.
     */
    private final int ANIM_TIME = 500;
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    private ObjectAnimator objectAnimator3;
    private ObjectAnimator objectAnimator4;

    public SplashBaseFragment() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void startAction() {
        // Only imavDialogue1 is checked, so the other three views must be assigned whenever the
        // first one is.
        if (imavDialogue1 != null) {
            // Odd-numbered images slide in from the left: with width 300 and translationX 0, the
            // view moves from -300 to 0. Widths are read now, so the views must already be laid
            // out.
            objectAnimator1 = ObjectAnimator.ofFloat(imavDialogue1, "translationX",
                    -imavDialogue1.getWidth(), imavDialogue1.getTranslationX()).setDuration(ANIM_TIME);
            objectAnimator1.addListener(new SoundAnimatorListenerAdapter(imavDialogue1, 1));

            // Even-numbered images start one width to the right and slide left into place.
            objectAnimator2 = ObjectAnimator.ofFloat(imavDialogue2, "translationX",
                    imavDialogue2.getWidth(), imavDialogue2.getTranslationX()).setDuration(ANIM_TIME);
            objectAnimator2.addListener(new SoundAnimatorListenerAdapter(imavDialogue2, 2));

            objectAnimator3 = ObjectAnimator.ofFloat(imavDialogue3, "translationX",
                    -imavDialogue3.getWidth(), imavDialogue3.getTranslationX()).setDuration(ANIM_TIME);
            objectAnimator3.addListener(new SoundAnimatorListenerAdapter(imavDialogue3, 3));

            objectAnimator4 = ObjectAnimator.ofFloat(imavDialogue4, "translationX",
                    imavDialogue4.getWidth(), imavDialogue4.getTranslationX()).setDuration(ANIM_TIME);
            objectAnimator4.addListener(new SoundAnimatorListenerAdapter(imavDialogue4, 4));
            // Only the first animator starts here; each later one is started by playAnim after the
            // previous one ends.
            objectAnimator1.start();
        }
    }

    public void stopAction() {
        if (imavDialogue1 != null) {
            imavDialogue1.setVisibility(View.INVISIBLE);
            imavDialogue2.setVisibility(View.INVISIBLE);
            imavDialogue3.setVisibility(View.INVISIBLE);
            imavDialogue4.setVisibility(View.INVISIBLE);
        }
        if (animHandler != null) {
            // Removing every what=1000 message drops any queued next step, so a stopped page does
            // not resume its chain.
            animHandler.removeMessages(1000);
        }
        if (objectAnimator1 != null) {
            objectAnimator1.cancel();
            // Nulling the animators also makes playAnim ignore a message that arrives after the
            // stop.
            objectAnimator1 = null;
        }
        if (objectAnimator2 != null) {
            objectAnimator2.cancel();
            objectAnimator2 = null;
        }
        if (objectAnimator3 != null) {
            objectAnimator3.cancel();
            objectAnimator3 = null;
        }
        if (objectAnimator4 != null) {
            objectAnimator4.cancel();
            objectAnimator4 = null;
        }
    }

    /**
     * Created lazily on the first animation end and shared by all four listeners.
     */
    private AnimHandler animHandler;

    /**
     * Ties one animator to its view and its 1-based position in the chain.
     */
    private class SoundAnimatorListenerAdapter extends AnimatorListenerAdapter {

        private View animView;
        private int pos;

        SoundAnimatorListenerAdapter(View animView, int pos) {
            this.animView = animView;
            this.pos = pos;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            animView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (animHandler == null) {
                animHandler = new AnimHandler(SplashBaseFragment.this);
            }
            Message msg = Message.obtain();
            msg.what = 1000;
            // The message carries the next position: the end of animator 1 schedules 2. After
            // animator 4 it carries 5, which matches no case in playAnim, so the chain ends.
            msg.obj = pos + 1;
            animHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Static and holding only a WeakReference, so a delayed message does not keep the fragment
     * reachable.
     */
    private static class AnimHandler extends Handler {
        private WeakReference<SplashBaseFragment> fragmentRef;

        AnimHandler(SplashBaseFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If the fragment has been collected, the message is dropped.
            if (fragmentRef != null && fragmentRef.get() != null) {
                int pos = (Integer) msg.obj;
                fragmentRef.get().playAnim(pos);
            }
        }
    }

    /**
     * There is no case 1 because startAction starts the first animator directly; a null animator
     * means stopAction ran and the step is skipped.
     */
    private void playAnim(int pos) {
        switch (pos) {
            case 2:
                if (objectAnimator2 != null) {
                    objectAnimator2.start();
                }
                break;
            case 3:
                if (objectAnimator3 != null) {
                    objectAnimator3.start();
                }
                break;
            case 4:
                if (objectAnimator4 != null) {
                    objectAnimator4.start();
                }
                break;
        }
    }
}
