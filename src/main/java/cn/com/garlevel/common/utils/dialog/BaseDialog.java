package cn.com.garlevel.common.utils.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog showing one layout; subclasses find their views in initView and fill them in initData,
 * both called from the constructor.
 */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int layoutRes) {
        this(context, layoutRes, 0);
    }

    public BaseDialog(Context context, int layoutRes, int themeRes) {
        super(context, themeRes);
        setContentView(layoutRes);
        initView();
        initData();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    protected abstract void initView();

    protected abstract void initData();
}
