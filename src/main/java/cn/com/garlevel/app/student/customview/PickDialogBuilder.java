package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Builder of the pick dialogs (photo, sex, level): the cancel button's text, which only closes the
 * dialog, and the listener L that gets the pick.
 */
abstract class PickDialogBuilder<L> {
    final Context context;
    String cancelText;
    L listener;

    PickDialogBuilder(Context context) {
        this.context = context;
    }

    public PickDialogBuilder<L> setNegativeClickListener(String cancelText, L listener) {
        this.cancelText = cancelText;
        this.listener = listener;
        return this;
    }

    /**
     * Shows the layout in the dialog, with the cancel button.
     */
    void setContent(AppCompatDialog dialog, View root, TextView cancel) {
        dialog.setContentView(root);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }
}
