package cn.com.garlevel.experienceclass.base;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.widget.loading.LoadingDialog;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the experience class screens: its pages are fragments started in one container; keeps its
 * subscriptions until destroyed and shows a loading dialog.
 */
public class ExperienceBaseActivity extends SupportActivity {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private LoadingDialog loadingDialog;

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The page added last, the one the user sees; null before the first.
     */
    public ISupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
