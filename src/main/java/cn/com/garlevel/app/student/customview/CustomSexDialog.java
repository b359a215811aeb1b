/*
 * create() shows the layout with the inherited cancel button and maps man to 1 and woman to 2
 * through choose(). choose() closes the dialog, then calls the listener given to
 * setNegativeClickListener.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.garlevel.app.databinding.PopSexDialogBinding;

/**
 * Asks for the sex: the listener gets 1 for a man, 2 for a woman; cancel only closes the dialog.
 */
public class CustomSexDialog extends AppCompatDialog {

    public interface OnTextSetListener {
        void onTextSet(DialogInterface dialog, int which);
    }

    private CustomSexDialog(Context context) {
        super(context);
    }

    public static class Builder extends PickDialogBuilder<OnTextSetListener> {
        public Builder(Context context) {
            super(context);
        }

        public CustomSexDialog create() {
            final CustomSexDialog dialog = new CustomSexDialog(context);
            PopSexDialogBinding vb = PopSexDialogBinding.inflate(dialog.getLayoutInflater());
            // The cancel text is read now, so it must be set before create(); the listener is read
            // only when a choice is clicked.
            setContent(dialog, vb.getRoot(), vb.tvCancel);
            vb.tvMan.setOnClickListener(v -> choose(dialog, 1));
            vb.tvWoman.setOnClickListener(v -> choose(dialog, 2));
            return dialog;
        }

        private void choose(CustomSexDialog dialog, int which) {
            dialog.dismiss();
            listener.onTextSet(dialog, which);
        }
    }
}
