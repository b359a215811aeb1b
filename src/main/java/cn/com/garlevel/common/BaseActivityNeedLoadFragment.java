package cn.com.garlevel.common;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * A screen showing one fragment at a time, fragments named by their ComponentManager id. Back goes
 * first to the shown BaseFragment's onKeyBack, then to the previous fragment, then closes the screen.
 */
public class BaseActivityNeedLoadFragment extends BaseActivity {

    /**
     * Shows the fragment as the screen's first one.
     */
    public void loadFragment(String fragmentId) {
        loadFragment(fragmentId, null);
    }

    public void loadFragment(String fragmentId, HashMap<String, Object> params) {
        FragmentLoader.show(this, fragmentId, params, false);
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

    @Override
    public void onBackPressed() {
        Fragment current = FragmentLoader.current(this);
        if (current instanceof BaseFragment && ((BaseFragment) current).onKeyBack()) {
            return;
        }
        popBackStackFragment();
    }
}
