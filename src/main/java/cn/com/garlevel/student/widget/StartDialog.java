/*
 * Asks the user to accept the service terms and the privacy policy before continuing. The body
 * text carries two tappable spans that open the agreements in the common web view. OK stays
 * disabled until the checkbox is ticked, and OK and cancel report to a Callback that receives the
 * dialog itself. Dismissing clears the click subscriptions and drops the callback, so no click is
 * reported afterwards.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.student.R;

import rx.subscriptions.CompositeSubscription;

public class StartDialog extends BaseDialog {

    private Callback callback;
    private Button btnOk;
    private Button btnCancel;
    private CheckBox chbCheckYszc;
    private CompositeSubscription subscriptions;
    private TextView tvStartTitle;
    private TextView tvTextContent;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public StartDialog(Context context) {
        super(context, R.layout.dialog_layout_start);
    }

    @Override
    protected void initData() {

    }

    protected void initView() {
        tvStartTitle = ($(R.id.tvStartTitle));
        tvTextContent = ($(R.id.tvTextContent));
        btnOk = ($(R.id.btnOk));
        btnCancel = ($(R.id.btnCancel));
        chbCheckYszc = ($(R.id.chbCheckYszc));
        chbCheckYszc.setChecked(false);
        // The checkbox starts unticked and OK disabled, and the listener keeps OK enabled exactly
        // while the box is ticked.
        btnOk.setEnabled(false);
        chbCheckYszc.setOnCheckedChangeListener((buttonView, isChecked) -> btnOk.setEnabled(isChecked));
        subscriptions = new CompositeSubscription();

        tvStartTitle.setText("服务条款和隐私保护协议");

        SpannableString spannableString = new SpannableString(
                "欢迎使用晨光外语课！\n\n" +
                        "在使用我们的产品和服务前，请您先阅读并了解《用户服务协议》和《隐私政策》。\n\n" +
                        "我们将严格按照上述协议为您提供服务，保护您的信息安全，勾选后即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。"
        );

        // Offsets 33 to 41 cover the first bracketed title. The greeting line and its two line
        // breaks take 12 characters, 21 more characters come before the title, and the title with
        // its brackets is 8 characters long. Editing the text means recounting these offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GarleVelCommonWebViewActivity.startActForCommon(getContext(), "", "https://app.example/h5/20160715/userAgreementStudent.html");
            }
        }, 33, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 42 to 48 cover the second bracketed title, 6 characters including brackets,
        // which starts right after the one-character joining word after the first title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                GarleVelCommonWebViewActivity.startActForCommon(getContext(), "", "https://app.example/h5/20160715/userYSXY.html");
            }
        }, 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTextContent.setText(spannableString);
        // Without LinkMovementMethod, the spans are drawn but do not respond to taps.
        tvTextContent.setMovementMethod(LinkMovementMethod.getInstance());

        subscriptions.add(
                ViewExt.click(btnOk, (v) -> {
                    // The tick is checked again here. Neither callback closes the dialog, so it
                    // stays open unless the callback dismisses the instance it receives.
                    if (chbCheckYszc.isChecked())
                        NullUtil.nonCallback(callback, i -> i.ok(this));
                    else
                        ToastAlone.showLong("需要勾选上方选择框");
                })
        );
        subscriptions.add(
                ViewExt.click(btnCancel, (v) -> {
                    NullUtil.nonCallback(callback, i -> i.cancel(this));
                })
        );
    }

    @Override
    public void dismiss() {
        NullUtil.nonCallback(subscriptions, CompositeSubscription::clear);
        subscriptions = null;
        callback = null;
        // The subscriptions and the callback are released before the base dismiss, so any click
        // that follows reaches no callback.
        super.dismiss();
    }

    public interface Callback {
        void ok(StartDialog v);

        void cancel(StartDialog v);
    }

}
