/*
 * Provides the first animated guide page: it inflates its own layout and binds the four dialogue
 * images that the base class slides in, starting them hidden.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SplashFirstFragment extends SplashBaseFragment {
    public SplashFirstFragment() {
    }

    /**
     * Arguments are empty; the Bundle exists only so setArguments has been called.
     */
    public static SplashFirstFragment newInstance() {
        Bundle args = new Bundle();
        SplashFirstFragment fragment = new SplashFirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_splash_first;
    }

    @Override
    public void initView(View root) {
        // These assignments are what enable startAction in the base class; without them the page
        // never animates.
        SplashFirstFragment.this.imavDialogue1 = (SimpleDraweeView) $(root, R.id.imavDialogue1);
        SplashFirstFragment.this.imavDialogue2 = (SimpleDraweeView) $(root, R.id.imavDialogue2);
        SplashFirstFragment.this.imavDialogue3 = (SimpleDraweeView) $(root, R.id.imavDialogue3);
        SplashFirstFragment.this.imavDialogue4 = (SimpleDraweeView) $(root, R.id.imavDialogue4);

        // Starting invisible lets each image appear only when its own slide begins.
        imavDialogue1.setVisibility(View.INVISIBLE);
        imavDialogue2.setVisibility(View.INVISIBLE);
        imavDialogue3.setVisibility(View.INVISIBLE);
        imavDialogue4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
