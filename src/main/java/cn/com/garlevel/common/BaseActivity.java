/*
 * Base activity holding a CompositeSubscription and one lazily created LoadingDialog. onDestroy
 * dismisses the dialog and unsubscribes everything added, so pending results no longer reach a
 * destroyed screen.
 */
package cn.com.garlevel.common;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garlevel.common.widget.loading.LoadingDialog;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's activities: keeps its subscriptions until destroyed and shows a loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LoadingDialog loadingDialog;

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String text) {
        showLoading(text, false);
    }

    public void showLoading(String text, boolean cancelable) {
        // Showing a dialog on a finishing activity can fail, so the call is ignored in that case.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The one dialog is reused: text and cancelable are set on every call, and a call while it
        // is already visible only updates them.
        loadingDialog.setLoadText(text);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
