/*
 * The button calls the studentCancel endpoint. On a successful response, the dialog closes, a long
 * toast says the app will exit, and two seconds later a ForceExitAppEvent is posted on the default
 * EventBus. verificationPassword sends no password; its request body is empty.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;

import cn.com.garlevel.app.databinding.DiaLogoutBinding;
import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.event.ForceExitAppEvent;
import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.BaseDialog4VB;

import com.google.gson.JsonElement;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public final class LogoutDialog extends BaseDialog4VB<DiaLogoutBinding> {

    private static final String TAG = "LogoutDialog";

    public LogoutDialog(Context context) {
        super(context);
    }

    @Override
    protected DiaLogoutBinding genViewBinding() {
        return DiaLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ViewExt.click(vb.btnUpdateNow, view -> {
            verificationPassword();
        });
    }

    private void verificationPassword() {
        // No fields are added, so the endpoint receives an empty map.
        HashMap<String, Object> body = new HashMap<>();
        APIManager.getAPI(CommonAPI.class).studentCancel(body)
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

                    // The dialog is dismissed before the toast is shown and before the delayed
                    // exit event is scheduled.
                    @Override
                    public void onNext(JsonElement jsonElement) {
                        dismiss();
                        ToastAlone.showLong("注销成功，App马上退出");
                        // The event is posted after a 2000 ms delay, so the long toast is on
                        // screen before it.
                        DelayRunExt.byHandler(2000L, () -> {
                            EventBus.getDefault().post(new ForceExitAppEvent());
                        });
                    }
                });
    }

    @Override
    protected void initData() {
    }
}
