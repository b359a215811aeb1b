package cn.com.garlevel.app.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActAccLogoutBinding;
import cn.com.garlevel.app.widget.AuthenticationDialog;
import cn.com.garlevel.app.widget.LogoutDialog;
import cn.com.garlevel.common.BaseActivity;

/**
 * What cancelling the account means; next asks for the password (AuthenticationDialog), then for
 * the last confirmation (LogoutDialog), which cancels it and exits the app.
 */
public class AccountLogoutActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountLogoutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActAccLogoutBinding vb = ActAccLogoutBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.cbTitle.setTitle(getString(R.string.account_logout_title));
        vb.cbTitle.getLeftImage().setOnClickListener(v -> finish());
        vb.tvTitle.setText(R.string.account_logout_tip);
        vb.tvInfo1.setText(R.string.account_logout_info1);
        vb.tvInfo2.setText(R.string.account_logout_info2);
        vb.tvInfo3.setText(R.string.account_logout_info3);
        vb.btnNext.setOnClickListener(v -> new AuthenticationDialog(this, () -> new LogoutDialog(this).show()).show());
    }
}
