/*
 * Dialog with three buttons for picking an avatar. Cancel closes the dialog, and the album and
 * camera buttons pass the click to an optional listener. The listener field is read at click time,
 * so it can be set before or after the buttons are wired.
 */
package cn.com.garlevel.user.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.user.R;

public class ChooseAvatarDialog extends BaseDialog {
    private Button btnCancel;
    private Button btnChooseFromAlbum;
    private Button btnChooseFromCamera;

    /**
     * This may stay null, in which case the album and camera buttons do nothing when clicked.
     */
    private OnChooseAvatarDialogClickListener chooseAvatarDialogClickListener;

    public ChooseAvatarDialog(Context context) {
        super(context, R.layout.user_dia_choose_avatar);
    }

    @Override
    protected void initView() {
        btnChooseFromAlbum = (Button) $(R.id.btnChooseFromAlbum);
        btnChooseFromCamera = (Button) $(R.id.btnChooseFromCamera);
        btnCancel = (Button) $(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnChooseFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album and camera clicks do not dismiss the dialog here, so it stays open
                // after the callback returns.
                if (chooseAvatarDialogClickListener != null) {
                    chooseAvatarDialogClickListener.chooseAvatarFromAlbum();
                }
            }
        });
        btnChooseFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseAvatarDialogClickListener != null) {
                    chooseAvatarDialogClickListener.chooseAvatarFromCamera();
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * This replaces any earlier listener, and passing null makes the album and camera buttons
     * no-ops.
     */
    public void setChooseAvatarDialogClickListener(OnChooseAvatarDialogClickListener chooseAvatarDialogClickListener) {
        this.chooseAvatarDialogClickListener = chooseAvatarDialogClickListener;
    }

    /**
     * Only one of these two callbacks fires per click, chosen by which button was pressed.
     */
    public interface OnChooseAvatarDialogClickListener {
        void chooseAvatarFromAlbum();

        void chooseAvatarFromCamera();
    }
}
