/*
 * Follows a new student's trial class on its info screen as the service state changes: the
 * unapplied page, the application made through the web page the button opens, a booking the test
 * backend makes with a teacher and course 101, entering the classroom and cancelling. Each test
 * registers a student in setUp and opens the screen with open or booked. After each backend change
 * the activity is paused and resumed so the screen asks again, and waitFor settles and polls until
 * the expected fragment and text show. A booking can be cancelled up to half an hour after its
 * start, and a completed class shows the level and report.
 */
package cn.com.garlevel.experienceclass;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.experienceclass.ui.activity.ClassInfoActivity;
import cn.com.garlevel.experienceclass.ui.fragment.AppointmentCompleteFragment;
import cn.com.garlevel.experienceclass.ui.fragment.AppointmentSuccessFragment;
import cn.com.garlevel.experienceclass.ui.fragment.NoApplyFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A student's trial class: its page, the application on the web page, the class the service books, joining, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceClassTest {
    /**
     * The teacher's phone that bookings name; the booked screen shows this teacher as Emma.
     */
    private static final String TEACHER = "13900000001";
    /**
     * One hour in milliseconds, for start times relative to now.
     */
    private static final long HOUR = 3600_000L;

    /**
     * The student's phone, which the backend's booking, cancelling and completing calls identify
     * the student by.
     */
    private String phone;
    /**
     * The screen registration leaves the student on; it starts the class screen.
     */
    private Activity home;

    @Before
    public void setUp() {
        freshInstall();
        phone = newPhone();
        home = registerStudent(loginOrRegister(), phone, "secret-pass");
        nextScreenName(home); // the new student's first questions
        ShadowToast.reset();
    }

    /** Opens the trial class screen as the student app's class entry does (ClassInfoItem, student module). */
    private ActivityController<ClassInfoActivity> open() {
        // start only records the intent on home; Robolectric then builds the activity from that
        // intent and takes it through setup to resumed.
        ClassInfoActivity.Companion.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ClassInfoActivity.class, intent).setup();
    }

    /** Waits until the screen shows the page of that class and the text in the view. */
    private static void waitFor(ClassInfoActivity screen, Class<?> page, int viewId, String text) {
        waitUntil(() -> {
            settle(screen);
            // settle runs inside the poll so the screen's pending work runs before each check;
            // both the top fragment's type and the view's exact text must match.
            return page.isInstance(screen.getTopFragment()) && text.equals(text(screen, viewId));
        });
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    private static String page(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The address the web screen loaded (Robolectric's WebView does not render it). */
    private static String loadedUrl(GarleVelCommonWebViewActivity web) {
        // The shadow records the last URL loaded into the common module's WebView.
        return shadowOf((android.webkit.WebView) web.findViewById(cn.com.garlevel.common.R.id.webView)).getLastLoadedUrl();
    }

    /** Applies on the trial types page that the screen's button opens: the user taps its link, the WebView loads it. */
    private void apply(ClassInfoActivity screen) throws IOException {
        tap(screen, R.id.btnAction);
        String url = loadedUrl(next(screen));
        // The first href on the trial types page is resolved against that page's URL, so a
        // relative link works; fetching it is the application, and the reply must contain 已申请.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page(url));
        assertTrue(link.find());
        assertTrue(page(new URL(new URL(url), link.group(1)).toString()).contains("已申请"));
    }

    /** Applied and booked by the service with the teacher and course 101; the screen shows the booking. */
    private ActivityController<ClassInfoActivity> booked(long start) throws IOException {
        ActivityController<ClassInfoActivity> controller = open();
        ClassInfoActivity screen = controller.get();
        waitFor(screen, NoApplyFragment.class, R.id.btnAction, screen.getString(R.string.yx_experience_class_btn_text_no_apply));
        apply(screen);
        backend().bookTrial(phone, TEACHER, 101, start);
        controller.pause().resume(); // back on the screen, it asks again
        waitFor(screen, AppointmentSuccessFragment.class, R.id.tvTeacherName, "Emma");
        return controller;
    }

    private static void confirmCancel(ClassInfoActivity screen) {
        tap(screen, R.id.btnCancelAppointment);
        // The latest dialog must be an appcompat AlertDialog; its positive button confirms the
        // cancel.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void trialClassIsAppliedForBookedJoinedAndCancelled() throws IOException {
        ActivityController<ClassInfoActivity> controller = open();
        ClassInfoActivity screen = controller.get();
        // The tested-count text shows the page's data arrived, not only that the fragment is up.
        waitFor(screen, NoApplyFragment.class, R.id.tvUseNum, "1280人已测评");
        assertEquals(screen.getString(R.string.yx_experience_class_btn_text_no_apply), text(screen, R.id.btnAction));
        tap(screen, R.id.btnClassDescription);
        assertTrue(page(loadedUrl(next(screen))).contains("<title>trialCourse</title>"));

        apply(screen);
        controller.pause().resume();
        // After the application and a resume, the button shows the in-apply label.
        waitFor(screen, NoApplyFragment.class, R.id.btnAction, screen.getString(R.string.yx_experience_class_btn_text_in_apply));

        // A start 48 hours ahead keeps the booking cancellable.
        backend().bookTrial(phone, TEACHER, 101, System.currentTimeMillis() + 48 * HOUR);
        controller.pause().resume();
        waitFor(screen, AppointmentSuccessFragment.class, R.id.tvTeacherName, "Emma");
        assertEquals("Meeting new people", text(screen, R.id.tvCourseName));
        assertEquals("App", text(screen, R.id.tvPlatform));

        tap(screen, R.id.btnEnterClass);
        // Entering the class only records the started intent; the classroom activity is checked by
        // class name and the courseId extra of 101.
        Intent classroom = shadowOf(screen).getNextStartedActivity();
        assertEquals("cn.com.garlevel.weike.student.PPTDetailActivity", classroom.getComponent().getClassName());
        assertEquals(101, classroom.getIntExtra("courseId", 0));

        confirmCancel(screen);
        assertToast("取消成功");
        // After cancelling, the screen returns to the unapplied page.
        waitFor(screen, NoApplyFragment.class, R.id.btnAction, screen.getString(R.string.yx_experience_class_btn_text_no_apply));
    }

    @Test
    public void classCanBeCancelledUntilHalfAnHourAfterItsStart() throws IOException {
        // 20 minutes after the start is inside the half-hour window, so the cancel button is
        // visible.
        ClassInfoActivity started = booked(System.currentTimeMillis() - 20 * 60_000L).get();
        assertEquals(View.VISIBLE, started.findViewById(R.id.btnCancelAppointment).getVisibility());
        confirmCancel(started);
        assertToast("取消成功");

        ShadowToast.reset();
        // The same student applies and is booked again after the cancel; 40 minutes after the
        // start is past the window, so the button is INVISIBLE and keeps its space.
        ClassInfoActivity over = booked(System.currentTimeMillis() - 40 * 60_000L).get();
        assertEquals(View.INVISIBLE, over.findViewById(R.id.btnCancelAppointment).getVisibility());
    }

    @Test
    public void cancellingAClassTheServiceAlreadyCancelledShowsWhy() throws IOException {
        ClassInfoActivity screen = booked(System.currentTimeMillis() + 48 * HOUR).get();
        // The screen is not resumed after the backend cancels, so it still shows the booking when
        // cancel is tapped.
        backend().cancelTrial(phone);
        confirmCancel(screen);
        assertToast("没有可取消的预约");
    }

    @Test
    public void afterTheClassTheReportShowsTheLevel() throws IOException {
        // A start two hours back puts the class over before the backend completes it at level 5.
        ActivityController<ClassInfoActivity> controller = booked(System.currentTimeMillis() - 2 * HOUR);
        ClassInfoActivity screen = controller.get();
        backend().completeTrial(phone, 5);
        controller.pause().resume();
        waitFor(screen, AppointmentCompleteFragment.class, R.id.tvLevelName, "您的级别　LEVEL5");
        tap(screen, R.id.btnCheckReport);
        assertTrue(page(loadedUrl(next(screen))).contains("<title>trialReport</title>"));
    }
}
