/*
 * Drives a student through the app's account screens under Robolectric: registering by phone,
 * logging in, resetting a forgotten password by SMS code, and a registration the server refuses.
 * Each test starts from freshInstall with a new number from newPhone, kept in the phone field that
 * the register helper and the tests share. The login screen is only reached by tapping login on
 * the entry screen that was used to register, so registration always comes first. The tests check
 * both the toasts shown and the name of the screen the app routes to next.
 */
package cn.com.garlevel.user;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerScreen;
import static cn.com.garlevel.support.Registration.registerStudent;
import static cn.com.garlevel.support.Registration.verifyPhone;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.StudentMainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentAccountTest {
    /**
     * Kept as a class name string because nextScreenName returns the started screen's name, not a
     * Class, and assertEquals compares it with this text.
     */
    private static final String CHOOSE_SEX = "cn.com.garlevel.app.ui.ChooseSexActivity";
    private static final Class<?> STUDENT_MAIN = StudentMainActivity.class;

    private String phone;

    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
    }

    /** Registers with the phone, the code the server sent and the password; returns the screen it routes to. */
    private String register(Activity entry, String password) {
        // registerStudent returns the activity that starts the next screen; nextScreenName names
        // that screen, which for a new student is CHOOSE_SEX.
        return nextScreenName(registerStudent(entry, phone, password));
    }

    /**
     * Fills both fields and taps login without waiting; callers check the toast or the next screen
     * themselves.
     */
    private void login(Activity loginScreen, String username, String password) {
        type(loginScreen, R.id.etLoginUsername, username);
        type(loginScreen, R.id.etLoginPassword, password);
        tap(loginScreen, R.id.btnLogin);
    }

    @Test
    public void registeredStudentLogsInAndIsRoutedByEvaluationState() {
        Activity entry = loginOrRegister();
        assertEquals("a new student chooses sex first", CHOOSE_SEX, register(entry, "secret-pass"));

        tap(entry, R.id.bt_login);
        Activity loginScreen = next(entry);
        // Earlier toasts are cleared so assertToast can only match the toast this wrong password
        // causes.
        ShadowToast.reset();
        login(loginScreen, phone, "wrong-pass");
        assertToast("密码错误");

        ShadowToast.reset();
        // A password of only spaces counts as empty: the app shows its not-null message instead of
        // sending it to the server.
        login(loginScreen, phone, "  ");
        assertToast(loginScreen.getString(R.string.user_login_password_not_allow_null));

        login(loginScreen, phone, "secret-pass");
        // The right password routes to CHOOSE_SEX, the same screen registration led to, because
        // the first questions are still unanswered.
        assertEquals(CHOOSE_SEX, nextScreenName(loginScreen));

        // relaunching, the logged-in student passes the splash to the screen the evaluation state picks
        answerFirstQuestions(launch(SplashActivity2.class));
        // After answerFirstQuestions ran on the previous launch, this launch's splash starts
        // StudentMainActivity instead of CHOOSE_SEX.
        assertEquals(STUDENT_MAIN, next(launch(SplashActivity2.class)).getClass());
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCode() {
        Activity entry = loginOrRegister();
        assertEquals(CHOOSE_SEX, register(entry, "first-pass"));
        tap(entry, R.id.bt_login);
        Activity loginScreen = next(entry);

        tap(loginScreen, R.id.btnForgotPwd);
        FragmentActivity reset = next(loginScreen);
        // settle lets the reset screen finish its pending UI work before the phone field is
        // filled.
        settle(reset);
        type(reset, R.id.etPhoneNum, phone);
        ShadowToast.reset();
        tap(reset, R.id.tvSendAutoCode);
        assertToast(reset.getString(R.string.user_reg_auth_code_already_sent));
        // The code is read from the backend's record of what it sent to this phone, so no real SMS
        // is needed.
        String code = backend().lastCodeSentTo(phone);
        // Types a code sure to differ from the real one: if the sent code is 111111 this types
        // 222222, otherwise 111111.
        type(reset, R.id.etAuthCode, code.equals("111111") ? "222222" : "111111");
        tap(reset, R.id.btnNextStep);
        assertToast("验证码错误");
        // Runs one second of the main looper's queued work before the right code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(reset, R.id.etAuthCode, code);
        tap(reset, R.id.btnNextStep);
        // The new-password field exists only after the code is accepted, so its appearance marks
        // that step as passed.
        waitUntil(() -> reset.findViewById(R.id.etNewPwd) != null);
        type(reset, R.id.etNewPwd, "second-pass");
        tap(reset, R.id.btnOK);
        // The reset screen finishes on success, which leaves loginScreen as the screen the new
        // password is typed into.
        waitUntil(reset::isFinishing);

        login(loginScreen, phone, "second-pass");
        assertEquals(CHOOSE_SEX, nextScreenName(loginScreen));
    }

    @Test
    public void registerRefusedByTheServerLeavesTheFormUsable() {
        FragmentActivity screen = registerScreen(loginOrRegister());
        verifyPhone(screen, phone);
        // Waits for the profile step, which the form shows only after verifyPhone has passed.
        waitUntil(() -> screen.findViewById(R.id.etNickname) != null);
        backend().newStudent(phone); // registered on another device meanwhile
        type(screen, R.id.etNickname, "Lily");
        type(screen, R.id.etNewPwd, "secret-pass");
        tap(screen, R.id.btnOK);
        // The account created on the backend after verification makes the server refuse the final
        // step with this toast.
        assertToast("该手机号已注册");
        // The form counts as usable again once the latest dialog shown has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
