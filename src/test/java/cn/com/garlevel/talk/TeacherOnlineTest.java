package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import cn.com.garlevel.app.R;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.socket.SocketService;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.cyvabex.cloud.lemon.MtcCli;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A teacher's tutoring state on the home screen's button: the teacher app's socket says the teacher is online when
 * it connects; stopping tells the socket the teacher is off; starting again, with the socket still connected, logs in
 * to the call service, tells the server the teacher works (HTTP) and is online (the socket). A teacher whose
 * introduction is not approved can't start.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherOnlineTest {
    private static final String DANIEL = "13900000004";
    private static final String MARIA = "13900000003";

    private TeacherMainActivity main;
    private SocketService service;

    @Before
    public void setUp() {
        freshInstall();
        service = socketServiceBinds();
    }

    /** Robolectric runs no service: the app's socket service is made here and handed to the binding, as Android would. */
    public static SocketService socketServiceBinds() {
        Application app = RuntimeEnvironment.getApplication();
        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class), service.onBind(new Intent()));
        return service;
    }

    @After
    public void tearDown() {
        SocketUtil.closeSocket("test over");
        Talk.getInstance().logout();
        backend().setTeacherOnline(DANIEL, false);
        backend().setTeacherOnline(MARIA, false);
    }

    private static String button(TeacherMainActivity main) {
        return ((Button) main.findViewById(R.id.btn_online_state)).getText().toString();
    }

    /**
     * The teacher, whom the app's socket put online at login, stops and starts tutoring again from the home's button.
     * The button takes one tap in 1.5 s; meanwhile the home reloads the account whose state a tap reads.
     */
    public static void stopsAndStartsTutoring(TeacherMainActivity main, String phone) {
        // the app's socket says the teacher is online as soon as it connects; the home shows it once it reloads
        waitUntil(() -> "1".equals(backend().profileOf(phone, "onlineStatus")) && MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);
        tap(main, R.id.tab_home);
        waitUntil(() -> "Stop tutoring".equals(button(main)));
        pause();
        tap(main, R.id.btn_online_state);
        waitUntil(() -> "0".equals(backend().profileOf(phone, "onlineStatus")) && "Start tutoring".equals(button(main)));
        pause();
        tap(main, R.id.btn_online_state);
        waitUntil(() -> "1".equals(backend().profileOf(phone, "onlineStatus")) && "Stop tutoring".equals(button(main)));
    }

    /** A teacher's pause between two taps of the online button. */
    private static void pause() {
        long later = System.currentTimeMillis() + 1600;
        waitUntil(() -> System.currentTimeMillis() > later);
    }

    @Test
    public void approvedTeacherIsOnlineWhenItsSocketConnectsStopsAndStartsAgainFromTheHomeButton() {
        // the teacher app's socket service enters the foreground as it is made, on a channel it has made
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Off Line. Please click start tutoring", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
        main = loginTeacher(DANIEL);
        stopsAndStartsTutoring(main, DANIEL);
    }

    @Test
    public void teacherWhoseIntroductionIsNotApprovedCannotStart() {
        main = loginTeacher(MARIA);
        // her socket connects and the app logs in to the call service and asks to start work: the server keeps her off line
        waitUntil(() -> "Not approved".equals(button(main)) && MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);
        long answered = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals("0", backend().profileOf(MARIA, "onlineStatus"));
        assertEquals("Not approved", button(main));
        assertFalse(main.findViewById(R.id.btn_online_state).isEnabled());
    }
}
