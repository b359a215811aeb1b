/*
 * Runs responses through the app's own error chain, HttpErrorFun1 and then
 * BaseBizUnit.JsonToResult, and checks how each outcome reaches the user: as a toast, as an
 * ApiException of type 1 or 2, or as nothing. The inputs are hand-built JSON bodies, a real call
 * to a path the backend lacks, a payment request with an unreadable amount and a connection
 * failure. The second test signs in as a teacher and ends that token's session through the
 * backend's logout endpoint. It then checks that the next launch shows the forced-exit toast and
 * lands on the login screen.
 */
package cn.com.garlevel.common;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.ApiException;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.HttpErrorFun1;
import cn.com.garlevel.pay.http.PayPresenter;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.ui.LoginAndRegisterActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/** How a refused or failed request reaches the user, through the app's own result parsing. */
@RunWith(TeacherAppRunner.class)
public class HttpErrorsTest {

    /** An endpoint the server does not have. */
    interface MissingApi {
        /**
         * The backend has no handler for this path, so the call gets an HTTP 404 that the chain
         * must turn into an error.
         */
        @POST("/no/such/endpoint")
        Observable<JsonObject> call(@Body HashMap<String, Object> body);
    }

    /** What a subscriber of a biz call sees: results, and the error if any. */
    private static final class Outcome {
        /**
         * Filled from the subscriber callbacks; done is set by either the error or the completion
         * callback, and parse waits on it.
         */
        final List<Result<String>> results = new ArrayList<>();
        Throwable error;
        boolean done;
    }

    private static Outcome parse(Observable<JsonObject> response) {
        Outcome outcome = new Outcome();
        // Toasts are reset on each call, so each assertToast sees only what this one response
        // produced.
        ShadowToast.reset();
        // onErrorReturn turns transport failures into a JSON body first, so the flatMap sees
        // successes and failures in one form; the parser here keeps data as a string, or null when
        // it is missing.
        response.onErrorReturn(new HttpErrorFun1())
                .flatMap(new BaseBizUnit.JsonToResult<String>() {
                    @Override
                    public Result<String> parseData4JsonObject(JsonObject data) {
                        return new Result<>(data == null ? null : data.toString());
                    }
                })
                .subscribe(outcome.results::add, e -> {
                    outcome.error = e;
                    outcome.done = true;
                }, () -> outcome.done = true);
        waitUntil(() -> outcome.done);
        return outcome;
    }

    private static Observable<JsonObject> body(String json) {
        return Observable.just(JsonParser.parseString(json).getAsJsonObject());
    }

    @Before
    public void setUp() {
        freshInstall();
        backend();
    }

    @Test
    public void refusalsAndFailuresReachTheUserAsTheirMessages() {
        Outcome ok = parse(body("{\"code\":0,\"msg\":\"\",\"data\":{\"a\":1}}"));
        assertEquals("{\"a\":1}", ok.results.get(0).data);

        Outcome refused = parse(body("{\"code\":1,\"msg\":\"余额不足\",\"reason\":\"请先充值\"}"));
        // A nonzero code with a message becomes an ApiException of type 2, and the toast joins msg
        // and reason with a newline.
        assertEquals(2, ((ApiException) refused.error).getType());
        assertToast("余额不足\n请先充值");

        // A message of only a space gives neither a result nor an error; the stream just
        // completes.
        Outcome silent = parse(body("{\"code\":1,\"msg\":\" \"}"));
        assertTrue(silent.results.isEmpty());
        assertNull("a refusal without a message is dropped", silent.error);

        // Code 998 shows a fixed generic text instead of the server's message.
        parse(body("{\"code\":998,\"msg\":\"NullPointerException at line 3\"}"));
        assertToast("服务端内部错误");

        Outcome serverError = parse(APIManager.getAPI(MissingApi.class).call(new HashMap<>()));
        // A non-2xx HTTP status becomes type 1, and the toast carries the status code, here 404.
        assertEquals(1, ((ApiException) serverError.error).getType());
        assertToast("服务器异常(404)，请稍后再试");

        // a parameter the server can't read (a typed recharge amount) is refused with its code and message
        HashMap<String, Object> recharge = new HashMap<>();
        recharge.put("amount", "12.x");
        Throwable[] unread = new Throwable[1];
        // The error comes through the payment presenter's own chain, not parse, and still arrives
        // as type 2 carrying the server's message.
        new PayPresenter().getPay(recharge).subscribe(order -> { }, e -> unread[0] = e);
        waitUntil(() -> unread[0] != null);
        assertEquals(2, ((ApiException) unread[0]).getType());
        assertEquals("参数错误", unread[0].getMessage());

        // A connection failure, built here without any network call, is also type 1 and gets a
        // network-check toast.
        Outcome dropped = parse(Observable.error(new ConnectException("Failed to connect to /127.0.0.1")));
        assertEquals(1, ((ApiException) dropped.error).getType());
        assertToast("网络连接失败，请检查网络");
    }

    @Test
    public void sessionEndedElsewhereSendsTheUserBackToLogin() throws Exception {
        Activity entry = loginOrRegister();
        tap(entry, R.id.bt_login);
        Activity login = next(entry);
        type(login, R.id.etLoginUsername, "emma.teacher@example.com");
        type(login, R.id.etLoginPassword, "teacher123");
        tap(login, R.id.btnLogin);
        // Reaching the teacher main screen confirms that a token is stored before it is revoked
        // below.
        assertEquals("cn.com.garlevel.teacher.TeacherMainActivity", nextScreenName(login));

        // the account signs out on another device: this device's token is no longer valid
        String token = cn.com.garlevel.common.preference.PreferencesManager
                .getPreference(cn.com.garlevel.common.preference.UserPreferences.class).getUserToken();
        // The logout is posted with the stored token straight over HTTP, outside the app, so the
        // app is not told and its token simply stops being valid.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(backend().url() + "/account/logout").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", token);
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes());
        assertEquals(200, http.getResponseCode());

        // Relaunching from the splash screen makes the app use the revoked token and find the
        // session gone.
        Activity splash = launch(SplashActivity2.class);
        assertToast(splash.getString(cn.com.garlevel.common.R.string.ll_public_force_exit));
        assertEquals(LoginAndRegisterActivity.class.getName(), nextScreenName(splash));
    }
}
