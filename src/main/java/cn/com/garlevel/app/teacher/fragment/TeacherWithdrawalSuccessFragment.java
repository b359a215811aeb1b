/*
 * Shows the result of a submitted withdrawal: the method label, the account and the amount, all
 * received as strings from the amount screen. Every way out finishes the hosting activity: the
 * complete button, the top-bar left button or the back key.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import com.ll.utils.ViewUtils;

/**
 * 描述:老师端提现成功
 */
public class TeacherWithdrawalSuccessFragment extends AppBaseFragment {


    public final static String ACCOUNT_TYPE = "account_type";
    public final static String ACCOUNT = "account";
    /**
     * Expected already formatted, e.g. "150.50"; the ¥ sign is added when it is shown.
     */
    public final static String PRICE = "price";

    private TextView tv_account_tip;
    private TextView tv_account;
    private TextView tv_withdrawal;

    public TeacherWithdrawalSuccessFragment() {
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_withdrawal_success;
    }

    @Override
    protected boolean onKeyBack() {
        // Returning true after finishing reports the back key as handled.
        getActivity().finish();
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_completed);

        tv_account_tip = (TextView) view.findViewById(R.id.tv_account_tip);
        tv_account = (TextView) view.findViewById(R.id.tv_account);
        tv_withdrawal = (TextView) view.findViewById(R.id.tv_withdrawal);

        Bundle arguments = getArguments();
        tv_account_tip.setText(arguments.getString(ACCOUNT_TYPE, ""));
        tv_account.setText(arguments.getString(ACCOUNT, ""));
        // A missing value falls back to an empty string, leaving just the ¥ sign on screen.
        tv_withdrawal.setText("¥" + arguments.getString(PRICE, ""));
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_completed) getActivity().finish();
    }

    @Override
    public void onClickTopBarLeftBtn() {
        getActivity().finish();
    }
}
