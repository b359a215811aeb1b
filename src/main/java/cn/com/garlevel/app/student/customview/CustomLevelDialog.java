/*
 * The builder inherits the cancel text and listener from PickDialogBuilder. create() shows the
 * layout with its cancel button. It gives each of the five level labels a click that closes the
 * dialog and passes that label's shown text to the listener.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.garlevel.app.databinding.PopLevelDialogBinding;

/**
 * Asks for the English level: the listener gets the chosen level's text; cancel only closes the
 * dialog.
 */
public class CustomLevelDialog extends AppCompatDialog {

    public interface OnTextSetListener {
        void onTextSet(DialogInterface dialog, String text);
    }

    private CustomLevelDialog(Context context) {
        super(context);
    }

    public static class Builder extends PickDialogBuilder<OnTextSetListener> {
        public Builder(Context context) {
            super(context);
        }

        public CustomLevelDialog create() {
            final CustomLevelDialog dialog = new CustomLevelDialog(context);
            PopLevelDialogBinding vb = PopLevelDialogBinding.inflate(dialog.getLayoutInflater());
            // The cancel text is read here, so setNegativeClickListener must be called before
            // create().
            setContent(dialog, vb.getRoot(), vb.tvCancel);
            for (TextView level : new TextView[]{vb.tvLevel1, vb.tvLevel2, vb.tvLevel3, vb.tvLevel4, vb.tvLevel5}) {
                level.setOnClickListener(v -> {
                    dialog.dismiss();
                    // The listener is read at click time, and it runs after the dialog is already
                    // dismissed.
                    listener.onTextSet(dialog, level.getText().toString());
                });
            }
            return dialog;
        }
    }
}
