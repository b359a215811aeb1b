package cn.com.garlevel.user;

import android.view.View;
import android.widget.FrameLayout;

import cn.com.garlevel.common.FragmentLoader;

import java.util.HashMap;

/**
 * A screen showing one fragment at a time, fragments named by their ComponentManager id.
 */
public class UserBaseActivityCanLoadFragment extends UserBaseActivity {

    /**
     * The fragments fill the screen; it has no view of its own.
     */
    @Override
    protected View viewBinding() {
        return new FrameLayout(this);
    }

    @Override
    protected int getContentViewLayoutRes() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Shows the fragment as the screen's first one.
     */
    public void loadFragment(String fragmentId) {
        FragmentLoader.show(this, fragmentId, null, false);
    }

    /**
     * Shows the fragment over the current one; back returns to it.
     */
    public void gotoFragment(String fragmentId) {
        gotoFragment(fragmentId, null);
    }

    public void gotoFragment(String fragmentId, HashMap<String, Object> params) {
        FragmentLoader.show(this, fragmentId, params, true);
    }

    /**
     * Replaces the current fragment; back skips it.
     */
    public void gotoFragmentNoBack(String fragmentId, HashMap<String, Object> params) {
        FragmentLoader.showNoBack(this, fragmentId, params);
    }

    /**
     * Back to the previous fragment; the screen closes when there is none.
     */
    public void popBackStackFragment() {
        if (!FragmentLoader.pop(this)) {
            finish();
        }
    }
}
