/*
 * Robolectric tests that drive the teacher app from a fresh install through its "me" tab and check
 * both the screens and the backend. Each test starts with freshInstall in setUp and ends with a
 * chat logout in tearDown. The private helpers chain together: meTab logs in and switches tab,
 * open taps a row and settles the screen it starts, right reads a CustomItem's right-hand text,
 * and waitForRow polls until that text matches after an asynchronous save. Web screens are checked
 * twice, once by the URL the WebView shadow recorded and once by fetching that URL directly.
 */
package cn.com.garlevel.app;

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
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.app.utils.VersionUtils;
import cn.com.garlevel.app.widget.WheelView;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.FragmentLoader;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(TeacherAppRunner.class)
public class TeacherProfileTest {
    /**
     * Fixed teacher phone used both to log in and to query the profile the backend stored for that
     * account.
     */
    private static final String PHONE = "13900000003";
    /**
     * Compared against nextScreenName, so it must equal the login activity's fully qualified class
     * name.
     */
    private static final String LOGIN_OR_REGISTER = "cn.com.garlevel.user.ui.LoginAndRegisterActivity";

    @Before
    public void setUp() {
        freshInstall();
    }

    @After
    public void tearDown() {
        // Ends the chat session that the teacher login opened, so it does not carry into the next
        // test.
        Talk.getInstance().logout();
    }

    /** The teacher logs in from the launcher; returns the main screen on its "me" tab. */
    private static TeacherMainActivity meTab() {
        TeacherMainActivity main = loginTeacher(PHONE);
        tap(main, R.id.tab_me);
        return main;
    }

    /**
     * Taps a row on the given screen and returns the screen that tap started, settled so its views
     * can be looked up.
     */
    private static FragmentActivity open(Activity main, int row) {
        tap(main, row);
        FragmentActivity screen = next(main);
        settle(screen);
        return screen;
    }

    /**
     * Throws if the row is missing or is not a CustomItem; waitForRow checks for a missing row
     * before calling this.
     */
    private static String right(Activity screen, int row) {
        return ((CustomItem) screen.findViewById(row)).getRightTextView().getText().toString();
    }

    private static void waitForRow(FragmentActivity screen, int row, String text) {
        // Settles on every poll so pending UI work can run before the row is read again; the null
        // check keeps right from failing while the row is still absent.
        waitUntil(() -> {
            settle(screen);
            return screen.findViewById(row) != null && text.equals(right(screen, row));
        });
    }

    @Test
    public void teacherEditsPersonalDataAndNationality() {
        TeacherMainActivity main = meTab();
        FragmentActivity data = open(main, R.id.rl_personal_data);
        // The value the account has before any edit; the China check further down proves the
        // nationality really changed.
        assertEquals("Philippines", right(data, R.id.ci_nationality));

        tap(data, R.id.ci_name);
        settle(data);
        type(data, R.id.et_input_nick_name, "Maria Cruz");
        tap(data, R.id.tv_ok);
        waitForRow(data, R.id.ci_name, "Maria Cruz");

        tap(data, R.id.ci_brithday);
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((WheelView) ((ViewGroup) birthday.findViewById(R.id.layout_birth)).getChildAt(0)).setSeletion(1985 - 1940);
        tap(birthday.findViewById(R.id.tv_cancel));
        waitForRow(data, R.id.ci_brithday, "1985-1-1");

        tap(data, R.id.ci_nationality);
        settle(data);
        assertEquals("app_TeacherNationalityFragment", FragmentLoader.current(data).getTag());
        ListView nations = data.findViewById(R.id.lv_listView);
        // Waits until the nation list holds more than one entry, so that index 1 exists.
        waitUntil(() -> nations.getAdapter().getCount() > 1);
        // Entry 1 is expected to show as China and to be stored on the server as nationId 1.
        tapItem(nations, 1);
        waitForRow(data, R.id.ci_nationality, "China");

        // Checks the server's copy of each of the three fields, not only what the screen shows.
        assertEquals("Maria Cruz", backend().profileOf(PHONE, "nickname"));
        assertEquals("1985-1-1", backend().profileOf(PHONE, "birthdayStr"));
        assertEquals("1", backend().profileOf(PHONE, "nationId"));

        // the next launch shows them from the profile the server sends
        data.finish();
        // A new launch from the splash screen goes straight to the teacher main screen, because
        // the login is still held.
        TeacherMainActivity again = next(launch(SplashActivity2.class));
        settle(again);
        tap(again, R.id.tab_me);
        // The nickname arrives asynchronously, so the test polls instead of reading it once.
        waitUntil(() -> "Maria Cruz".equals(((TextView) again.findViewById(R.id.tv_nickname)).getText().toString()));
        FragmentActivity shown = open(again, R.id.rl_personal_data);
        assertEquals("1985-1-1", right(shown, R.id.ci_brithday));
        assertEquals("China", right(shown, R.id.ci_nationality));
    }

    @Test
    public void teacherLogsOutAndTheNextLaunchAsksToLogIn() {
        FragmentActivity settings = open(meTab(), R.id.ci_setting);
        tap(settings, R.id.btn_log_out);
        // Confirms the exit in the logout dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit));
        assertEquals(LOGIN_OR_REGISTER, nextScreenName(settings));
        // The settings screen may finish only after the login screen has started, so the test
        // waits for it.
        waitUntil(settings::isFinishing);
        // After the logout, a fresh launch from the splash must route to login again.
        assertEquals(LOGIN_OR_REGISTER, nextScreenName(launch(SplashActivity2.class)));
    }

    /** The web screen the app opened: its title and the page it loaded, which the server serves. */
    private static void assertWebScreen(Activity web, String title, String url) throws IOException {
        assertEquals(title, ((CustomBar) web.findViewById(R.id.title)).getTitle().getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // Fetches the same URL directly, so the server must be reachable and its page must contain
        // the teacher heading.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>teacher</h1>"));
        }
    }

    @Test
    public void teacherReadsTheFaqAndAboutUs() throws IOException {
        TeacherMainActivity main = meTab();
        tap(main, R.id.tab_home);
        // Item 3 of the home grid opens the FAQ web screen.
        tapItem((GridView) main.findViewById(R.id.cgv_teacher_selection), 3);
        Activity faq = next(main);
        assertWebScreen(faq, faq.getString(R.string.t_faq_title), Constant.Net.BASE_WEB_URL + "/h5/teacher/faq");

        tap(main, R.id.tab_me);
        FragmentActivity settings = open(main, R.id.ci_setting);
        tap(settings, R.id.ci_about_us);
        // The about-us URL is a format string filled with the app's version number, so the
        // expected URL follows the installed version.
        assertWebScreen(next(settings), "关于我们",
                String.format(Constant.H5.TEACHER_ABOUT_US_URL, VersionUtils.getVersionNum(settings)));
    }
}
