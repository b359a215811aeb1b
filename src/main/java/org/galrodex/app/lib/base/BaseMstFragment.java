package org.galrodex.app.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.utils.ToastAlone;

/**
 * Base of the Mst fragments, built in a fixed order: arguments and view models when it is created, then the view
 * (viewBinding() if it returns one, else onCreateViewLayoutId()), its views. The loading dialog is
 * the host activity's.
 */
public abstract class BaseMstFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateLoadArgumentsData();
        onCreateInitViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = viewBinding(inflater, container);
        if (root == null) {
            root = inflater.inflate(onCreateViewLayoutId(), container, false);
        }
        onCreateViewBindView(root, savedInstanceState);
        return root;
    }

    protected abstract void onCreateLoadArgumentsData();

    protected abstract void onCreateInitViewModel();

    /**
     * The fragment's layout; -1 when viewBinding() builds it.
     */
    protected int onCreateViewLayoutId() {
        return -1;
    }

    /**
     * The view built from a view binding; null to use onCreateViewLayoutId().
     */
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected abstract void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState);

    /**
     * Hands the data of a successful request to the consumer; a failed one closes the loading
     * dialog and shows its error.
     */
    public <T> void parseData(ArchReturnData<T> data, Consumer<T> consumer) {
        parseData(data, consumer, true, msg -> {
        });
    }

    /**
     * As parseData, but a failed request goes to onError with its message (shown too when
     * showError).
     */
    public <T> void parseData(ArchReturnData<T> data, Consumer<T> consumer, boolean showError, Consumer<String> onError) {
        if (data == null) {
            return;
        }
        if (data.getDataType() == ArchReturnDataType.RIGHT) {
            consumer.accept(data.getData());
        } else {
            dismissLoading();
            if (showError) {
                ToastAlone.showShort(data.getFriendErrorMsg());
            }
            onError.accept(data.getFriendErrorMsg());
        }
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(text);
        }
    }

    public void showLoadingNoDelay(String text) {
        showLoading(text);
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * Runs the task on the main thread after the delay, unless the fragment has left its screen by
     * then.
     */
    public void delayRun(long delayMillis, Runnable task) {
        handler.postDelayed(() -> {
            if (isAdded() && getView() != null) {
                task.run();
            }
        }, delayMillis);
    }

    /**
     * Runs the callback with the host activity while there is one.
     */
    protected void actNonNull(Consumer<Activity> callback) {
        Activity activity = getActivity();
        if (activity != null) {
            callback.accept(activity);
        }
    }

    /**
     * Runs the task on the main thread while the fragment has its host.
     */
    protected void runOnUiThread(Runnable task) {
        handler.post(() -> actNonNull(activity -> task.run()));
    }

    /**
     * Runs the callback with the host activity on the main thread, while there is one.
     */
    protected void runOnUiThread(Consumer<Activity> callback) {
        handler.post(() -> actNonNull(callback));
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
