package cn.com.garlevel.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.BaseActivity;

/**
 * Base of the user module's screens. onCreate runs, in order: onCreateBizUnit, parseIntentData,
 * the content view (viewBinding() if it returns a view, else getContentViewLayoutRes()),
 * initView, initData.
 */
public abstract class UserBaseActivity extends BaseActivity {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        onCreateBizUnit();
        parseIntentData();
        View root = viewBinding();
        if (root != null) {
            setContentView(root);
        } else {
            setContentView(getContentViewLayoutRes());
        }
        initView();
        initData();
    }

    protected void onCreateBizUnit() {
    }

    protected void parseIntentData() {
    }

    /**
     * The content view built from a view binding; null to use getContentViewLayoutRes().
     */
    protected View viewBinding() {
        return null;
    }

    protected abstract int getContentViewLayoutRes();

    protected abstract void initView();

    protected abstract void initData();
}
