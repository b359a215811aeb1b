package cn.com.garlevel.weike.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the micro-course screens; each is returned unshown.
 */
public final class WkDialogUtil {

    private WkDialogUtil() {
    }

    /**
     * A question with two buttons; the listener gets BUTTON_POSITIVE or BUTTON_NEGATIVE. A null title shows none.
     */
    public static Dialog initCommonDialog(Context context, DialogInterface.OnClickListener listener, String message,
                                          String title, String positiveText, String negativeText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener)
                .create();
    }
}
