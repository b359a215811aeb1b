/*
 * Entry screen of teacher registration: two buttons open the first step of phone or email
 * registration through gotoFragment, using the fragment names below. The back arrow finishes the
 * host activity instead of popping a fragment.
 */
package cn.com.garlevel.user.ui;

import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseFragment;

/**
 * 老师 -- 注册入口
 *
 * Call by TeacherRegisterActivity
 */
public class TeacherRegisterChooseTypeFragment extends UserBaseFragment implements View.OnClickListener {
    private Button btnRegisterByPhone, btnRegisterByEmail;
    private CustomBar title;

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_register_choose_type;
    }

    @Override
    protected void initView() {
        title = (CustomBar) $(R.id.title);
        btnRegisterByPhone = (Button) $(R.id.btnRegisterByPhone);
        btnRegisterByEmail = (Button) $(R.id.btnRegisterByEmail);

        btnRegisterByPhone.setOnClickListener(this);
        btnRegisterByEmail.setOnClickListener(this);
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
        // Each button id maps to one registration fragment name; any other id does nothing.
        if (id == R.id.btnRegisterByPhone) {
            gotoFragment("user_TeacherUserPhoneRegisterFirstFragment");
        }
        if (id == R.id.btnRegisterByEmail) {
            gotoFragment("user_TeacherUserEmailRegisterFirstFragment");
        }
    }
}
