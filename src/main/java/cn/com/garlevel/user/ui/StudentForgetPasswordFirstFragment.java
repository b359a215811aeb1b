/*
 * Handles the first step of the student password reset. The user enters a phone number, requests
 * an SMS code with module "forgetPassword", then submits the number and code to RegisterBiz. A
 * successful check moves to the second-step fragment with the phone, forgetPasswordId and
 * forgetPasswordToken as parameters. A 60-second countdown keeps the send link unclickable after a
 * code is sent, and stop calls on the verify and send paths cancel it and make the link clickable
 * again.
 */
package cn.com.garlevel.user.ui;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.PhoneUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.FindPwdUserPhoneTheFirstBean;
import cn.com.garlevel.user.bizlogic.RegisterBiz;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Observer;
import rx.Subscriber;

public class StudentForgetPasswordFirstFragment extends UserBaseFragment implements View.OnClickListener {

    private CustomBar title;
    private EditText etPhoneNum;
    private EditText etAuthCode;
    private TextView tvSendAutoCode;
    private Button btnNextStep;
    private RegisterBiz registerBiz;

    /**
     * Created in initData; startAutoFlowTimer and stopAutoFlowTimer both call it, so it must exist
     * before any click is handled.
     */
    private ValidateCodeCountDownTimer countDownTimer;

    private boolean canReSend = true;  //表示当前是否可以再发送短信

    @Override
    protected void onCreateBizUnit() {
        super.onCreateBizUnit();
        registerBiz = new RegisterBiz();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_student_forget_pwd_first;
    }

    @Override
    protected void initView() {
        title = (CustomBar) $(R.id.title);
        etPhoneNum = (EditText) $(R.id.etPhoneNum);
        etAuthCode = (EditText) $(R.id.etAuthCode);
        tvSendAutoCode = (TextView) $(R.id.tvSendAutoCode);
        btnNextStep = (Button) $(R.id.btnNextStep);
        // Next is enabled only while the code field holds text. The phone number is checked later,
        // when the button is pressed.
        btnNextStep.setEnabled(false);
        btnNextStep.setOnClickListener(this);

        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    btnNextStep.setEnabled(false);
                } else {
                    btnNextStep.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSendAutoCode.setOnClickListener(this);

        title.getLeftImage().setOnClickListener(getBackButtonClickListener());

    }

    @Override
    protected void initData() {
        // The timer holds the fragment only weakly, so a pending countdown does not keep a closed
        // screen alive.
        countDownTimer = new ValidateCodeCountDownTimer(this);
    }


