/*
 * Runs the phone step of registration. Sending a code first asks the server whether the phone is
 * free for this user type, then requests a register SMS and locks the send button for a 60 second
 * countdown. Next checks phone, code and the agreement box, has the server verify the code, and
 * hands phone and code to onPhoneVerified. userAgreementUrl and onPhoneVerified are protected
 * hooks a subclass overrides to change the agreement page and the next step.
 */
package cn.com.garlevel.user.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.PhoneUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;
import cn.com.garlevel.user.databinding.FrStudentRegisterBinding;

import java.util.HashMap;

/**
 * First step of student registration: a phone number not yet registered, the SMS code sent to it
 * and an optional invitation code; the verified phone goes on to the nickname and password step.
 * A teacher's phone registration starts the same way (TeacherUserPhoneRegisterFirstFragment).
 */
public class StudentRegisterFragment extends UserBaseFragment implements View.OnClickListener {

    /**
     * Protected so a subclass can reach the views, as TeacherUserPhoneRegisterFirstFragment does
     * to hide the invitation code.
     */
    protected FrStudentRegisterBinding vb;
    private RegisterBiz registerBiz;
    /**
     * Built in initData and cancelled in onDestroyView; it drives the resend wait shown on
     * tvSendAutoCode.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreateBizUnit() {
        registerBiz = new RegisterBiz();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_student_register;
    }

    @Override
    protected void initView() {
        vb = FrStudentRegisterBinding.bind(getView());
        vb.tvSendAutoCode.setOnClickListener(this);
        vb.btnNextStep.setOnClickListener(this);
        vb.btnAgreeUserAgreement.setOnClickListener(this);
        vb.title.getLeftImage().setOnClickListener(
                view -> ((UserBaseActivityCanLoadFragment) requireActivity()).popBackStackFragment());
    }

    @Override
    protected void initData() {
        // 60 000 ms ticking each 1000 ms; the label shows whole seconds left by integer division,
        // e.g. 59 500 ms left shows 59, and onFinish makes sending possible again.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // isAdded skips updates once the fragment is no longer attached.
                if (isAdded()) {
                    vb.tvSendAutoCode.setText(getString(R.string.user_reg_resend_auth_code,
                            String.valueOf(millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    vb.tvSendAutoCode.setClickable(true);
                    vb.tvSendAutoCode.setText(R.string.user_reg_send_auth_code);
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks before the views go away; countDownTimer is assigned only in
        // initData, so that must have run before this.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // One listener serves the three views, told apart by id.
        int id = v.getId();
        if (id == R.id.tvSendAutoCode) {
            sendValidCode();
        } else if (id == R.id.btnNextStep) {
            verifyValidCode();
        } else if (id == R.id.btnAgreeUserAgreement) {
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(),
                    getString(R.string.user_reg_user_agreement), userAgreementUrl());
        }
    }

    protected String userAgreementUrl() {
        return Constant.H5.STUDENT_USER_AGREEMENT_URL;
    }

    /**
     * The server accepted the code: on to the nickname and password step.
     */
    protected void onPhoneVerified(String phone, String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("authCode", authCode);
        // The invitation code is optional: an empty field passes an empty string.
        params.put("inviteCode", vb.etInvitationCode.getText().toString().trim());
        gotoFragment("user_StudentSetNicknameAndPwdFragment", params);
    }

    /**
     * The phone must be a mobile number; null when it is not, after telling the user why.
     */
    private String checkedPhone() {
        // Spaces around the number are trimmed before both checks.
        String phone = vb.etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastAlone.showShort(R.string.user_login_phone_num_not_allow_null);
            return null;
        }
        // An empty number gets its own message before the format check.
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastAlone.showShort(R.string.user_login_please_enter_truly_phone_num);
            return null;
        }
        return phone;
    }

    private void sendValidCode() {
        final String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // The type keeps a student's and a teacher's account of one phone apart.
        registerBiz.phoneAvailable(new Param.Builder().put("phone", phone).put("type", UserManager.getUserType()).build())
                .subscribe(new LLObserver<Result<String>>() {
                    @Override
                    public void onNext(Result<String> result) {
                        if (result.isError()) {
                            ToastAlone.showShort(result.getErrorText());
                            return;
                        }
                        // Only a phone the server reports free reaches this point, so no code is
                        // requested for a taken number.
                        Param param = new Param.Builder()
                                .put("phone", phone)
                                .put("module", "register")
                                .put("type", UserManager.getUserType())
                                .build();
                        registerBiz.sendDynamicValidateCode(param).subscribe(new LLObserver<Result<String>>() {
                            @Override
                            public void onNext(Result<String> sent) {
                                // Only a data value of "success" counts as sent; any other answer
                                // leaves the button clickable and the timer stopped, so the user
                                // can try again.
                                if ("success".equals(sent.data)) {
                                    ToastAlone.showLong(R.string.user_reg_auth_code_already_sent);
                                    // The button stays unclickable until the countdown's onFinish
                                    // restores it.
                                    vb.tvSendAutoCode.setClickable(false);
                                    countDownTimer.start();
                                }
                            }
                        });
                    }
                });
    }

    private void verifyValidCode() {
        // The keyboard is hidden first, even when a check below stops the step.
        KeyboardUtil.hideTheKeyboard(requireActivity(), vb.etAuthCode);
        final String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        final String authCode = vb.etAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            ToastAlone.showShort(R.string.user_reg_auth_code_not_allow_null);
            return;
        }
        // The agreement box is checked last, after phone and code.
        if (!vb.chbRead.isChecked()) {
            ToastAlone.showShort(R.string.user_reg_please_agree_user_agreement);
            return;
        }
        // No user type goes with the check; module is the same "register" as when the code was
        // sent.
        Param param = new Param.Builder()
                .put("phone", phone)
                .put("code", authCode)
                .put("module", "register")
                .build();
        registerBiz.verifyValidateCode(param).subscribe(new LLObserver<Result<String>>() {
            @Override
            public void onNext(Result<String> result) {
                // Any answer but "success" silently keeps the user on this step.
                if ("success".equals(result.data)) {
                    // Going through the hook lets a subclass decide where a verified phone goes.
                    onPhoneVerified(phone, authCode);
                }
            }
        });
    }
}
