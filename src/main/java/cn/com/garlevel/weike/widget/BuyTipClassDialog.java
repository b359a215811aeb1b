package cn.com.garlevel.weike.widget;

import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;
import cn.com.garlevel.weike.databinding.DiaBuyTipsClassBinding;

/**
 * Tells a student that a course of a bundle is not bought yet; "more" opens the bundle's package page.
 */
public final class BuyTipClassDialog extends BaseDialog4VB<DiaBuyTipsClassBinding> {
    /** The student app's package page, named by class so that this module needs no student code. */
    private static final String PACKAGE_INDEX = "cn.com.garlevel.student.activities.StudyPackageIndexActivity";

    private final int comboTypeId;

    public BuyTipClassDialog(Context context, int comboTypeId) {
        super(context);
        this.comboTypeId = comboTypeId;
    }

    @Override
    protected DiaBuyTipsClassBinding genViewBinding() {
        return DiaBuyTipsClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ViewExt.click(vb.btnCancel, v -> dismiss());
        ViewExt.click(vb.btnMore, v -> {
            dismiss();
            Intent it = new Intent().setClassName(getContext(), PACKAGE_INDEX);
            it.putExtra("comboTypeId", comboTypeId);
            getContext().startActivity(it);
        });
    }

    @Override
    protected void initData() {

    }
}
