/*
 * Shows the members-only notice in a view-bound dialog with two buttons. Both buttons dismiss it,
 * and "more" also opens the common web view activity on the zone's show URL.
 */
package cn.com.garlevel.weike.widget;

import android.content.Context;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;
import cn.com.garlevel.weike.databinding.YixiTipDialogBinding;

/**
 * Tells a student that the zone's courses are for its members only; "more" opens the zone's web page.
 */
public final class YiXiTipDialog extends BaseDialog4VB<YixiTipDialogBinding> {

    public YiXiTipDialog(Context context) {
        super(context);
    }

    @Override
    protected YixiTipDialogBinding genViewBinding() {
        return YixiTipDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ViewExt.click(vb.btnCancel, v -> dismiss());
        ViewExt.click(vb.btnMore, v -> {
            // The dialog is dismissed before the web page starts, so it is already gone when the
            // user comes back.
            dismiss();
            GarleVelCommonWebViewActivity.startActForCommon(getContext(), "", Constant.H5.YIXI_ZONE_SHOW_URL);
        });
    }

    @Override
    protected void initData() {

    }
}
