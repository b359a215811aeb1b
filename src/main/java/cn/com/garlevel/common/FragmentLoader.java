package cn.com.garlevel.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.common.component.ComponentManager;

import java.util.HashMap;

/**
 * Shows the fragments of a screen one at a time in its content area, fragments named by their
 * ComponentManager id; each shown fragment is tagged with its id.
 */
public final class FragmentLoader {

    private FragmentLoader() {
    }

    /**
     * Replaces the shown fragment; with addToBackStack, back returns to it. An unknown id shows
     * nothing.
     */
    public static void show(FragmentActivity activity, String fragmentId, HashMap<String, Object> params,
                            boolean addToBackStack) {
        Fragment fragment = ComponentManager.getInstance().loadFragment(fragmentId, params);
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, fragmentId);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentId);
        }
        transaction.commit();
    }

    /**
     * Replaces the shown fragment so that back skips it.
     */
    public static void showNoBack(FragmentActivity activity, String fragmentId, HashMap<String, Object> params) {
        FragmentManager fm = activity.getSupportFragmentManager();
        boolean hasBack = fm.getBackStackEntryCount() > 0;
        if (hasBack) {
            fm.popBackStackImmediate();
        }
        show(activity, fragmentId, params, hasBack);
    }

    /**
     * Back to the previous fragment; false when there is none.
     */
    public static boolean pop(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 0) {
            return false;
        }
        fm.popBackStack();
        return true;
    }

    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
