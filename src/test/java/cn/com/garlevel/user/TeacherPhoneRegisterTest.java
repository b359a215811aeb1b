/*
 * Tests a teacher's registration by phone under TeacherAppRunner. setUp takes each test from the
 * launcher to the password step of the register screen, kept in the register field, so both tests
 * start with the phone already verified. One test fills in the profile, then checks the nickname
 * and region the backend stored and that the next launch skips login. The other checks that a
 * too-short password stops registration before any account exists.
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
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerScreen;
import static cn.com.garlevel.support.Registration.verifyPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.teacher.TeacherMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(TeacherAppRunner.class)
public class TeacherPhoneRegisterTest {
    private static final Class<?> TEACHER_MAIN = TeacherMainActivity.class;

    private String phone;
    private FragmentActivity register;

    /** From the launcher: register by phone, with the code the server sent, up to the password. */
    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        register = registerScreen(loginOrRegister());
        // Phone registration is chosen on the register screen; settle lets that page replace the
        // first one before verifyPhone types into it.
        tap(register, R.id.btnRegisterByPhone);
        settle(register);
        verifyPhone(register, phone);
        // Waits for the password field, which is shown only after the code is verified.
        waitUntil(() -> register.findViewById(R.id.etLoginPassword) != null);
    }

    @Test
    public void teacherRegistersByPhoneFillsInTheProfileAndReachesTheTeacherMainScreen() {
        type(register, R.id.etLoginPassword, "teach-pass1");
        tap(register, R.id.btnOk);
        // The nickname field appears once the password has been accepted.
        waitUntil(() -> register.findViewById(R.id.etNickname) != null);

        ShadowToast.reset();
        // Tapping OK with no nickname gives the not-null message; the reset above ensures the
        // toast came from this tap.
        tap(register, R.id.btnOk);
        assertToast(register.getString(R.string.user_reg_nickname_not_allow_null));
        type(register, R.id.etNickname, "Mr Brown");
        tap(register, R.id.tvRegion);
        ListView regions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Scans every row of the region dialog and taps the one equal to Canada; if no such row
        // exists nothing is tapped and the region check below fails.
        for (int i = 0; i < regions.getCount(); i++) {
            if ("Canada".equals(regions.getItemAtPosition(i))) {
                tapItem(regions, i);
            }
        }
        tap(register, R.id.btnOk);
        assertEquals(TEACHER_MAIN, next(register).getClass());
        // Reads what the backend stored, so the check covers what the app sent and not only what
        // it showed.
        assertEquals("Mr Brown", backend().profileOf(phone, "nickname"));
        assertEquals("Canada", backend().profileOf(phone, "region"));

        // registered by phone is logged in: the next launch goes straight to the teacher's main screen
        assertEquals(TEACHER_MAIN, next(launch(SplashActivity2.class)).getClass());
    }

    @Test
    public void aShortPasswordRegistersNothing() {
        type(register, R.id.etLoginPassword, "short");
        tap(register, R.id.btnOk);
        // The five-character password short fails the length rule, and the app reports it with
        // this message.
        assertToast(register.getString(R.string.user_login_password_not_allow_length));
        // profileOf throws IllegalArgumentException for a phone the backend has no account for,
        // which shows nothing was registered.
        assertThrows(IllegalArgumentException.class, () -> backend().profileOf(phone, "nickname"));
    }
}
