/*
 * Exercises a student's own account screens end to end under Robolectric: profile editing,
 * password change, input rules, cache cleaning, account cancellation and the avatar photo. Each
 * result is checked both on screen and in the profile the backend stores. Every test starts from a
 * fresh install and a new phone number, and calls meTab first: it registers with PASSWORD, answers
 * the first questions and opens the me tab, giving the screen open and openFragment start from.
 * open follows a row to the screen it starts, openFragment follows a row to a fragment inside that
 * screen and checks its tag, and waitForRow settles the screen until a row's right-hand text
 * matches. A password change, a cancellation and each new launch lead back through the login
 * screen, which logIn fills in.
 */
package cn.com.garlevel.student;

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
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.FragmentLoader;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.support.AppDriver;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentProfileTest {
    /**
     * The password meTab registers with; later steps type it as the old password and log in with
     * it.
     */
    private static final String PASSWORD = "first-pass";
    /**
     * The login screen's class name, compared with the name of the screen that is started next.
     */
    private static final String LOGIN_OR_REGISTER = "cn.com.garlevel.user.ui.LoginAndRegisterActivity";
    private String phone;
    /** The launcher that led to the main screen; it stays to hear the app's exit event. */
    private Activity splash;

    @Before
    public void setUp() {
        freshInstall();
        // A new phone in each test, so each test registers a separate account.
        phone = newPhone();
    }

    /** A new student who chose self-study as learning goal, on the main screen's "me" tab. */
    private StudentMainActivity meTab() {
        // Registration leads to the first questions, which must be answered before the splash
        // leads on to the main screen.
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, PASSWORD));
        splash = launch(SplashActivity2.class);
        StudentMainActivity main = next(splash);
        settle(main);
        tap(main, R.id.tab_me);
        return main;
    }

    /** The screen the row opens from the "me" tab, with its first fragment shown. */
    private static FragmentActivity open(Activity main, int row) {
        tap(main, row);
        FragmentActivity screen = next(main);
        settle(screen);
        return screen;
    }

    /** Taps a row that opens a fragment of the screen and waits for it. */
    private static void openFragment(FragmentActivity screen, int row, String fragmentId) {
        // The tag is checked against FragmentLoader's current fragment, so a row that opened the
        // wrong page fails at once.
        tap(screen, row);
        settle(screen);
        assertEquals(fragmentId, FragmentLoader.current(screen).getTag());
    }

    /**
     * Fills and submits the login form, whose ids come from the user module's R.
     */
    private void logIn(Activity login, String password) {
        type(login, cn.com.garlevel.user.R.id.etLoginUsername, phone);
        type(login, cn.com.garlevel.user.R.id.etLoginPassword, password);
        tap(login, cn.com.garlevel.user.R.id.btnLogin);
    }

    /**
     * Acts on the most recently shown dialog, which the previous tap is expected to have opened.
     */
    private static void tapInDialog(int viewId) {
        tap(ShadowDialog.getLatestDialog().findViewById(viewId));
    }

    private static String right(Activity screen, int row) {
        // Reads the right-hand text of a CustomItem row, where these screens show the saved value.
        return ((CustomItem) screen.findViewById(row)).getRightTextView().getText().toString();
    }

    private static void waitForRow(FragmentActivity screen, int row, String text) {
        waitUntil(() -> {
            settle(screen);
            // Settling on each round lets the info fragment come back after a page closes; the row
            // is null while that fragment is not shown.
            return screen.findViewById(row) != null && text.equals(right(screen, row));
        });
    }

    @Test
    public void studentEditsProfileAndSeesItAgain() {
        StudentMainActivity main = meTab();
        FragmentActivity info = open(main, R.id.layout_editor);

        // Each edit below is saved from its own page or dialog, and its row on the info page is
        // waited for before the next edit starts.
        openFragment(info, R.id.ci_name, "app_ModifyNicknameFragment");
        type(info, R.id.et_input_nick_name, "Lucy");
        tap(info, R.id.tv_ok);
        waitForRow(info, R.id.ci_name, "Lucy");

        tap(info, R.id.ci_sex);
        // tv_woman picks the sex_woman text for the row, and the backend stores it as 2.
        tapInDialog(R.id.tv_woman);
        waitForRow(info, R.id.ci_sex, info.getString(R.string.sex_woman));

        // Leaving the date dialog with tv_cancel still ends with 1992-10-1 on the row and in the
        // backend.
        tap(info, R.id.ci_birthday);
        tapInDialog(R.id.tv_cancel);
        waitForRow(info, R.id.ci_birthday, "1992-10-1");

        tap(info, R.id.ci_city);
        // Confirming the city picker without moving it stores the city it opens on.
        tapInDialog(R.id.tv_sure);
        waitForRow(info, R.id.ci_city, "北京市");

        openFragment(info, R.id.ci_profes, "app_ProfessionFragment");
        type(info, R.id.et_profession, "Engineer");
        // Profession and school are saved with the title bar's right-hand button, not with an OK
        // button.
        tap(info, R.id.tv_right_title);
        waitForRow(info, R.id.ci_profes, "Engineer");

        openFragment(info, R.id.ci_school, "app_SchoolFragment");
        type(info, R.id.et_school, "No. 1 Middle School");
        tap(info, R.id.tv_right_title);
        waitForRow(info, R.id.ci_school, "No. 1 Middle School");

        // The level row is not a CustomItem, so its value is read from level_rightText; tv_level3
        // picks the level_intermediate text.
        tap(info, R.id.layoout_level);
        tapInDialog(R.id.tv_level3);
        String level = info.getString(R.string.level_intermediate);
        waitUntil(() -> level.equals(((TextView) info.findViewById(R.id.level_rightText)).getText().toString()));

        openFragment(info, R.id.ci_target, "app_LearnGoalsFragment");
        // Self-study was chosen at registration, so its box is already checked.
        assertEquals(true, ((CheckBox) info.findViewById(R.id.cb_self)).isChecked());
        ((CheckBox) info.findViewById(R.id.cb_tourism)).setChecked(true);
        tap(info, R.id.btn_sure_target);
        // Saving the goals returns to the info fragment.
        waitUntil(() -> "app_StudentInfoFragment".equals(FragmentLoader.current(info).getTag()));

        assertEquals("Lucy", backend().profileOf(phone, "nickname"));
        assertEquals("2", backend().profileOf(phone, "sex"));
        assertEquals("1992-10-1", backend().profileOf(phone, "birthdayStr"));
        assertEquals("北京市", backend().profileOf(phone, "city"));
        assertEquals("Engineer", backend().profileOf(phone, "job"));
        assertEquals("No. 1 Middle School", backend().profileOf(phone, "school"));
        assertEquals(level, backend().profileOf(phone, "languageLevel"));
        // Goals are stored as six comma-separated flags: self-study sets the first and tourism the
        // fourth, so both chosen gives 1,0,0,1,0,0.
        assertEquals("1,0,0,1,0,0", backend().profileOf(phone, "learnTarget"));

        // the next launch shows them from the profile the server sends
        StudentMainActivity other = next(launch(SplashActivity2.class));
        settle(other);
        tap(other, R.id.tab_me);
        // The nickname on the me tab comes from the profile the server sends, so it is waited for.
        waitUntil(() -> "Lucy".equals(((TextView) other.findViewById(R.id.tv_nickname)).getText().toString()));
        FragmentActivity again = open(other, R.id.layout_editor);
        waitForRow(again, R.id.ci_name, "Lucy");
        assertEquals(info.getString(R.string.sex_woman), right(again, R.id.ci_sex));
        assertEquals("1992-10-1", right(again, R.id.ci_birthday));
        assertEquals("Engineer", right(again, R.id.ci_profes));
        assertEquals("No. 1 Middle School", right(again, R.id.ci_school));
    }

    @Test
    public void studentChangesPasswordLogsOutAndLogsInWithTheNewOne() {
        // The settings screen opens from the me tab's ctl_set row.
        FragmentActivity settings = open(meTab(), R.id.ctl_set);
        openFragment(settings, R.id.ci_pwd, "app_ChangePasswordFragment");
        type(settings, R.id.et_old_pwd, PASSWORD);
        type(settings, R.id.et_new_pwd, "second-pass");
        tap(settings, R.id.btn_change_pwd);
        // The success toast shows, and the page goes back to the settings fragment by itself.
        assertToast(settings.getString(R.string.change_pwd_done));
        waitUntil(() -> "app_StudentSettingFragment".equals(FragmentLoader.current(settings).getTag()));

        tap(settings, R.id.btn_exit);
        // Exiting is confirmed in a dialog; confirming starts the login screen and finishes the
        // settings screen.
        tapInDialog(R.id.tv_exit);
        assertEquals(LOGIN_OR_REGISTER, nextScreenName(settings));
        waitUntil(settings::isFinishing);

        Activity entry = next(launch(SplashActivity2.class));
        // The logout holds across a new launch: the splash leads to the login screen, not to the
        // main screen.
        assertEquals("the next launch asks to log in", LOGIN_OR_REGISTER, entry.getClass().getName());
        tap(entry, cn.com.garlevel.user.R.id.bt_login);
        Activity login = next(entry);
        // Old toasts are cleared so the wrong-password toast below is the one checked.
        ShadowToast.reset();
        // The old password is now refused, and the new one leads to the student's main screen.
        logIn(login, PASSWORD);
        assertToast("密码错误");
        logIn(login, "second-pass");
        assertEquals(StudentMainActivity.class.getName(), nextScreenName(login));
    }

    @Test
    public void profileAndPasswordRules() {
        StudentMainActivity main = meTab();
        FragmentActivity settings = open(main, R.id.ctl_set);
        openFragment(settings, R.id.ci_pwd, "app_ChangePasswordFragment");
        // Each password rule is refused with its own toast: no old password, a five-character new
        // password, and a wrong old password, after which the page stays open.
        tap(settings, R.id.btn_change_pwd);
        assertToast(settings.getString(R.string.change_pwd_old));
        type(settings, R.id.et_old_pwd, PASSWORD);
        type(settings, R.id.et_new_pwd, "short");
        tap(settings, R.id.btn_change_pwd);
        assertToast(settings.getString(R.string.change_pwd_tip));
        type(settings, R.id.et_old_pwd, "not-my-pass");
        type(settings, R.id.et_new_pwd, "second-pass");
        tap(settings, R.id.btn_change_pwd);
        assertToast("原密码错误");
        assertEquals("app_ChangePasswordFragment", FragmentLoader.current(settings).getTag());
        // Settings is finished so that the next screen main starts is the info screen.
        settings.finish();

        FragmentActivity info = open(main, R.id.layout_editor);
        openFragment(info, R.id.ci_name, "app_ModifyNicknameFragment");
        // Clearing the nickname and saving is refused, and the backend keeps the nickname given at
        // registration.
        tap(info, R.id.iv_clear_input_content);
        tap(info, R.id.tv_ok);
        assertToast(info.getString(R.string.modify_nickname_hint));
        assertEquals("Lily", backend().profileOf(phone, "nickname"));
        // Back returns to the info fragment before the next page is opened.
        info.onBackPressed();
        settle(info);

        openFragment(info, R.id.ci_profes, "app_ProfessionFragment");
        // Two spaces count as empty content.
        type(info, R.id.et_profession, "  ");
        tap(info, R.id.tv_right_title);
        assertToast(info.getString(R.string.s_content_null));
        info.onBackPressed();
        settle(info);

        openFragment(info, R.id.ci_target, "app_LearnGoalsFragment");
        ((CheckBox) info.findViewById(R.id.cb_self)).setChecked(false);
        // Unchecking the only goal and saving is refused; the stored goals stay as registered,
        // with self-study alone.
        tap(info, R.id.btn_sure_target);
        assertToast(info.getString(R.string.s_target_prompt));
        assertEquals("1,0,0,0,0,0", backend().profileOf(phone, "learnTarget"));
    }

    @Test
    public void studentCleansTheCache() throws IOException {
        StudentMainActivity main = meTab();
        // A 2048-byte file in the app's external garlevel folder; 2048 / 1024 gives the 2.0KB the
        // clean row shows.
        File lesson = new File(main.getExternalFilesDir("garlevel"), "lesson.zip");
        Files.write(lesson.toPath(), new byte[2048]);
        FragmentActivity settings = open(main, R.id.ctl_set);
        assertEquals("2.0KB", right(settings, R.id.ci_clean));

        tap(settings, R.id.ci_clean);
        // Cleaning is confirmed in an AndroidX AlertDialog, and its positive button deletes the
        // files.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertToast("清理完毕");
        assertFalse(lesson.exists());
        // After cleaning, the row shows no size at all.
        assertEquals("", right(settings, R.id.ci_clean));
    }

    /**
     * Runs in Robolectric's native graphics mode so the dialogs are drawn to real pixels for the
     * png snapshots.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studentCancelsTheAccount() {
        FragmentActivity settings = open(meTab(), R.id.ctl_set);
        tap(settings, R.id.ci_logout);
        // The cancellation screen is started from the settings row, and its next button opens the
        // password dialog.
        Activity cancel = next(settings);
        tap(cancel, R.id.btnNext);
        // the password first: empty, wrong, then right, and only then the last confirmation
        Dialog password = ShadowDialog.getLatestDialog();
        // The password dialog is saved as a png, and its field and button are checked for
        // readability.
        AppDriver.png(password.getWindow().getDecorView(), "account-cancel-password");
        AppDriver.assertReadable(password.findViewById(R.id.etPwd), password.findViewById(R.id.btnUpdateNow));
        // The field hides what is typed: the text class combined with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) password.findViewById(R.id.etPwd)).getInputType());
        // An empty password is refused before anything is sent.
        tapInDialog(R.id.btnUpdateNow);
        assertToast("密码为空");
        EditText typed = password.findViewById(R.id.etPwd);
        type(typed, "not-my-pass");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a repeated tap within 0.5 s is ignored
        tapInDialog(R.id.btnUpdateNow);
        assertToast("密码错误");
        // A wrong password keeps the same dialog on top and showing, so the password can be typed
        // again.
        assertEquals(password, ShadowDialog.getLatestDialog());
        assertTrue(password.isShowing());
        type(typed, PASSWORD);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapInDialog(R.id.btnUpdateNow);
        // The right password swaps in a new confirmation dialog; the account still exists until
        // that one is confirmed.
        waitUntil(() -> ShadowDialog.getLatestDialog() != password);
        assertFalse(password.isShowing());
        assertNotNull("not cancelled yet", backend().profileOf(phone, "id"));
        AppDriver.png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "account-cancel-confirm");
        AppDriver.assertReadable(ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdateNow));
        // Confirming cancels the account and shows the leaving toast; the splash kept by meTab is
        // the screen that then starts the login screen.
        tapInDialog(R.id.btnUpdateNow);
        assertToast("注销成功，App马上退出");
        assertEquals(LOGIN_OR_REGISTER, nextScreenName(splash));

        // A new launch asks to log in, and the cancelled account no longer exists.
        Activity entry = next(launch(SplashActivity2.class));
        assertEquals(LOGIN_OR_REGISTER, entry.getClass().getName());
        tap(entry, cn.com.garlevel.user.R.id.bt_login);
        Activity login = next(entry);
        logIn(login, PASSWORD);
        assertToast("账号不存在");
    }

    @Test
    public void studentTakesAnAvatarPhoto() throws IOException {
        FragmentActivity info = open(meTab(), R.id.layout_editor);
        tap(info, R.id.layout_head);
        // Choosing the camera starts an image-capture intent for a result, which is answered with
        // a 60 by 60 bitmap under the data extra.
        tapInDialog(R.id.tv_camera);
        Intent capture = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, photo);
        assertToast("修改头像成功");

        // The backend stores the avatar's full address, while the upload is keyed by its last path
        // segment: an address ending in /a.jpg is looked up as a.jpg.
        String avatar = backend().profileOf(phone, "avatarOri");
        byte[] uploaded = backend().uploadOf(avatar.substring(avatar.lastIndexOf('/') + 1));
        // Every JPEG file begins with the byte 0xFF, so the bitmap went up compressed as JPEG.
        assertEquals("a JPEG", (byte) 0xFF, uploaded[0]);
        // The logged-in account that UserManager holds carries the same address.
        assertEquals(avatar, UserManager.getLoginAccount().avatarOri);
        // the picture is served where its address says
        HttpURLConnection http = (HttpURLConnection) new URL(avatar).openConnection();
        // The avatar's address answers a real HTTP request with exactly the uploaded bytes, and
        // the connection is closed afterwards.
        assertEquals(200, http.getResponseCode());
        assertArrayEquals(uploaded, http.getInputStream().readAllBytes());
        http.disconnect();
    }
}
