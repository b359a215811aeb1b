/*
 * The builder inherits the cancel text and listener from PickDialogBuilder. create() shows the
 * layout with its cancel button and maps the album choice to 1 and the camera choice to 2, both
 * through choose().
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.garlevel.app.databinding.PopPhotoDialogBinding;

/**
 * Asks where a picture comes from: the listener gets 1 for the album, 2 for the camera; cancel only
 * closes the dialog.
 */
public class CustomPhotoDialog extends AppCompatDialog {

    public interface OnTextSetListener {
        void onTextSet(DialogInterface dialog, int index);
    }

    private CustomPhotoDialog(Context context) {
        super(context);
    }

    public static class Builder extends PickDialogBuilder<OnTextSetListener> {
        public Builder(Context context) {
            super(context);
        }

        public CustomPhotoDialog create() {
            final CustomPhotoDialog dialog = new CustomPhotoDialog(context);
            PopPhotoDialogBinding vb = PopPhotoDialogBinding.inflate(dialog.getLayoutInflater());
            // The cancel text is read here, so set it with setNegativeClickListener before
            // create().
            setContent(dialog, vb.getRoot(), vb.tvCancel);
            vb.tvPhoto.setOnClickListener(v -> choose(dialog, 1));
            vb.tvCamera.setOnClickListener(v -> choose(dialog, 2));
            return dialog;
        }

        private void choose(CustomPhotoDialog dialog, int index) {
            // Dismisses before calling the listener, so the listener runs with the dialog already
            // closed.
            dialog.dismiss();
            listener.onTextSet(dialog, index);
        }
    }
}
