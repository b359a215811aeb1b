/*
 * Each tick box switches its field between hidden and visible password input. change() trims both
 * entries and checks that the old one is not empty and the new one has at least MIN_LENGTH
 * characters. It then sends the user's id with both passwords. On success it stores the new
 * password with UserManager, shows a message and pops back; on failure it shows the error's
 * message.
 */
package cn.com.garlevel.app.ui;

import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FragmentChangePasswordBinding;
import cn.com.garlevel.app.http.param.PasswordParamBean;
import cn.com.garlevel.app.presenter.PasswordModifyPresenter;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Changing the signed-in user's password (ComponentManager id app_ChangePasswordFragment): the old
 * one and a new one of at least 8 characters, each shown in clear while its box is ticked.
 */
public class ChangePasswordFragment extends AppBaseFragment {
    private static final int MIN_LENGTH = 8;
    private FragmentChangePasswordBinding vb;

    @Override
    public int getResId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vb = FragmentChangePasswordBinding.bind(view);
        setTopBarTitle(getString(R.string.change_pwd_title));
        showWhileChecked(vb.cbOldPwd, vb.etOldPwd);
        showWhileChecked(vb.cbNewPwd, vb.etNewPwd);
        vb.btnChangePwd.setOnClickListener(v -> change());
    }

    private static void showWhileChecked(CompoundButton box, EditText field) {
        // Both states keep TYPE_CLASS_TEXT and swap only the password variation.
        box.setOnCheckedChangeListener((button, checked) -> field.setInputType(InputType.TYPE_CLASS_TEXT
                | (checked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
    }

    private void change() {
        // Because of trimming, surrounding spaces never count: " abcdefg " becomes seven
        // characters and fails the length check.
        String oldPassword = vb.etOldPwd.getText().toString().trim();
        final String password = vb.etNewPwd.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            ToastAlone.showShort(R.string.change_pwd_old);
            return;
        }
        // This is checked after the old password, so an empty old entry is reported first.
        if (password.length() < MIN_LENGTH) {
            ToastAlone.showShort(R.string.change_pwd_tip);
            return;
        }
        PasswordParamBean param = new PasswordParamBean();
        param.uid = UserManager.getUserId();
        param.oldPassword = oldPassword;
        param.password = password;
        showLoading();
        addSubscription(new PasswordModifyPresenter().setPassword(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    // The stored password changes only after the request succeeds, so a failed
                    // request keeps the old one.
                    UserManager.setLoginPwd(password);
                    ToastAlone.showShort(R.string.change_pwd_done);
                    ((AppBaseActivity) requireActivity()).popBackStackFragment();
                }, e -> {
                    dismissLoading();
                    ToastAlone.showShort(e.getMessage());
                }));
    }
}
