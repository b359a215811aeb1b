/*
 * Shows a permission notice built with view binding. Its only action button closes the dialog and
 * then calls the success callback given at construction.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;
import cn.com.garlevel.student.databinding.DiaPermissionTipBinding;

public final class PermissionTipDialog extends BaseDialog4VB<DiaPermissionTipBinding> {
    private static final String TAG = "LogoutDialog";
    public interface Callback {
        void success();
    }
    private final Callback callback;

    public PermissionTipDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected DiaPermissionTipBinding genViewBinding() {
        return DiaPermissionTipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The dialog is dismissed before success is called; a null callback passed to the
        // constructor makes this click throw.
        ViewExt.click(vb.btnUpdateNow, it->{
            dismiss();
            callback.success();
        });
    }

    @Override
    protected void initData() {

    }

}
