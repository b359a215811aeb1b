package cn.com.garlevel.common.utils.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog showing a view binding; subclasses create it in genViewBinding, set up their views in
 * initView and fill them in initData, all called from the constructor.
 */
public abstract class BaseDialog4VB<VB extends ViewBinding> extends AppCompatDialog {

    protected VB vb;

    public BaseDialog4VB(Context context) {
        super(context);
        vb = genViewBinding();
        setContentView(vb.getRoot());
        initView();
        initData();
    }

    protected abstract VB genViewBinding();

    protected abstract void initView();

    protected abstract void initData();
}
