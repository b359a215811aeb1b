package cn.com.garlevel.base;

import android.view.View;

import cn.com.garlevel.common.BaseFragment;

/**
 * Base of the level-test fragments: a BaseFragment whose initView they extend, calling it first.
 */
public abstract class GarleVelBaseFragment extends BaseFragment {

    @Override
    public void initView(View view) {
    }
}
