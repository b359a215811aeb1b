/*
 * Lets the teacher enter a withdrawal amount and submits the cash application. initView shows the
 * cached balance as the maximum and reads the account, real name and method code forwarded by the
 * account screen. On confirm, the input is checked against a decimal pattern, then the cached
 * balance, then a minimum of 100, before one request is sent. On success the amount is deducted
 * from the stored login account and the success screen is opened with display strings.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.WithdrawCashApplyParamBean;
import cn.com.garlevel.app.presenter.WithdrawCashApplyPresenter;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:老师端提现金额
 */
public class TeacherWithdrawalAmountFragment extends AppBaseFragment {

    private TextView tv_amount_tip;
    private EditText ed_amount;

    public final static String WITHDRAWAL_ACCOUNT = "withdrawal_account";
    /**
     * Same key text as TeacherWithdrawalAccountFragment.WITHDRAWAL_ACCOUNT_TYPE, but here the
     * value is the 0 or 1 code set by that screen's next button.
     */
    public final static String WITHDRAWAL_ACCOUNT_TYPE = "withdrawal_account_type";
    public final static String WITHDRAWAL_REAL_NAME = "withdrawal_real_name";
    private LoginAccount mLoginAccount;
    private DecimalFormat decimalFormat = new DecimalFormat("######0.00");

    private WithdrawCashApplyPresenter presenter;

    private String mAccount;
    private String mRealName;
    /**
     * 0 for Alipay, 1 for PayPal; it defaults to 0 when the argument is absent.
     */
    private int mAccountType;

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_withdrawal_amount;
    }

    public TeacherWithdrawalAmountFragment() {
        presenter = new WithdrawCashApplyPresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mLoginAccount = UserManager.getLoginAccount();
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_confirm);

        tv_amount_tip = (TextView) view.findViewById(R.id.tv_amount_tip);
        ed_amount = (EditText) view.findViewById(R.id.ed_amount);

        // The maximum shown is the balance cached in the login account, formatted to two decimals.
        String maxAmount = decimalFormat.format(mLoginAccount.balance);
        String str = getResources().getString(R.string.t_wallet_withdrawal_amount_max, maxAmount);
        tv_amount_tip.setText(str);
        ed_amount.setHint(str);
        Bundle arguments = getArguments();
        mRealName = arguments.getString(WITHDRAWAL_REAL_NAME, "");
        mAccount = arguments.getString(WITHDRAWAL_ACCOUNT, "");
        mAccountType = arguments.getInt(WITHDRAWAL_ACCOUNT_TYPE, 0);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            requestWithdrawCashApply();
        }
    }

    /**
     * 提现申请
     */
    private void requestWithdrawCashApply() {
        String price = ed_amount.getText().toString().trim();
        // Accepts a single signed decimal, e.g. "150" or "150.5". A value containing a comma
        // does not match and shows the invalid-input tip.
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        Matcher matcher = pattern.matcher(price);
        if (matcher.matches()) {
            // Worked order with a cached balance of 250: "300" fails here, "50" fails the minimum
            // check, "-150" passes here but is stopped by the minimum check, and "150.5" is sent
            // as "150.50".
            if (mLoginAccount.balance < Double.valueOf(price)) {
                ToastAlone.showShort(R.string.t_wallet_withdrawal_lack_balance);
                return;
            }
            if (Double.valueOf(price) < 100) {
                ToastAlone.showShort(R.string.t_wallet_minimum_tip);
                return;
            }

            WithdrawCashApplyParamBean bean = new WithdrawCashApplyParamBean();
            bean.uid = mLoginAccount.id;
            bean.amount = decimalFormat.format(Double.valueOf(price));
            bean.cashAccount = mAccount;
            bean.realName = mRealName;
            // Maps the screen's method code to the request's cashType: 0 gives 1, and any other
            // value gives 3.
            bean.cashType = mAccountType == 0 ? 1 : 3; // ( 0 是 支付宝   1 是 paypal)

            // The loading dialog is dismissed in both onNext and onError.
            showLoading("request...");
            addSubscription(presenter.setWithdrawCashApply(bean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the dialog closes; the balance is left unchanged and
                            // no message is shown.
                            dismissLoading();
                        }

                        @Override
                        public void onNext(Object o) {
                            dismissLoading();
                            hideKeyboard(ed_amount);
                            // The raw input, not the two-decimal string, is subtracted. The
                            // account is then saved, so later balance checks here and the wallet's
                            // minimum check see the reduced value.
                            mLoginAccount.balance -= Double.valueOf(price);
                            UserManager.updateLoginAccount(mLoginAccount);
                            HashMap<String, Object> paramMap = new HashMap<>();
                            // The success screen reads only strings, so the method label is
                            // resolved to text and the amount is formatted before passing.
                            String type = getResources().getString(mAccountType == 0 ? R.string.t_wallet_withdrawal_success_alipay_account : R.string.t_wallet_withdrawal_success_paypal_account);
                            paramMap.put(TeacherWithdrawalSuccessFragment.ACCOUNT_TYPE, type);
                            paramMap.put(TeacherWithdrawalSuccessFragment.ACCOUNT, mAccount);
                            paramMap.put(TeacherWithdrawalSuccessFragment.PRICE, decimalFormat.format(Double.valueOf(price)));
                            gotoFragmentNoBack("app_TeacherWithdrawalSuccessFragment", paramMap);
                        }
                    }));
            return;
        }

        ToastAlone.showShort(R.string.t_input_not_legal);
    }
}
