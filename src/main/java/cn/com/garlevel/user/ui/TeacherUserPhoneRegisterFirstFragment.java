/*
 * Reuses the student phone step for a teacher; only the invitation field, the agreement page and
 * the next step differ.
 */
package cn.com.garlevel.user.ui;

import android.view.View;

import cn.com.garlevel.common.Constant;

import java.util.HashMap;

/**
 * Call by TeacherRegisterChooseTypeFragment -- 老师使用手机号注册：手机号和短信验证码（同学生注册第一步，
 * 没有邀请码），然后设置密码
 */
public class TeacherUserPhoneRegisterFirstFragment extends StudentRegisterFragment {

    @Override
    protected void initView() {
        super.initView();
        // GONE also takes the field out of the layout; onPhoneVerified here never reads it.
        vb.etInvitationCode.setVisibility(View.GONE);
    }

    @Override
    protected String userAgreementUrl() {
        return Constant.H5.TEACHER_USER_AGREEMENT_URL;
    }

    @Override
    protected void onPhoneVerified(String phone, String authCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Only the phone goes on to the password step, unlike the student flow, which also passes
        // the code and invitation.
        gotoFragment("user_TeacherUserPhoneRegisterSecondFragment", params);
    }
}
