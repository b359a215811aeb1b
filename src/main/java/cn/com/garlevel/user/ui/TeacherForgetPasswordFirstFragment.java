/*
 * First step of teacher password reset: two buttons open either the phone-based flow, which reuses
 * the student forget-password fragment, or the email-link fragment, each through gotoFragment. The
 * back arrow finishes the host activity instead of popping the back stack.
 */
package cn.com.garlevel.user.ui;

import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseFragment;

/**
 * 老师重置密码第一步，选择手机号或者邮箱
 */
public class TeacherForgetPasswordFirstFragment extends UserBaseFragment implements View.OnClickListener {
    private Button btnFindPwdByPhone, btnFindPwdByEmail;
    private CustomBar title;

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_forget_pwd_first;
    }

    @Override
    protected void initView() {
        title = (CustomBar) $(R.id.title);
        btnFindPwdByPhone = (Button) $(R.id.btnFindPwdByPhone);
        btnFindPwdByEmail = (Button) $(R.id.btnFindPwdByEmail);

        btnFindPwdByPhone.setOnClickListener(this);
        btnFindPwdByEmail.setOnClickListener(this);

        title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The two checks are independent ifs, but a view id can match only one of them, so a click
        // opens exactly one fragment.
        if (id == R.id.btnFindPwdByPhone) {
            gotoFragment("user_StudentForgetPasswordFirstFragment");
        }
        if (id == R.id.btnFindPwdByEmail) {
            gotoFragment("user_TeacherFindPwdByEmailFragment");
        }
    }
}
