/*
 * Asks for a password, hashes it with SHA-256 and sends it to a verification endpoint. A
 * successful response shows a toast, closes the dialog and calls the caller's success callback.
 * The click handler set in initView rejects an empty entry before any request is made.
 * verificationPassword runs the Rx request chain and delivers its result on the main thread.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.text.TextUtils;

import cn.com.garlevel.app.databinding.DiaAuthenticationBinding;
import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.utils.CodeUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;

import com.google.gson.JsonElement;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public final class AuthenticationDialog extends BaseDialog4VB<DiaAuthenticationBinding> {

    private static final String TAG = "AuthenticationDialog";

    public interface Callback {
        void success();
    }

    private final Callback callback;

    public AuthenticationDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected DiaAuthenticationBinding genViewBinding() {
        return DiaAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Empty input is stopped here, so no request is sent. TextUtils.isEmpty only catches a
        // zero-length string, so whitespace-only input still goes to the server.
        ViewExt.click(vb.btnUpdateNow, view -> {
            String pwd = vb.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastAlone.showShort("密码为空");
                return;
            }
            verificationPassword(pwd);
        });
    }

    private void verificationPassword(String pwd) {
        HashMap<String, Object> body = new HashMap<>();
        // Only the SHA-256 digest from CodeUtil goes into the body under "password". The typed
        // text itself is never placed in the request.
        body.put("password", CodeUtil.sha256Encode(pwd));
        APIManager.getAPI(CommonAPI.class).studentVerificationPassword(body)
                .onErrorReturn(new BasePresenter.HttpError<>())
                .flatMap(new BasePresenter.NewFlatMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonElement>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // dismiss runs before callback.success, so whatever the caller does next
                    // starts after the dialog has closed.
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        ToastAlone.showLong("验证成功");
                        dismiss();
                        callback.success();
                    }
                });
    }

    @Override
    protected void initData() {
    }
}
