// Stands in for Fragmentation's SupportFragment: an androidx Fragment with start/pop in its container, visibility and lazy-init callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** Set in the arguments of a fragment added by start(): it owns the top back stack entry. */
    private static final String ARG_STARTED = "fragmentation_started";

    protected FragmentActivity _mActivity;
    private Bundle savedInstanceState;
    private boolean supportVisible;
    private boolean lazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /** Shows the fragment above this one in the same container; back returns here. */
    public void start(ISupportFragment to) {
        FragmentManager fm = getParentFragmentManager();
        transaction(fm, to, true).hide(this).addToBackStack(to.getClass().getName()).commitAllowingStateLoss();
    }

    /** Like start(), but this fragment leaves the stack: back skips it. */
    public void startWithPop(ISupportFragment to) {
        FragmentManager fm = getParentFragmentManager();
        Bundle args = getArguments();
        if (args != null && args.getBoolean(ARG_STARTED)) {
            fm.popBackStack();
            Fragment below = null;
            for (Fragment f : fm.getFragments()) {
                if (f != this && f.getId() == getId() && f.isHidden()) below = f;
            }
            FragmentTransaction t = transaction(fm, to, true);
            if (below != null) t.hide(below);
            t.addToBackStack(to.getClass().getName()).commitAllowingStateLoss();
        } else {
            transaction(fm, to, false).remove(this).commitAllowingStateLoss();
        }
    }

    /** Puts the fragment in this one's place in the container. */
    public void replaceFragment(ISupportFragment to, boolean addToBackStack) {
        FragmentTransaction t = getParentFragmentManager().beginTransaction()
                .replace(getId(), (Fragment) to, to.getClass().getName());
        if (addToBackStack) t.addToBackStack(to.getClass().getName());
        t.commitAllowingStateLoss();
    }

    /** Leaves this fragment: the one below it shows again. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** Adds to in this fragment's container; started: it gets a back stack entry of its own. */
    private FragmentTransaction transaction(FragmentManager fm, ISupportFragment to, boolean started) {
        Fragment fragment = (Fragment) to;
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        args.putBoolean(ARG_STARTED, started);
        fragment.setArguments(args);
        FragmentAnimator animator = to.onCreateFragmentAnimator();
        FragmentTransaction t = fm.beginTransaction().setReorderingAllowed(true);
        if (animator != null) t.setCustomAnimations(animator.getEnter(), 0, 0, animator.getExit());
        return t.add(getId(), fragment, to.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchSupportVisible(!hidden);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchSupportVisible(isVisibleToUser && !isHidden());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (!visible) {
            onSupportInvisible();
            return;
        }
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedInstanceState);
        }
        onSupportVisible();
    }

    /** Called once, just before the fragment first becomes visible to the user. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The enter/exit animations used when this fragment is started; null for none. */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }
}
