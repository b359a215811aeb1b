package cn.com.garlevel.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.DeviceUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;

import java.util.HashMap;

/**
 * Second step of a teacher's e-mail registration: the password; the new account then logs in on
 * the login screen, e-mail and password filled in.
 */
public class TeacherUserEmailRegisterSecondFragment extends UserBaseFragment {

    private EditText etPassword;
    private RegisterBiz registerBiz;
    private String emailAddress;

    @Override
    protected void onCreateBizUnit() {
        registerBiz = new RegisterBiz();
    }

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
        btnOK.setOnClickListener(view -> register());
        CustomBar title = $(R.id.title);
        title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
    }

    @Override
    protected void initData() {
    }

    private void register() {
        final String password = newPassword(etPassword);
        if (password == null) {
            return;
        }
        Param param = new Param.Builder()
                .put("email", emailAddress)
                .put("password", password)
                .put("type", UserManager.getUserType())
                .put("registerDevice", "android")
                .put("agreeProtocol", "true")
                .put("deviceId", DeviceUtil.getDeviceId(requireContext()))
                .build();
        registerBiz.register(param).subscribe(new LLObserver<Result<String>>() {
            @Override
            public void onNext(Result<String> result) {
                if (result.isError()) {
                    ToastAlone.showShort(result.getErrorText());
                    return;
                }
                ToastAlone.showLong(result.data);
                HashMap<String, Object> login = new HashMap<>();
                login.put("email", emailAddress);
                login.put("emailpwd", password);
                ComponentManager.getInstance().startActivity(requireActivity(), "user_LoginActivity", login);
                requireActivity().finish();
            }
        });
    }
}
