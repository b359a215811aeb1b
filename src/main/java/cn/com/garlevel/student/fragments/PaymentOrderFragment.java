/*
 * Shows a package level that arrives as JSON, lets the student pick one of two ways to pay, and
 * hands the price and level id to PayUtil. The level is parsed once in initView and captured by
 * the OK listener. choiceOf keeps the two check boxes exclusive, with Alipay checked first. The
 * code-pay row is always hidden.
 */
package cn.com.garlevel.student.fragments;

import android.view.View;
import android.widget.CheckBox;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.pay.util.PayUtil;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.databinding.FrPaymentOrderBinding;
import cn.com.garlevel.student.http.bean.PackageGoodsBean;

import com.google.gson.Gson;

/**
 * Paying for a package level (ComponentManager id student_PaymentOrderFragment, argument "data": the
 * level as JSON) with Alipay or WeChat Pay.
 */
public class PaymentOrderFragment extends AppBaseFragment {
    private FrPaymentOrderBinding vb;

    @Override
    public int getResId() {
        return R.layout.fr_payment_order;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vb = FrPaymentOrderBinding.bind(view);
        // Precondition: the "data" argument holds a PackageGoodsBean as JSON. The name, price and
        // id shown and paid below all come from this one parse.
        final PackageGoodsBean goods = new Gson().fromJson(getArguments().getString("data"), PackageGoodsBean.class);
        vb.tvPackageName.setText(goods.name);
        vb.tvPrice.setText(getString(R.string.show_balance, goods.presentPrice));
        vb.llCodePay.setVisibility(View.GONE);
        // The WeChat row is hidden when WeChat is not installed, so on such devices the Alipay box
        // checked below is the only choice shown.
        vb.llWeChatPay.setVisibility(new PayUtil(getActivity()).isInstallWechat() ? View.VISIBLE : View.GONE);
        vb.chbAliPay.setChecked(true);
        // Each box gets a listener that clears the other box when it becomes checked. Unchecking a
        // box leaves the other alone, so both can end up unchecked, which is the case the OK
        // handler rejects.
        choiceOf(vb.chbAliPay, vb.chbWeChat);
        choiceOf(vb.chbWeChat, vb.chbAliPay);
        vb.btnOK.setOnClickListener(v -> {
            if (!vb.chbAliPay.isChecked() && !vb.chbWeChat.isChecked()) {
                ToastAlone.showShort(R.string.s_order_choose_pay);
                return;
            }
            // WeChat Pay is used only when its box is checked. Otherwise Alipay is used, which,
            // after the check above, means its box is the checked one.
            new PayUtil(getActivity()).pay4PackageCourse(vb.chbWeChat.isChecked() ? PayUtil.PayType.WECHAT_PAY
                    : PayUtil.PayType.ALI_PAY, goods.presentPrice, goods.id);
        });
    }

    /** Checking one way to pay unchecks the other. */
    private static void choiceOf(CheckBox box, CheckBox other) {
        box.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                other.setChecked(false);
            }
        });
    }
}
