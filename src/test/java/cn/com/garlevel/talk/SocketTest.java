package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import cn.com.garlevel.common.event.ServerSocketDataEvent;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.talk.socket.SocketService;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.talk.socket.event.SocketConnectSuccessEvent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's socket to the server: it connects, says who it is, and the server's messages reach the app as events. */
@RunWith(RobolectricTestRunner.class)
public class SocketTest {
    private static final String MARIA = "13900000003";

    /** Collects the socket's events as a screen subscribed to them would get them. */
    public static class Heard {
        final List<Object> events = new CopyOnWriteArrayList<>();

        public void onEvent(SocketConnectSuccessEvent event) {
            events.add(event);
        }

        public void onEvent(ServerSocketDataEvent event) {
            events.add(event.jsonObject);
        }

        boolean has(String key, String value) {
            return events.stream().anyMatch(e -> e.toString().contains("\"" + key + "\":" + value));
        }
    }

    private final Heard heard = new Heard();
    private Activity screen;

    @Before
    public void setUp() {
        freshInstall();
        screen = next(Registration.registerStudent(Registration.loginOrRegister(), Registration.newPhone(), "study-pass1"));
        EventBus.getDefault().register(heard);
        // Robolectric runs no service: the app's socket service is made here and handed to the binding, as Android would
        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        shadowOf(screen.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(screen, SocketService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        SocketUtil.closeSocket("test over");
        SocketUtil.unBindService(screen);
        EventBus.getDefault().unregister(heard);
        Talk.getInstance().logout();
        backend().setTeacherOnline(MARIA, false);
    }

    @Test
    public void socketConnectsAndTheServersMessagesReachTheApp() {
        SocketUtil.bindService(screen, false);
        waitUntil(() -> heard.events.stream().anyMatch(e -> e instanceof SocketConnectSuccessEvent));
        waitUntil(() -> heard.has("action", "\"CONNECT\""));

        // a student waiting for a teacher who is not online is told when the teacher comes online
        String maria = backend().profileOf(MARIA, "id");
        SocketUtil.sendMsg("test", SocketDataGenerate.tipTeacherOnline(Integer.parseInt(maria)));
        waitUntil(() -> heard.has("action", "\"CALL_TEACHER\""));
        backend().setTeacherOnline(MARIA, true);
        waitUntil(() -> heard.has("type", "3") && heard.has("teacherId", maria));
    }
}
