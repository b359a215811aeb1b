/*
 * Teacher password recovery by email. The user types an address, it is checked against an email
 * pattern, and a reset-password email request is sent with the current user type. When a result
 * arrives, the screen shows a hint, opens the login screen with the address passed under the key
 * email, and finishes the host activity. The next button is enabled whenever the field is
 * non-empty, so the address is validated only on click, and the back arrow pops this fragment from
 * the host's back stack.
 */
package cn.com.garlevel.user.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.common.component.ComponentManager;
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
 * 老师端-->忘记密码--> 发送找回密码的链接
 *
 * Call by TeacherForgetPasswordFirstFragment
 */
public class TeacherFindPwdByEmailFragment extends UserBaseFragment implements View.OnClickListener {

    private EditText etEmailAddress;
    private Button btnNextStep;
    private CustomBar title;

    private RegisterBiz registerBiz;

    @Override
    protected void onCreateBizUnit() {
        super.onCreateBizUnit();
        registerBiz = new RegisterBiz();
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_find_pwd_by_email;
    }

    @Override
    protected void initView() {
        etEmailAddress = (EditText) $(R.id.etEmailAddress);
        btnNextStep = (Button) $(R.id.btnNextStep);
        title = (CustomBar) $(R.id.title);

        etEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw text, so a field holding only spaces still enables the button;
                // the click handler then trims the text and rejects it.
                btnNextStep.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnNextStep.setOnClickListener(this);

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
        if (view.getId() == R.id.btnNextStep) {
            final String str = etEmailAddress.getText().toString().trim();
            if (!str.matches("^(?:[\\w+-]+\\.)*[\\w+-]+@(?:[\\w-]+\\.)+\\w+$")) {
                ToastAlone.showShort(R.string.user_reg_email_not_email);
                return;
            }

            Param param = new Param.Builder()
                    .put("type", UserManager.getUserType())
                    .put("email", str)
                    .build();
            registerBiz
                    .sendResetPasswordEmail(param)
                    .subscribe(new Subscriber<Result>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastAlone.showShort(e.getMessage());
                        }

                        @Override
                        public void onNext(Result result) {
                            ToastAlone.showShort("请查看邮箱");
                            // The login screen receives the entered address under the key email,
                            // and finish() then removes the recovery activity.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("email", str);

                            ComponentManager.getInstance().startActivity(getActivity(), "user_LoginActivity", hashMap);
                            getActivity().finish();
                        }
                    });
        }
    }
}
