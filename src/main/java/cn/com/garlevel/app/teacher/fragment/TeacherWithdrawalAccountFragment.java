/*
 * Collects the real name and account for one payout method and forwards them to the amount screen.
 * initView reads the method code, passed as text under WITHDRAWAL_ACCOUNT_TYPE, and sets the hints
 * and title for Alipay or PayPal. On next, both fields must be non-blank. The method is then
 * re-encoded as 0 for Alipay or 1 otherwise, the form the amount screen reads.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.HashMap;

/**
 * 描述:老师端提现账户
 */
public class TeacherWithdrawalAccountFragment extends AppBaseFragment {
    public TeacherWithdrawalAccountFragment() {
    }

    public final static String WITHDRAWAL_ACCOUNT_TYPE = "withdrawal_account_type";

    /**
     * Codes arrive as text from the method-choice screen; they only select hints and title here
     * and are not forwarded as they are.
     */
    public final static int WITHDRAWAL_ACCOUNT_ALIPAY = 10001;
    public final static int WITHDRAWAL_ACCOUNT_PAYPAL = 10002;

    private int mAccountType;
    private EditText et_real_name;
    private EditText ed_account;

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_withdrawal_account;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_next);

        et_real_name = (EditText) view.findViewById(R.id.et_real_name);
        ed_account = (EditText) view.findViewById(R.id.ed_account);

        Bundle bundle = getArguments();
        // The argument must be numeric text. A missing value leaves mAccountType at 0, and a
        // non-empty value that is not a number makes parseInt throw.
        String type = bundle.getString(WITHDRAWAL_ACCOUNT_TYPE, "");
        if (!TextUtils.isEmpty(type)) {
            mAccountType = Integer.parseInt(type);
            // Codes other than the two below keep the layout's default hints and title.
            switch (mAccountType) {
                case WITHDRAWAL_ACCOUNT_ALIPAY:
                    et_real_name.setHint(R.string.t_wallet_withdrawal_alipay_real_name);
                    ed_account.setHint(R.string.t_wallet_withdrawal_alipay_account);
                    mTopBar.getTitle().setText(R.string.t_wallet_withdrawal_account_alipay);
                    break;
                case WITHDRAWAL_ACCOUNT_PAYPAL:
                    et_real_name.setHint(R.string.t_wallet_withdrawal_paypal_real_name);
                    ed_account.setHint(R.string.t_wallet_withdrawal_paypal_account);
                    mTopBar.getTitle().setText(R.string.t_wallet_withdrawal_account_paypal);
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_next) {
            String account = ed_account.getText().toString().trim();
            String realName = et_real_name.getText().toString().trim();
            // Both values are trimmed first, so input made only of spaces counts as empty and
            // shows the invalid-input tip.
            if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(account)) {
                if (et_real_name.hasFocus()) hideKeyboard(et_real_name);
                if (ed_account.hasFocus()) hideKeyboard(ed_account);
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put(TeacherWithdrawalAmountFragment.WITHDRAWAL_ACCOUNT, account);
                paramMap.put(TeacherWithdrawalAmountFragment.WITHDRAWAL_REAL_NAME, realName);
                // Any type other than Alipay, including the default 0 when no argument came in, is
                // sent as 1.
                paramMap.put(WITHDRAWAL_ACCOUNT_TYPE, mAccountType == WITHDRAWAL_ACCOUNT_ALIPAY ? 0 : 1);
                gotoFragment("app_TeacherWithdrawalAmountFragment", paramMap);
                return;
            }
            ToastAlone.showShort(R.string.t_input_not_legal);
        }
    }
}
