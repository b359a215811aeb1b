/*
 * First step of teacher registration by email. The user enters an address, it is checked against
 * an email pattern, and a registration-link request is sent with the address and the current user
 * type. When a result arrives, the second-step fragment is opened with the address under the key
 * emailAddress. A second button opens the teacher user agreement in the common web view, and the
 * back arrow pops this fragment from the host's back stack.
 */
package cn.com.garlevel.user.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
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

import rx.Subscriber;

/**
 * Call by TeacherRegisterChooseTypeFragment -- 老师使用邮箱注册
 */
public class TeacherUserEmailRegisterFirstFragment extends UserBaseFragment implements View.OnClickListener {
    private EditText etEmailAddress;
    private Button btnNextStep, btnAgreeUserAgreement;

    private RegisterBiz registerBiz;

    @Override
    protected void onCreateBizUnit() {
        super.onCreateBizUnit();
        registerBiz = new RegisterBiz();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_user_email_register_first;
    }

    @Override
    protected void initView() {
        etEmailAddress = (EditText) $(R.id.etEmailAddress);
        btnNextStep = (Button) $(R.id.btnNextStep);
        btnAgreeUserAgreement = (Button) $(R.id.btnAgreeUserAgreement);


        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims before checking, so a field holding only spaces keeps the button disabled;
                // the reset-by-email screen checks the raw text instead.
                btnNextStep.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnNextStep.setOnClickListener(this);
        btnAgreeUserAgreement.setOnClickListener(this);

        CustomBar title = (CustomBar) $(R.id.title);
        title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((UserBaseActivityCanLoadFragment) getActivity()).popBackStackFragment();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNextStep) {//向邮箱发送信息
            sendLink();
        }
        // Opens the agreement URL from Constant.H5 in the common web view with the title User
        // Agreement; nothing on this screen records the agreement.
        if (id == R.id.btnAgreeUserAgreement) {
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(),
                    "User Agreement",
                    Constant.H5.TEACHER_USER_AGREEMENT_URL);
        }
    }

    private void sendLink() {

        final String emailAddress = etEmailAddress.getText().toString().trim();

        if (!emailAddress.matches("^(?:[\\w+-]+\\.)*[\\w+-]+@(?:[\\w-]+\\.)+\\w+$")) {
            ToastAlone.showShort(R.string.user_reg_email_not_email);
            return;
        }

        Param param = new Param.Builder()
                .put("email", emailAddress)
                .put("type", UserManager.getUserType())
                .build();
        // The request carries the email and the user type; the callbacks below run only once the
        // request has finished.
        registerBiz
                .emailRegSendLink(param)
                .subscribe(new Subscriber<Result>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception's toString, which includes its class name, where the
                        // reset screen shows only the message.
                        ToastAlone.showShort(e.toString());
                    }

                    @Override
                    public void onNext(Result appToken) {
                        // A delivered result shows the hint toast, then hands the address to the
                        // second step under the key emailAddress, which that fragment has to read
                        // with the same key.
                        ToastAlone.showShort("点击下一步 -- 输入密码，完成注册");
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("emailAddress", emailAddress);
                        gotoFragment("user_TeacherUserEmailRegisterSecondFragment", hashMap);
                    }
                });
    }
}
