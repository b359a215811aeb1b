/*
 * Lets the teacher choose Alipay or PayPal as the payout method. Each button opens the account
 * screen with its method code under WITHDRAWAL_ACCOUNT_TYPE. The code is passed as text because
 * that screen reads it with getString and parses it.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.view.View;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import com.ll.utils.ViewUtils;

import java.util.HashMap;

/**
 * 描述:老师端提现
 */
public class TeacherWithdrawalFragment extends AppBaseFragment {
    public TeacherWithdrawalFragment() {
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_withdrawal;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_alipay, R.id.btn_paypal);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_alipay) {
            HashMap<String, Object> paramMap = new HashMap<>();
            // The two branches differ only in the code sent.
            paramMap.put(TeacherWithdrawalAccountFragment.WITHDRAWAL_ACCOUNT_TYPE, String.valueOf(TeacherWithdrawalAccountFragment.WITHDRAWAL_ACCOUNT_ALIPAY));
            gotoFragment("app_TeacherWithdrawalAccountFragment", paramMap);
        } else if (v.getId() == R.id.btn_paypal) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put(TeacherWithdrawalAccountFragment.WITHDRAWAL_ACCOUNT_TYPE, String.valueOf(TeacherWithdrawalAccountFragment.WITHDRAWAL_ACCOUNT_PAYPAL));
            gotoFragment("app_TeacherWithdrawalAccountFragment", paramMap);
        }
    }
}
