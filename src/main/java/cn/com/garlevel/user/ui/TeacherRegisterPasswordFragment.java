package cn.com.garlevel.user.ui;

import android.widget.EditText;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.DeviceUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;

/**
 * Second step of a teacher's registration, by phone or by e-mail: the password. The account is made
 * with what the first step took; a failure shows the server's error, a success its text, then
 * onRegistered says what follows.
 */
abstract class TeacherRegisterPasswordFragment extends UserBaseFragment {

    private RegisterBiz registerBiz;

    @Override
    protected void onCreateBizUnit() {
        registerBiz = new RegisterBiz();
    }

    @Override
    protected void initData() {
    }

    /**
     * Registers the account given under the key (phone number or e-mail) with the password typed
     * in the field; nothing is sent while the password can't be used.
     */
    protected void register(String key, String account, EditText field) {
        final String password = newPassword(field);
        if (password == null) {
            return;
        }
        Param param = new Param.Builder()
                .put(key, account)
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
                onRegistered(password);
            }
        });
    }

    protected abstract void onRegistered(String password);
}
