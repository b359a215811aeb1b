/*
 * Sets the password for a teacher's verified phone: the phone arrives as an argument, OK calls the
 * inherited register under the "phoneNumber" key, and on success onRegistered posts
 * LoginSuccessEvent on the default EventBus before moving on to the profile step.
 */
package cn.com.garlevel.user.ui;

import android.text.InputType;

import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.databinding.FrTeacherUserPhoneRegisterSecondBinding;

import de.greenrobot.event.EventBus;

/**
 * 老师手机号注册第二步：设置密码并注册。手机号注册后即已登录，接着完善昵称、头像和地区。
 */
public class TeacherUserPhoneRegisterSecondFragment extends TeacherRegisterPasswordFragment {

    private FrTeacherUserPhoneRegisterSecondBinding vb;
    private String phone;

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
        // Checking the box shows the password as plain text and unchecking masks it again;
        // TYPE_CLASS_TEXT stays in both flag sets.
        vb.chbSeePwd.setOnCheckedChangeListener((box, see) -> vb.etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT
                | (see ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        // Clears only the text; the visibility box keeps its state.
        vb.ibtnClearPassword.setOnClickListener(view -> vb.etLoginPassword.setText(""));
        vb.btnOk.setOnClickListener(view -> register("phoneNumber", phone, vb.etLoginPassword));
        vb.title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
    }

    @Override
    protected void onRegistered(String password) {
        // Posted on the default bus before the profile step opens.
        EventBus.getDefault().post(new LoginSuccessEvent());
        // The account exists now: back does not return to the password.
        gotoFragmentNoBack("user_TeacherUserPhoneRegisterThirdFragment", null);
    }
}
