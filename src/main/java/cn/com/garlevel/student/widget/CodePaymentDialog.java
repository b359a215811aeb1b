/*
 * Collects a six-character redemption code and hands it to a listener. initView looks up the
 * views, makes tapping the root or cancel dismiss the dialog, forces input to upper case with at
 * most six characters, and validates the text when OK is pressed. The dialog does not close itself
 * on success; the listener decides what happens next.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.student.R;

/**
 * 兑换码支付对话框
 */
public class CodePaymentDialog extends BaseDialog {

    private EditText etCode;
    private View rlRoot;
    private Button btnOK;
    private Button btnCancel;
    private CodePaymentDialogEvent codePaymentDialogEvent;

    public CodePaymentDialog(Context context) {
        super(context, R.layout.dia_code_payment);
    }

    @Override
    protected void initView() {

        etCode = ($(R.id.etCode));
        rlRoot = ($(R.id.rlRoot));
        btnOK = ($(R.id.btnOK));
        btnCancel = ($(R.id.btnCancel));

        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // LengthFilter caps input at 6 and the check below rejects fewer, so only codes of exactly
        // six characters reach ok. AllCaps turns typed "ab12cd" into "AB12CD".
        etCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the OK button does nothing, not even the empty-code toast.
                if (codePaymentDialogEvent != null) {
                    String strCode = etCode.getText().toString();
                    if (TextUtils.isEmpty(strCode)) {
                        ToastAlone.showShort("兑换码不可为空");
                        return;
                    }
                    if (strCode.length() < 6) {
                        ToastAlone.showShort("兑换码为6位，请输入完整");
                        return;
                    }
                    codePaymentDialogEvent.ok(strCode);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    public void setCodePaymentDialogEvent(CodePaymentDialogEvent codePaymentDialogEvent) {
        this.codePaymentDialogEvent = codePaymentDialogEvent;
    }

    /**
     * Receives the upper-cased, six-character code; the dialog stays open after the call.
     */
    public interface CodePaymentDialogEvent {
        void ok(String code);
    }
}
