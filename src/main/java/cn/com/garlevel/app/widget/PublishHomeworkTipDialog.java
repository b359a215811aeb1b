/*
 * Asks for confirmation before publishing homework and can offer a checkbox to also sync it to the
 * homework library. _show decides whether that option row is visible and then shows the dialog. OK
 * dismisses and reports the checkbox state to the callback; Cancel only dismisses.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.utils.dialog.BaseDialog;

public class PublishHomeworkTipDialog extends BaseDialog {

    private TextView tvTipContent;
    private LinearLayout llIsSync;
    private CheckBox chbSyncHomeworkLib;
    private Button btnOK;
    private Button btnCancel;

    public PublishHomeworkTipDialog(Context context) {
        super(context, R.layout.dia_publish_homework_tip);
    }

    @Override
    protected void initView() {
        tvTipContent = (TextView) $(R.id.tvTipContent);
        llIsSync = (LinearLayout) $(R.id.llIsSync);
        chbSyncHomeworkLib = (CheckBox) $(R.id.chbSyncHomeworkLib);
        btnOK = (Button) $(R.id.btnOK);
        btnCancel = (Button) $(R.id.btnCancel);

        // The box is reset when the views are set up, so a new dialog starts with syncing off.
        chbSyncHomeworkLib.setChecked(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The checkbox value is passed even when its row is invisible. Since the box
                // starts unchecked, a row that was never shown reports false.
                if(callback!=null)callback.confirmPublishHomework(chbSyncHomeworkLib.isChecked());
            }
        });
    }

    @Override
    protected void initData() {
    }


    /**
     * INVISIBLE keeps the row's space in the layout, so the dialog keeps the same size either way.
     * Call this instead of show() so the row's visibility gets set.
     */
    public void _show(boolean studentsContainsNewbie){
        llIsSync.setVisibility(studentsContainsNewbie?View.VISIBLE:View.INVISIBLE);
        show();
    }

    /**
     * The callback is optional; when it is null, OK only dismisses the dialog.
     */
    PublishHomeworkTipDialogCallback callback;

    public void setCallback(PublishHomeworkTipDialogCallback callback) {
        this.callback = callback;
    }

    public interface PublishHomeworkTipDialogCallback {
        void confirmPublishHomework(boolean isSyncHomeworkToLib);
    }

}
