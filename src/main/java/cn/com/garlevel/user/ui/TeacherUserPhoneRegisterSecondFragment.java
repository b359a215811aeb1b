package cn.com.garlevel.user.ui;

import android.text.InputType;

import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.DeviceUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;
import cn.com.garlevel.user.databinding.FrTeacherUserPhoneRegisterSecondBinding;

import de.greenrobot.event.EventBus;

/**
 * 老师手机号注册第二步：设置密码并注册。手机号注册后即已登录，接着完善昵称、头像和地区。
 */
public class TeacherUserPhoneRegisterSecondFragment extends UserBaseFragment {

    private FrTeacherUserPhoneRegisterSecondBinding vb;
    private RegisterBiz registerBiz;
    private String phone;

    @Override
    protected void onCreateBizUnit() {
        registerBiz = new RegisterBiz();
    }

    @Override
    protected void parseIntentData() {
        phone = requireArguments().getString("phone");
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_user_phone_register_second;
    }

    @Override
    protected void initView() {
        vb = FrTeacherUserPhoneRegisterSecondBinding.bind(getView());
        vb.chbSeePwd.setOnCheckedChangeListener((box, see) -> vb.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT
                | (see ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        vb.ibtnClearPassword.setOnClickListener(view -> vb.etLoginPassword.setText(""));
        vb.btnOk.setOnClickListener(view -> register());
        vb.title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
    }

    @Override
    protected void initData() {
    }

    private void register() {
        String password = newPassword(vb.etLoginPassword);
        if (password == null) {
            return;
        }
        Param param = new Param.Builder()
                .put("phoneNumber", phone)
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
                EventBus.getDefault().post(new LoginSuccessEvent());
                // The account exists now: back does not return to the password.
                gotoFragmentNoBack("user_TeacherUserPhoneRegisterThirdFragment", null);
            }
        });
    }
}
