/*
 * Provides the second animated guide page. It matches the first page but uses its own layout,
 * binding the four dialogue images for the base class and hiding them until each slide starts.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SplashSecondFragment extends SplashBaseFragment {
    public SplashSecondFragment() {
    }

    /**
     * The empty arguments Bundle only ensures setArguments has been called.
     */
    public static SplashSecondFragment newInstance() {
        Bundle args = new Bundle();
        SplashSecondFragment fragment = new SplashSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_splash_second;
    }

    @Override
    public void initView(View root) {
        // Setting these fields lets the inherited startAction build the four slide animations for
        // this layout.
        SplashSecondFragment.this.imavDialogue1 = (SimpleDraweeView) $(root, R.id.imavDialogue1);
        SplashSecondFragment.this.imavDialogue2 = (SimpleDraweeView) $(root, R.id.imavDialogue2);
        SplashSecondFragment.this.imavDialogue3 = (SimpleDraweeView) $(root, R.id.imavDialogue3);
        SplashSecondFragment.this.imavDialogue4 = (SimpleDraweeView) $(root, R.id.imavDialogue4);

        // Hidden at first; the base listener makes each one visible as its animation starts.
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
