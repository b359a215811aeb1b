package cn.com.garlevel.app.student.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the student's screens; each is returned unshown.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * A question with two buttons; the listener gets BUTTON_POSITIVE or BUTTON_NEGATIVE. A null
     * title shows none.
     */
    public static Dialog initCommonDialog(Context context, DialogInterface.OnClickListener listener, String message,
                                          String title, String positiveText, String negativeText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, listener)
                .setNegativeButton(negativeText, listener)
                .create();
    }
}
