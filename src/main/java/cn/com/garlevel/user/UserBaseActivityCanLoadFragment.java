package cn.com.garlevel.user;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.garlevel.common.component.ComponentManager;

import java.util.HashMap;

/**
 * A screen showing one fragment at a time, fragments named by their ComponentManager id.
 */
public class UserBaseActivityCanLoadFragment extends UserBaseActivity {
    private final int containerId = View.generateViewId();

    @Override
    protected View viewBinding() {
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        return container;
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
        show(fragmentId, null, false);
    }

    /**
     * Shows the fragment over the current one; back returns to it.
     */
    public void gotoFragment(String fragmentId) {
        gotoFragment(fragmentId, null);
    }

    public void gotoFragment(String fragmentId, HashMap<String, Object> params) {
        show(fragmentId, params, true);
    }

    /**
     * Replaces the current fragment; back skips it.
     */
    public void gotoFragmentNoBack(String fragmentId, HashMap<String, Object> params) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            show(fragmentId, params, true);
        } else {
            show(fragmentId, params, false);
        }
    }

    /**
     * Back to the previous fragment; the screen closes when there is none.
     */
    public void popBackStackFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    private void show(String fragmentId, HashMap<String, Object> params, boolean addToBackStack) {
        Fragment fragment = ComponentManager.getInstance().loadFragment(fragmentId, params);
        if (fragment == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragmentId);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentId);
        }
        transaction.commit();
    }
}
