/*
 * Dialog that shows a registration success message with a single OK button, whose click handling
 * is supplied by the caller.
 */
package cn.com.garlevel.user.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.user.R;

public class RegisterSuccessTipsDialog extends BaseDialog {
    private Button btnOK;
    private TextView tvMsg;
    private String msg;

    public RegisterSuccessTipsDialog(Context context) {
        super(context, R.layout.user_dia_register_success_tips);
    }

    @Override
    protected void initView() {
        btnOK = (Button) $(R.id.btnOK);
        tvMsg = (TextView) $(R.id.tvMsg);

    }

    @Override
    protected void initData() {

    }

    /**
     * Both setters use views that are assigned only in initView, so they must be called after
     * initView has run.
     */
    public void setOkBtnClickListener(View.OnClickListener listener) {
        btnOK.setOnClickListener(listener);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        tvMsg.setText(msg);
    }
}
