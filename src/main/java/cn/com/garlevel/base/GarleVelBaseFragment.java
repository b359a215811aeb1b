package cn.com.garlevel.base;

import android.view.View;

import cn.com.garlevel.common.BaseActivityNeedLoadFragment;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.R;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * Base of the level-test fragments: a BaseFragment whose initView they extend, calling it first.
 * mTopBar is the layout's title bar (cb_title), if it has one.
 */
public abstract class GarleVelBaseFragment extends BaseFragment {
    protected CustomBar mTopBar;

    @Override
    public void initView(View view) {
        mTopBar = view.findViewById(R.id.cb_title);
    }

    /** Back to the fragment shown before this one; the screen closes when there is none. */
    protected void popBackStackFragment() {
        ((BaseActivityNeedLoadFragment) requireActivity()).popBackStackFragment();
    }
}
