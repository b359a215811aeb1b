/*
 * A loading dialog that shows a LoadingView animation with an optional message. show starts the
 * animation before the dialog appears, and dismiss stops it before the dialog closes.
 */
package cn.com.garlevel.common.widget.loading;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

/**
 * 加载器
 */
public class LoadingDialog extends BaseDialog {
    private RelativeLayout rlRoot;
    private LoadingView    loadingView;
    private TextView       tvLoadingText;

    public LoadingDialog(Context context) {
        super(context, R.layout.ll_public_loading, R.style.ll_public_AppTheme_BaseDialog_Loading);
    }

    @Override
    protected void initView() {
        rlRoot = $(R.id.rlRoot);
        loadingView = $(R.id.loadingView);
        tvLoadingText = $(R.id.tvLoadingText);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void show() {
        loadingView.start();
        super.show();
    }

    @Override
    public void dismiss() {
        loadingView.stop();
        super.dismiss();
    }

    /**
     * When cancelable, a tap on the root layout goes through the overridden dismiss, so the
     * animation stops too. Otherwise the root's click listener is removed.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        if (flag) {
            ViewExt.click(rlRoot, view -> dismiss());
        } else {
            rlRoot.setOnClickListener(null);
        }
    }

    /**
     * A null text falls back to the default loading string resource.
     */
    public void setLoadText(String loadText) {
        if (loadText == null) {
            tvLoadingText.setText(R.string.ll_public_default_loading);
        } else {
            tvLoadingText.setText(loadText);
        }
    }
}
