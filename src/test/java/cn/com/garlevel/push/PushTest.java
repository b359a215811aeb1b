/*
 * Drives the push path end to end in Robolectric: each test builds a PushData, hands it to the app
 * as the push client's custom-message JSON, idles the main looper, then reads the posted
 * notifications or the screen a tapped notification opens. setUp must run first, since it
 * reinstalls, clears the message manager's static instance and draws the phone number that
 * registered() signs up with. The last test instead checks that the token stored in the app's
 * preferences reaches the backend profile along with the device and region.
 */
package cn.com.garlevel.push;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.im.ChatUsers.EMMA;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.push.bean.PushData;
import cn.com.garlevel.push.http.PushBiz;
import cn.com.garlevel.push.message.PushMessageManager;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.ui.LoginAndRegisterActivity;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.im.ChatUsers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Push messages as the push service delivers them to the app's receiver, and the push token the app reports. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Application app;
    private String phone;

    /**
     * The message manager is a process-wide instance made with the first Application; Robolectric gives each test a
     * new one, so the manager is made again for it.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        freshInstall();
        app = RuntimeEnvironment.getApplication();
        Field instance = PushMessageManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The phone drawn here is the one registered() signs up with, so each test registers a
        // student no other test has used.
        phone = newPhone();
    }

    private Activity registered() {
        // nextScreenName takes the screen registration leads to, and the test leaves it unused;
        // the caller gets the registration screen back, which pushTokenIsReportedWithTheDevice
        // needs as the Activity for setPushToken.
        Activity screen = registerStudent(loginOrRegister(), phone, "secret-pass");
        nextScreenName(screen); // the new student's first questions
        return screen;
    }

    private static PushData push(int pageType, String msg, String params) {
        // Only the page type, text and params vary between messages. The last argument uses
        // System.nanoTime, so each call yields a message with its own id, while arriving one
        // PushData twice repeats its id, which aMessageIsShownOnceAndOnlyToALoggedInUser relies
        // on.
        return new PushData("1", msg, pageType, params, 0, "", "", "", "", "uuid-" + System.nanoTime());
    }

    /** The push server sends the message: the push client hands its custom message to the app's receiver. */
    private void arrive(PushData message) {
        JPushInterface.deliverCustomMessage(app, new Gson().toJson(message));
        // Idling the main looper runs whatever the receiver posted to the main thread, so any
        // notification exists by the time arrive returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The notification showing this text. */
    private Notification shown(String text) {
        // Matches on the notification's main text; when none matches, orElseThrow throws a bare
        // AssertionError and the test fails there.
        return notifications().stream().filter(n -> text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
                .findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void pushesOfATeachersPageAWebPageAndTheMessagesOpenTheirScreensFromTheNotification() {
        registered();
        // The teacher id comes from the backend's profile of EMMA, so the params point at a real
        // teacher. Page type 2 with a teacherId is expected to open TeacherDetailsActivity, whose
        // name fills in later, hence the wait.
        arrive(push(2, "Emma has new free times", "{\"teacherId\":\"" + backend().profileOf(EMMA, "id") + "\"}"));
        TeacherDetailsActivity teacher = ChatUsers.<TeacherDetailsActivity>tapNotification(shown("Emma has new free times")).get();
        waitUntil(() -> "Emma".contentEquals(((TextView) teacher.findViewById(cn.com.garlevel.weike.R.id.txt_teacher_name)).getText()));

        String url = backend().url() + "/h5/news/118";
        // Page type 4 carries a jumpUrl on the test backend and a messageId; the web screen must
        // load exactly that URL.
        arrive(push(4, "New spring classes", "{\"jumpUrl\":\"" + url + "\",\"messageId\":118}"));
        GarleVelCommonWebViewActivity web = ChatUsers.<GarleVelCommonWebViewActivity>tapNotification(shown("New spring classes")).get();
        assertEquals(url, shadowOf((WebView) web.findViewById(cn.com.garlevel.common.R.id.webView)).getLastLoadedUrl());

        // Page type 11 needs no params; tapping it is expected to land on the student's main
        // screen with its pager at index 2.
        arrive(push(11, "You have a new message", ""));
        StudentMainActivity main = ChatUsers.<StudentMainActivity>tapNotification(shown("You have a new message")).get();
        assertEquals("the messages tab", 2, ((ViewPager) main.findViewById(cn.com.garlevel.student.R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void forceExitMessageSendsTheStudentToLogin() {
        registered();
        // Page type 12 with empty text must post no notification; the only effect checked is the
        // logout seen at the next start.
        arrive(push(12, "", ""));
        assertTrue(notifications().isEmpty());
        // the student opens the app just then: the app acts on the message half a second later, while it starts
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // The splash screen is started only after the clock has moved, so the delayed action has
        // already logged the student out when it picks the next screen.
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        assertFalse(UserManager.isLogin());
        assertEquals(LoginAndRegisterActivity.class.getName(), nextScreenName(splash));
    }

    @Test
    public void aMessageIsShownOnceAndOnlyToALoggedInUser() {
        PushData news = push(4, "Exam tips", "{\"jumpUrl\":\"" + backend().url() + "/h5/news/7\",\"messageId\":7}");
        // Nobody is logged in yet, so nothing is shown; this arrival does not keep the same
        // message, with the same id, from being shown once the student registers.
        arrive(news);
        assertTrue("nobody is logged in", notifications().isEmpty());
        registered();
        // The same PushData twice repeats its id, so the second arrival adds no notification: one
        // in total.
        arrive(news);
        arrive(news);
        assertEquals(1, notifications().size());
    }

    @Test
    public void pushTokenIsReportedWithTheDevice() {
        Activity screen = registered();
        // The token goes into AppPreferences, which setPushToken is expected to send; the
        // subscriber ignores the result, and the test waits until the backend profile holds the
        // token instead.
        PreferencesManager.getPreference(AppPreferences.class).setAppJpushToken("jpush-" + phone);
        new PushBiz().setPushToken(screen).subscribe(result -> { });
        waitUntil(() -> ("jpush-" + phone).equals(backend().profileOf(phone, "pushToken")));
        assertEquals("android", backend().profileOf(phone, "lastLoginDevice"));
        assertEquals("cn", backend().profileOf(phone, "region"));
    }
}
