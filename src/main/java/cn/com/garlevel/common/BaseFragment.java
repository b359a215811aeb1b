package cn.com.garlevel.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the fragments hosted by a BaseActivityNeedLoadFragment: the view of getResId() is set up
 * in initView, subscriptions are kept until the fragment is destroyed. Hosts call refreshFragment
 * when the screen shows again and onKeyBack on a back press.
 */
public abstract class BaseFragment extends Fragment {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResId(), container, false);
        initView(view);
        return view;
    }

    public abstract int getResId();

    public abstract void initView(View view);

    /**
     * Reloads what the fragment shows.
     */
    public void refreshFragment() {
    }

    /**
     * A back press while this fragment shows; true when handled here.
     */
    protected boolean onKeyBack() {
        return false;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }

    protected void gotoFragment(String fragmentId) {
        gotoFragment(fragmentId, null);
    }

    protected void gotoFragment(String fragmentId, HashMap<String, Object> params) {
        host().gotoFragment(fragmentId, params);
    }

    protected void gotoFragmentNoBack(String fragmentId, HashMap<String, Object> params) {
        host().gotoFragmentNoBack(fragmentId, params);
    }

    protected void showLoading() {
        showLoading(null);
    }

    protected void showLoading(String text) {
        ((BaseActivity) requireActivity()).showLoading(text);
    }

    protected void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private BaseActivityNeedLoadFragment host() {
        return (BaseActivityNeedLoadFragment) requireActivity();
    }
}
