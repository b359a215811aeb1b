/*
 * Bottom dialog with two choices and a cancel button. Each choice closes the dialog and then calls
 * its matching callback method, while cancel only closes the dialog.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.TeacherBottomDialogBinding;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;

/**
 * Asks the teacher how to publish homework: written new, or taken from the homework library.
 */
public class PublishHomeworkWayDialog extends BaseDialog4VB<TeacherBottomDialogBinding> {

    public interface PublishHomeworkWayDialogCallback {
        void fromNewHomework();

        void fromHomeworkLib();
    }

    /**
     * Set through setCallback before the dialog is shown; both choice handlers call it.
     */
    private PublishHomeworkWayDialogCallback callback;

    public PublishHomeworkWayDialog(Context context) {
        super(context);
    }

    public void setCallback(PublishHomeworkWayDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Built from the dialog's own inflater; the base class keeps the binding as vb for initView.
     */
    @Override
    protected TeacherBottomDialogBinding genViewBinding() {
        return TeacherBottomDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        vb.tvText1.setText(R.string.homework_publish_new);
        vb.tvText2.setText(R.string.homework_publish_from_lib);
        vb.tvText1.setOnClickListener(v -> {
            // Closed first, so the chosen path starts with the dialog already gone.
            dismiss();
            callback.fromNewHomework();
        });
        vb.tvText2.setOnClickListener(v -> {
            dismiss();
            callback.fromHomeworkLib();
        });
        vb.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData() {
    }
}
