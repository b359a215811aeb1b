package org.galrodex.app.lib.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.utils.ToastAlone;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Base of the Mst screens, built in a fixed order: intent data, view models, the content view
 * (viewBinding() if it returns a view, else onCreateLayoutId()), its views. Request results arrive as ArchReturnData and go through
 * parseData, which shows the error of a failed request.
 */
public abstract class BaseMstActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isEnableTranslucentStatus()) {
            QMUIStatusBarHelper.translucent(this);
            if (isStatusBarLightMode()) {
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(this);
            }
        }
        super.onCreate(savedInstanceState);
        onCreateLoadIntentData(savedInstanceState);
        onCreateInitViewModel();
        View root = viewBinding();
        if (root != null) {
            setContentView(root);
        } else {
            setContentView(onCreateLayoutId());
        }
        onCreateBindView();
    }

    protected abstract void onCreateLoadIntentData(Bundle savedInstanceState);

    protected abstract void onCreateInitViewModel();

    /**
     * The screen's layout; -1 when viewBinding() builds it.
     */
    protected abstract int onCreateLayoutId();

    /**
     * The content view built from a view binding; null to use onCreateLayoutId().
     */
    protected View viewBinding() {
        return null;
    }

    protected abstract void onCreateBindView();

    protected boolean isEnableTranslucentStatus() {
        return false;
    }

    protected boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Hands the data of a successful request to the consumer; a failed one closes the loading
     * dialog and shows its error.
     */
    public <T> void parseData(ArchReturnData<T> data, Consumer<T> consumer) {
        if (data == null) {
            return;
        }
        if (data.getDataType() == ArchReturnDataType.RIGHT) {
            consumer.accept(data.getData());
        } else {
            dismissLoading();
            ToastAlone.showShort(data.getFriendErrorMsg());
        }
    }

    public void showLoadingNoDelay(String text) {
        showLoading(text);
    }

    /**
     * Runs the task on the main thread after the delay, unless the screen is gone by then.
     */
    public void delayRun(long delayMillis, Runnable task) {
        handler.postDelayed(() -> {
            if (!isFinishing() && !isDestroyed()) {
                task.run();
            }
        }, delayMillis);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
