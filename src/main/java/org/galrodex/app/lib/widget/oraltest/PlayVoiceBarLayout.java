/*
 * Builds the voice-play control from an inflated binding layout holding a progress bar, a play
 * icon, a disabled overlay, a shade view and the bar animation. Two XML attributes choose the
 * starting state and the shade's corner color, and init applies them right after inflation. Public
 * methods switch between enabled and disabled looks, show the play icon or the animation, and
 * drive progress either as a fraction through setProgress or as a timed run in milliseconds
 * through startAutoAnimation. Clicks reach the listener only while the play icon is visible.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.databinding.MstAppOralTestLayoutPlayVoiceBarBinding;

public class PlayVoiceBarLayout extends FrameLayout {

    /**
     * One of the State values; without the attribute the control starts enabled.
     */
    private int defaultState = PlayVoiceBarLayout.State.ENABLE;
    private int cornerColor;
    private static final String TAG = "PlayVoiceBarLayout";

    public PlayVoiceBarLayout(Context context) {
        super(context);
        initAttributeSet(null);
        init();
    }

    public PlayVoiceBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(attrs);
        init();
    }

    public PlayVoiceBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
        init();
    }

    public PlayVoiceBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(attrs);
        init();
    }

    private void initAttributeSet(AttributeSet mAttributeSet) {
        // The one-argument constructor passes null, in which case no attribute is present and the
        // defaults below apply.
        TypedArray ta = getContext().obtainStyledAttributes(mAttributeSet, R.styleable.PlayVoiceBarLayout);
        if (ta.hasValue(R.styleable.PlayVoiceBarLayout_mst_app_default_state)) {
            defaultState = ta.getInt(R.styleable.PlayVoiceBarLayout_mst_app_default_state, PlayVoiceBarLayout.State.ENABLE);
        }
        if (ta.hasValue(R.styleable.PlayVoiceBarLayout_mst_app_corner_color)) {
            cornerColor = ta.getColor(R.styleable.PlayVoiceBarLayout_mst_app_corner_color, ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_main_bg));
        } else {
            cornerColor = ContextCompat.getColor(getContext(), R.color.mst_app_oral_test_main_bg);
        }
        ta.recycle();
    }

    private MstAppOralTestLayoutPlayVoiceBarBinding viewBinding;

    private void init() {
        // Inflated without attaching and then added, so the layout root becomes a child of this
        // frame.
        viewBinding = MstAppOralTestLayoutPlayVoiceBarBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(viewBinding.getRoot());

        // Default scale of 1000 steps used by setProgress; startAutoAnimation swaps it for
        // milliseconds.
        viewBinding.progressBar.setMaxValue(1000);
        viewBinding.shadeView.setCornerColor(cornerColor);
        // An attribute value other than the two State values leaves every child as the layout
        // defines it.
        switch (defaultState) {
            case State.ENABLE:
                enableState();
                break;
            case State.DISABLE:
                disableState();
                break;
        }
    }

    /**
     * Both states reset progress to 0 and stop the bar animation; they differ only in showing the
     * overlay or the play icon and progress bar.
     */
    private void disableState() {
        viewBinding.vDisable.setVisibility(VISIBLE);
        viewBinding.imavPlayIcon.setVisibility(INVISIBLE);
        viewBinding.progressBar.setVisibility(INVISIBLE);
        viewBinding.progressBar.setProgress(0, false);
        viewBinding.animationView.stop();
        viewBinding.animationView.setVisibility(INVISIBLE);
    }

    private void enableState() {
        viewBinding.vDisable.setVisibility(INVISIBLE);
        viewBinding.imavPlayIcon.setVisibility(VISIBLE);
        viewBinding.progressBar.setVisibility(VISIBLE);
        viewBinding.progressBar.setProgress(0, false);
        viewBinding.animationView.stop();
        viewBinding.animationView.setVisibility(INVISIBLE);
    }

    public void setDisable() {
        disableState();
    }

    public void setEnable() {
        enableState();
    }

    public void setProgress(double progress) {
        // Expects a fraction from 0 to 1 on the 1000-step scale, e.g. 0.25 gives 250; that scale
        // holds only while no auto animation has replaced the maximum.
        viewBinding.progressBar.setProgress((int) (progress * 1000), false);
    }

    public void startAnimation() {
        viewBinding.animationView.setVisibility(VISIBLE);
        viewBinding.animationView.start();
    }

    public void stopAnimation() {
        viewBinding.animationView.stop();
        viewBinding.animationView.setVisibility(INVISIBLE);
    }

    /**
     * Only visibility changes here; the bar animation keeps looping until stopAnimation or a state
     * change stops it.
     */
    public void showPlayIcon() {
        viewBinding.animationView.setVisibility(INVISIBLE);
        viewBinding.imavPlayIcon.setVisibility(VISIBLE);
    }

    public void hidePlayIcon() {
        viewBinding.animationView.setVisibility(VISIBLE);
        viewBinding.imavPlayIcon.setVisibility(INVISIBLE);
    }

    private OnClickListener mListener;

    /**
     * l must not be null, since the wrapper calls it without a check; the play icon's visibility
     * gates each tap, so after disableState or hidePlayIcon taps are ignored.
     */
    public void setClickListener(OnClickListener l) {
        mListener = l;
        setOnClickListener(v -> {
            if (viewBinding.imavPlayIcon.getVisibility() == VISIBLE) {
                mListener.onClick(v);
            }
        });
    }

    private ValueAnimator durAnim;

    private final ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        // ofFloat yields Float values, truncated here to whole milliseconds for the progress bar.
        int value = ((Float) animation.getAnimatedValue()).intValue();
        viewBinding.progressBar.setProgress(value, false);
    };

    /**
     * A running animation is cancelled first so two animators never write progress at once. The
     * maximum becomes dur and the value climbs linearly from 0 to dur over dur milliseconds,
     * matching elapsed time; with dur 3000, progress reads 1500 of 3000 after 1.5 s. The bar stays
     * full after the end until stopAutoAnimation.
     */
    public void startAutoAnimation(int dur) {
        if (null != durAnim) {
            durAnim.removeUpdateListener(updateListener);
            durAnim.cancel();
            durAnim = null;
        }
        viewBinding.progressBar.setMaxValue(dur);
        durAnim = ObjectAnimator.ofFloat(0F, dur);
        durAnim.setDuration(dur);
        durAnim.setInterpolator(new LinearInterpolator());
        durAnim.addUpdateListener(updateListener);
        durAnim.start();
    }

    /**
     * Restores the 1000-step scale that setProgress expects and empties the bar.
     */
    public void stopAutoAnimation() {
        if (null != durAnim) {
            durAnim.removeUpdateListener(updateListener);
            durAnim.cancel();
            durAnim = null;
        }
        viewBinding.progressBar.setMaxValue(1000);
        viewBinding.progressBar.setProgress(0, false);
    }

    /**
     * Annotation type used only as a holder for the two int constants.
     */
    private @interface State {
        int ENABLE = 1;
        int DISABLE = 2;
    }
}
