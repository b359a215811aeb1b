package cn.com.garlevel.common;

import android.os.Bundle;
import android.view.View;

/**
 * Base of screens built in a fixed order: onCreateLoadIntentData, the content view (viewBinding()
 * if it returns a view, else onCreateLayoutId()), onCreateBindView.
 */
public abstract class AbstractFixBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateLoadIntentData(savedInstanceState);
        View root = viewBinding();
        if (root != null) {
            setContentView(root);
        } else {
            setContentView(onCreateLayoutId());
        }
        onCreateBindView();
    }

    /**
     * The screen's layout; -1 when viewBinding() builds it.
     */
    protected abstract int onCreateLayoutId();

    protected abstract void onCreateLoadIntentData(Bundle savedInstanceState);

    /**
     * The content view built from a view binding; null to use onCreateLayoutId().
     */
    protected View viewBinding() {
        return null;
    }

    protected abstract void onCreateBindView();
}
