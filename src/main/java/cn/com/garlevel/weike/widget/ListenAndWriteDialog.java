/*
 * Shows the listen-and-write instructions in a view-bound dialog. Its one button always closes the
 * dialog. If the checkbox is ticked, the button first stores the tip value "1" through
 * WeiKePreferences.
 */
package cn.com.garlevel.weike.widget;

import android.content.Context;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.WeiKePreferences;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;
import cn.com.garlevel.weike.databinding.DiaListenWriteBinding;

/**
 * How listen-and-write works; once the student ticks "understood" and closes it, it no longer shows (tip "1").
 */
public final class ListenAndWriteDialog extends BaseDialog4VB<DiaListenWriteBinding> {

    public ListenAndWriteDialog(Context context) {
        super(context);
    }

    @Override
    protected DiaListenWriteBinding genViewBinding() {
        return DiaListenWriteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ViewExt.click(vb.btnUnderstand, v -> {
            // When the box is unticked, nothing is stored and the button only dismisses.
            if (vb.cbUnderstand.isChecked()) {
                PreferencesManager.getPreference(WeiKePreferences.class).setListenWriteTip("1");
            }
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }
}
