package cn.com.garlevel.experienceclass.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the experience class pages: the view of layoutId() is kept in mRootView and set up in
 * bindView; subscriptions are kept until the page is destroyed.
 */
public abstract class ExperienceBaseFragment extends SupportFragment {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    protected View mRootView;

    protected abstract int layoutId();

    protected abstract void bindView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(layoutId(), container, false);
        bindView();
        return mRootView;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
