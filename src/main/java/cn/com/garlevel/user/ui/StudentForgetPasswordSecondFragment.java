/*
 * Takes the new password for a phone reset and sends it with the phone, reset id and token that
 * arrive as fragment arguments. The overridden UserBaseFragment hooks split the work:
 * onCreateBizUnit makes the RegisterBiz, parseIntentData reads the three arguments, initView wires
 * the buttons, and OK runs resetPassword. The server's answer either shows its error and keeps the
 * user on this step, or ends the whole activity.
 */
package cn.com.garlevel.user.ui;

import android.text.InputType;
import android.view.View;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;
import cn.com.garlevel.user.databinding.FrStudentForgetPwdSecondBinding;

/**
 * Second step of the password reset by phone: the new password, sent with the reset id and token
 * that the first step got; then back to the login screen.
 */
public class StudentForgetPasswordSecondFragment extends UserBaseFragment {

    private FrStudentForgetPwdSecondBinding vb;
    private RegisterBiz registerBiz;
    private String phone, forgetPasswordId, forgetPasswordToken;

    @Override
    protected void onCreateBizUnit() {
        registerBiz = new RegisterBiz();
    }

    @Override
    protected void parseIntentData() {
        // requireArguments throws when no arguments bundle was set, so this fragment must be
        // opened with one.
        phone = requireArguments().getString("phone");
        forgetPasswordId = requireArguments().getString("forgetPasswordId");
        forgetPasswordToken = requireArguments().getString("forgetPasswordToken");
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_student_forget_pwd_second;
    }

    @Override
    protected void initView() {
        vb = FrStudentForgetPwdSecondBinding.bind(getView());
        vb.title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
        // Checking the box shows the password as plain text and unchecking masks it again;
        // TYPE_CLASS_TEXT stays in both flag sets so the field keeps its text class.
        vb.chbSeeNewPwd.setOnCheckedChangeListener((buttonView, isChecked) -> vb.etNewPwd.setInputType(
                InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        vb.btnOK.setOnClickListener(view -> resetPassword());
    }

    @Override
    protected void initData() {
    }

    private void resetPassword() {
        String password = newPassword(vb.etNewPwd);
        // newPassword gives null when the typed password is rejected; nothing is sent then.
        if (password == null) {
            return;
        }
        Param param = new Param.Builder()
                .put("phone", phone)
                .put("password", password)
                .put("forgetPasswordId", forgetPasswordId)
                .put("forgetPasswordToken", forgetPasswordToken)
                .put("type", UserManager.getUserType())
                .build();
        registerBiz.findPwdUserPhoneTheSecond(param).subscribe(new LLObserver<Result<Void>>() {
            @Override
            public void onNext(Result<Void> result) {
                // An error result leaves the fields as they are, so the user can correct and press
                // OK again.
                if (result.isError()) {
                    ToastAlone.showShort(result.getErrorText());
                    return;
                }
                ToastAlone.showShort(R.string.user_reset_pwd_success);
                // Finishing the activity closes both reset steps at once, since they are its
                // fragments.
                requireActivity().finish();
            }
        });
    }
}
