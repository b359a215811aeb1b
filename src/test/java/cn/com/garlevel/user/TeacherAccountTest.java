/*
 * Covers a teacher's account by e-mail under TeacherAppRunner: registering, logging in to
 * TeacherMainActivity, and resetting a forgotten password. registerByEmail goes from the launcher
 * to the login screen that opens with the new account filled in, and both tests carry on from that
 * screen. The password reset is completed outside the app: postForm sends the backend the request
 * the e-mailed link leads to, with the code the backend recorded. Only after that does the app log
 * in with the new password.
 */
package cn.com.garlevel.user;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.user.ui.LoginActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(TeacherAppRunner.class)
public class TeacherAccountTest {
    private static final Class<?> TEACHER_MAIN = TeacherMainActivity.class;

    private String email;

    @Before
    public void setUp() {
        freshInstall();
        // System.nanoTime gives a different address on each run, so repeated runs do not try to
        // register an address that is already taken.
        email = "teacher" + System.nanoTime() + "@mail.example";
    }

    /** From the launcher: registers by e-mail; the app then opens its login screen with the new account filled in. */
    private Activity registerByEmail(String password) {
        Activity entry = loginOrRegister();
        tap(entry, R.id.bt_register);
        FragmentActivity register = next(entry);
        // settle follows each tap here because the register screen changes its page in place and
        // its fields must exist before typing.
        settle(register);
        tap(register, R.id.btnRegisterByEmail);
        settle(register);
        type(register, R.id.etEmailAddress, email);
        tap(register, R.id.btnNextStep);
        // The password field appears only once the address step is accepted.
        waitUntil(() -> register.findViewById(R.id.etPassword) != null);
        type(register, R.id.etPassword, password);
        tap(register, R.id.btnOK);
        // After OK the app starts the login screen, and next returns that screen.
        return next(register);
    }

    @Test
    public void teacherRegistersByEmailAndLogsInToTheTeacherMainScreen() {
        Activity login = registerByEmail("teach-pass1");
        assertEquals(LoginActivity.class, login.getClass());
        // The username field's hint is the username-or-email text, which shows the login screen
        // accepts an e-mail address here.
        assertEquals(login.getString(R.string.user_login_hint_please_enter_username_or_email),
                ((EditText) login.findViewById(R.id.etLoginUsername)).getHint().toString());

        // No password is typed: the screen arrives with the account filled in, so tapping login
        // alone must reach TEACHER_MAIN.
        tap(login, R.id.btnLogin);
        assertEquals(TEACHER_MAIN, next(login).getClass());
    }

    @Test
    public void teacherResetsPasswordThroughTheEmailedLink() throws IOException {
        Activity login = registerByEmail("teach-pass1");
        tap(login, R.id.btnForgotPwd);
        FragmentActivity reset = next(login);
        settle(reset);
        tap(reset, R.id.btnFindPwdByEmail);
        settle(reset);
        // Prefixing nobody gives an address with no account, so the server refuses it and the
        // reset screen stays open for the retry.
        type(reset, R.id.etEmailAddress, "nobody" + email);
        tap(reset, R.id.btnNextStep);
        assertToast("该邮箱未注册");
        type(reset, R.id.etEmailAddress, email);
        tap(reset, R.id.btnNextStep);
        // Sending the reset mail opens a login screen with the address filled in, which the next
        // line checks.
        Activity loginAgain = next(reset);
        assertEquals(email, ((EditText) loginAgain.findViewById(R.id.etLoginUsername)).getText().toString());

        // the link in the mail opens the stand-in's page, which sets the new password
        String code = backend().lastCodeSentTo(email);
        // The reset request goes straight to the backend with the e-mail, the recorded code, the
        // new password teach-pass2 and the type app_teacher.
        postForm("/email/resetPassword", "{\"email\":\"" + email + "\",\"code\":\"" + code
                + "\",\"password\":\"teach-pass2\",\"type\":\"app_teacher\"}");

        type(loginAgain, R.id.etLoginPassword, "teach-pass1");
        tap(loginAgain, R.id.btnLogin);
        // The old password now fails, which shows the reset changed it.
        assertToast("密码错误");
        type(loginAgain, R.id.etLoginPassword, "teach-pass2");
        tap(loginAgain, R.id.btnLogin);
        assertEquals(TEACHER_MAIN, next(loginAgain).getClass());
    }

    /**
     * Posts the JSON body to the backend URL plus path and requires HTTP 200; getResponseCode
     * sends the request and reads the reply, so the check comes before disconnect.
     */
    private static void postForm(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.backend().url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // try-with-resources closes the output stream, ending the body, before the response code
        // is asked for.
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
