package cn.com.garlevel.common.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.widget.loading.LoadingDialog;

/**
 * Dialogs built alike across the apps; each is returned unshown.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static Dialog commonLoadingDialog(Context context, String text) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setLoadText(text);
        return dialog;
    }

    /**
     * A question with OK and cancel; the listener gets BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static Dialog initCommonDialog(Context context, DialogInterface.OnClickListener listener, String message) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }

    /**
     * The same question with its own title and button texts; a null title shows none.
     */
    public static Dialog initCommonDialog(Context context, DialogInterface.OnClickListener listener, String message,
                                          String title, String positiveText, String negativeText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener)
                .create();
    }

    /**
     * A titled dialog around the content view (a menu of actions) with a cancel button.
     */
    public static Dialog initWorkOpDialog(Context context, DialogInterface.OnClickListener listener, View content,
                                          String title) {
        return new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setNegativeButton(android.R.string.cancel, listener)
                .create();
    }
}