    private View.OnClickListener getBackButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity and also asks it to pop its fragment back stack; the
                // cast assumes the host is a UserBaseActivityCanLoadFragment.
                getActivity().finish();
                ((UserBaseActivityCanLoadFragment) getActivity()).popBackStackFragment();
            }
        };
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (R.id.btnNextStep == vid) {
            checkValidCode();
        }
        if (R.id.tvSendAutoCode == vid) {
            sendValidCode();
        }
    }


    /**
     * 用于检查验证码是否正确
     */
    private void checkValidCode() {
        KeyboardUtil.hideTheKeyboard(getActivity(), etAuthCode);
        // The phone is trimmed before checks, but the code is sent exactly as typed.
        final String telephone = etPhoneNum.getText().toString().trim();
        String authCode = etAuthCode.getText().toString();

        if (TextUtils.isEmpty(telephone)) {
            ToastAlone.showShort(R.string.user_login_phone_num_not_allow_null);
            return;
        }
        if (!PhoneUtil.isMobileNO(telephone)) {
            ToastAlone.showShort(R.string.user_login_please_enter_truly_phone_num);
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            ToastAlone.showShort(R.string.user_reg_auth_code_not_allow_null);
            return;
        }

        // The user type goes with the phone and code, so the server checks the code for the right
        // kind of account.
        Param param = new Param.Builder()
                .put("phone", telephone)
                .put("code", authCode)
                .put("type", UserManager.getUserType())
                .build();

        registerBiz.findPwdUserPhoneTheFirst(param)
                .subscribe(new Subscriber<Result<FindPwdUserPhoneTheFirstBean>>() {
                    @Override
                    public void onCompleted() {
                        // Completion, errors and successful results all stop the countdown. An
                        // error result only returns early without navigating; completion then
                        // stops the timer.
                        stopAutoFlowTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastAlone.showShort(e.getMessage());
                        stopAutoFlowTimer();
                    }

                    @Override
                    public void onNext(Result<FindPwdUserPhoneTheFirstBean> mResult) {
                        if (mResult.isError()) {
                            return;
                        }

                        stopAutoFlowTimer();

                        // The id and token from this step are passed on so the second fragment can
                        // identify the reset request without asking for the code again.
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("phone", telephone);
                        param.put("forgetPasswordId", mResult.data.forgetPasswordId);
                        param.put("forgetPasswordToken", mResult.data.forgetPasswordToken);
                        // The navigation method's name indicates this first step is not kept as a
                        // back destination.
                        gotoFragmentNoBack("user_StudentForgetPasswordSecondFragment", param);
                    }
                });

    }

    /**
     * 用于发送验证码
     */
    private void sendValidCode() {
        // Unlike checkValidCode, the number is not trimmed here before the same empty and format
        // checks.
        String phone = etPhoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastAlone.showShort(R.string.user_login_phone_num_not_allow_null);
            return;
        }
        if (!PhoneUtil.isMobileNO(phone)) {
            ToastAlone.showShort(R.string.user_login_please_enter_truly_phone_num);
            return;
        }

        Param param = new Param.Builder()
                .put("phone", phone)
                .put("module", "forgetPassword")
                .build();

        registerBiz.sendDynamicValidateCode(param).subscribe(new Observer<Result<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                stopAutoFlowTimer();
            }

            @Override
            public void onNext(Result<String> mResult) {
                if (null == mResult) {
                    return;
                }
                String ret = "success";
                // The countdown starts only when the reply data is exactly "success". Any other
                // value leaves the link clickable with no message.
                if (ret.equals(mResult.data)) {
                    ToastAlone.showLong(R.string.user_reg_auth_code_already_sent);
                    startAutoFlowTimer();
                    return;
                }
            }
        });
    }

    /**
     * 开启计时器
     */
    private void startAutoFlowTimer() {
        // Making the link unclickable prevents repeat sends while the countdown runs; onFinish or
        // stopAutoFlowTimer turns it back on.
        tvSendAutoCode.setClickable(false);
        countDownTimer.start();
    }

    /***
     * 关闭计时器
     **/
    private void stopAutoFlowTimer() {
        tvSendAutoCode.setClickable(true);
        countDownTimer.cancel();
    }


    /**
     * A 60000 ms countdown that ticks every 1000 ms and rewrites the send link's label with the
     * whole seconds left.
     */
    private static class ValidateCodeCountDownTimer extends CountDownTimer {

        private WeakReference<StudentForgetPasswordFirstFragment> fragmentRef;

        public ValidateCodeCountDownTimer(StudentForgetPasswordFirstFragment fragment) {
            super(60 * 1000, 1000);
            fragmentRef = new WeakReference<StudentForgetPasswordFirstFragment>(fragment);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Each guard skips the update when the reference is missing, the fragment has been
            // collected, or the fragment is no longer attached to an activity, so views are only
            // touched on a live screen.
            if (null == fragmentRef) {
                return;
            }

            if (null == fragmentRef.get()) {
                return;
            }

            if (fragmentRef.get().getActivity() == null) {
                return;
            }

            // Integer division drops the fraction: 59400 ms left shows 59, and the last tick shows
            // 0 or 1 depending on timing.
            fragmentRef.get().tvSendAutoCode.setText(
                    fragmentRef.get().getString(R.string.user_reg_resend_auth_code,
                            String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {

            if (null == fragmentRef) {
                return;
            }

            if (null == fragmentRef.get()) {
                return;
            }

            if (fragmentRef.get().getActivity() == null) {
                return;
            }
            // At the end of the countdown the link becomes clickable again and shows the original
            // send label.
            fragmentRef.get().tvSendAutoCode.setClickable(true);
            fragmentRef.get().tvSendAutoCode.setText(R.string.user_reg_send_auth_code);
        }
    }
}
