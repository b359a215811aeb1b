/*
 * Chooses which screen follows the splash. onCreate registers with EventBus; for a logged-in user
 * it requests the account profile, then posts LoginSuccessEvent, sends setUserActive and calls
 * turnToMain, and for other users it calls turnToMain at once. A server-config request starts on
 * both paths. turnToMain reads the first-install status and opens the guide, login or teacher main
 * screen, or for a student runs the evaluation check in setMeasurement. ForceExitAppEvent clears
 * the login flag and opens login, and each branch that starts a screen also finishes this one.
 */
package cn.com.garlevel.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.garlevel.app.http.bean.ServerConfigBean;
import cn.com.garlevel.app.presenter.ConfigBiz;
import cn.com.garlevel.app.presenter.StudentPresenter;
import cn.com.garlevel.app.ui.TeacherGuideActivity;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.ForceExitAppEvent;
import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashActivity2 extends BaseActivity {

    private final static String TAG = "SplashActivity";

    private static final int HANDLER_WHAT_START_APP = 1000;
    private static final int HANDLER_WHAT_START_LOGIN_REGISTER = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Registration comes before any request starts, so a ForceExitAppEvent posted while the
        // profile call runs reaches onEvent; the isRegistered check keeps the object from being
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // A logged-in user is routed after the profile call emits a non-null result or fails (its
        // message shown); an expired session is sent to login by ForceExitAppEvent instead.
        if (UserManager.isLogin()) {
            // The anonymous observer reads userBiz, so it must stay effectively final; the same
            // instance sends both the profile request and setUserActive.
            UserBiz userBiz = new UserBiz();
            Param param = new Param.Builder()
                    .put("phone", UserManager.getInputPhone())
                    .put("email", UserManager.getInputEmail())
                    .put("type", UserManager.getUserType())
                    .build();
            userBiz.getAccountProfile(param).subscribe(new LLObserver<Result>() {
                @Override
                public void onNext(Result result) {
                    // A null result stops here: no event is posted, setUserActive is not sent and
                    // this callback never calls turnToMain.
                    if (result == null) {
                        return;
                    }
                    // This activity has no LoginSuccessEvent handler, so only other subscribers
                    // react to this post.
                    EventBus.getDefault().post(new LoginSuccessEvent());

                    // Both callbacks ignore their argument, so the outcome of setUserActive has no
                    // effect on navigation, and turnToMain runs without waiting for it.
                    userBiz.setUserActive().subscribe(new Action1<Result>() {
                        @Override
                        public void call(Result result) {
                            //do nothing
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            //do nothing
                        }
                    });
                    turnToMain();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs the LLObserver handling of the failure first; navigation
                    // then goes on as it would after a successful profile.
                    super.onError(e);
                    turnToMain();
                }
            });
        }
        else {
            turnToMain();
        }
        // In the logged-out path turnToMain has already run and may have called finish(), so this
        // request can start while the activity is finishing.
        ConfigBiz biz = new ConfigBiz();
        addSubscription(biz.getServerConfig().subscribe(new LLObserver<Result<ServerConfigBean>>() {

            @Override
            public void onNext(Result<ServerConfigBean> result) {

            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the default EventBus from holding this destroyed activity or
        // delivering ForceExitAppEvent to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus finds this handler by its onEvent name and ForceExitAppEvent parameter and calls it
     * on the posting thread; the login flag is cleared first, so later UserManager.isLogin()
     * checks see a logged-out user.
     */
    public void onEvent(ForceExitAppEvent event) {
        UserManager.setIsLogin(false);

        ComponentManager.getInstance().startActivity(this, "user_login_register_activity");
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    public void turnToMain() {
        AppPreferences appPreferences = PreferencesManager.getPreference(AppPreferences.class);
        String version = appPreferences.getAppFirstInstallStatus();
        // The guide is skipped only for a non-empty status other than "0": null, "" and "0" open
        // TeacherGuideActivity, while "3", for example, goes on to the login check. Putting the
        // literal first in "0".equals avoids an exception on a null status.
        if ((!"0".equals(version)) && !TextUtils.isEmpty(version)) {
            if (!UserManager.isLogin()) {
                ComponentManager.getInstance().startActivity(this, "user_login_register_activity");
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
            else {
                // Students do not leave here: setMeasurement picks their screen asynchronously and
                // calls finish() itself.
                if (UserManager.isStudentApp()) {
                    setMeasurement();
                }
                else {
                    ComponentManager.getInstance().startActivity(this, "app_TeacherMainActivity");
                    finish();
                }
            }
        }
        else {
            startActivity(new Intent(this, TeacherGuideActivity.class));
            finish();
        }
    }

    /**
     * Leaves this screen from onNext by the evaluation state; a failed check (its message shown,
     * nothing emitted) or an error goes on to the student main screen, as a null reply does.
     */
    private void setMeasurement() {
        StudentPresenter studentPresenter = new StudentPresenter();
        studentPresenter.studentConfirmEvaluation().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        // onNext finishes the activity on each of its paths, so afterwards
                        // isFinishing() is true and no second student screen opens; this only
                        // navigates when nothing has finished the activity yet.
                        if (!isFinishing()) {
                            ComponentManager.getInstance().startActivity(SplashActivity2.this, "app_StudentMainActivity");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Routing through onCompleted sends a failed check to the student main
                        // screen, unless the activity is already finishing.
                        if (e != null) {
                            e.printStackTrace();
                        }
                        onCompleted();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject == null) {
                            ComponentManager.getInstance().startActivity(SplashActivity2.this, "app_StudentMainActivity");
                            finish();
                        }
                        else {
                            int index = -1;
                            // index is -1 when the key is absent and 0 when it is present; with -1
                            // the || below short-circuits, so get is never called for a missing
                            // key.
                            if (jsonObject.has("evalutaionState")) {
                                index = 0;
                            }
                            // Falls back to the student main screen when the key is absent or not
                            // a number.
                            if (-1 == (-1 == index || !jsonObject.get("evalutaionState").isJsonPrimitive() ? -1 : index)) {
                                ComponentManager.getInstance().startActivity(SplashActivity2.this, "app_StudentMainActivity");
                                finish();
                                return;
                            }
                            // Only a present primitive value reaches getAsInt:
                            // {"evalutaionState":0} opens common_ChooseSexActivity and
                            // {"evalutaionState":2} opens the student main screen.
                            if (jsonObject.get("evalutaionState").getAsInt() == 0) {
                                ComponentManager.getInstance().startActivity(SplashActivity2.this, "common_ChooseSexActivity");
                                finish();
                            }
                            else {
                                ComponentManager.getInstance().startActivity(SplashActivity2.this, "app_StudentMainActivity");
                                finish();
                            }
                        }
                    }
                });
    }
}
