/*
 * The builder stores the exit button's text and listener. create() wires both buttons: exit calls
 * the listener with the dialog and BUTTON_POSITIVE, and cancel dismisses.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.garlevel.app.databinding.PopExitloginDialogBinding;

/**
 * Confirms signing out: the exit button calls the listener with BUTTON_POSITIVE; cancel only
 * closes the dialog.
 */
public class CustomExitLoginDialog extends AppCompatDialog {

    private CustomExitLoginDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String exitText;
        private DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButtonText(String exitText, DialogInterface.OnClickListener listener) {
            this.exitText = exitText;
            this.listener = listener;
            return this;
        }

        public CustomExitLoginDialog create() {
            final CustomExitLoginDialog dialog = new CustomExitLoginDialog(context);
            PopExitloginDialogBinding vb = PopExitloginDialogBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(vb.getRoot());
            vb.tvExit.setText(exitText);
            // The exit click does not dismiss the dialog itself; the listener gets the dialog to
            // close. The listener field is read only when the button is clicked.
            vb.tvExit.setOnClickListener(v -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            // Cancel never reaches the listener.
            vb.tvCancel.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }
    }
}
