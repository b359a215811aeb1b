/*
 * Takes the password for a teacher's e-mail account: the address comes as the "emailAddress"
 * argument, OK hands address and password field to the inherited register under the "email" key,
 * and once the server accepts, onRegistered opens the login activity with both values and finishes
 * this one.
 */
package cn.com.garlevel.user.ui;

import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;

import java.util.HashMap;

/**
 * Second step of a teacher's e-mail registration: the password; the new account then logs in on
 * the login screen, e-mail and password filled in.
 */
public class TeacherUserEmailRegisterSecondFragment extends TeacherRegisterPasswordFragment {

    private EditText etPassword;
    private String emailAddress;

    @Override
    protected void parseIntentData() {
        emailAddress = requireArguments().getString("emailAddress");
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_user_email_register_second;
    }

    @Override
    protected void initView() {
        etPassword = $(R.id.etPassword);
        Button btnOK = $(R.id.btnOK);
        btnOK.setOnClickListener(view -> register("email", emailAddress, etPassword));
        CustomBar title = $(R.id.title);
        title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
    }

    @Override
    protected void onRegistered(String password) {
        HashMap<String, Object> login = new HashMap<>();
        login.put("email", emailAddress);
        // The password is the one register already sent, not a fresh read of the field.
        login.put("emailpwd", password);
        ComponentManager.getInstance().startActivity(requireActivity(), "user_LoginActivity", login);
        // Finishing this activity closes the registration flow, so back from the login screen does
        // not return to it.
        requireActivity().finish();
    }
}
