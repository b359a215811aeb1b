package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.teacher.activity.TeacherCallNextActivity;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The teacher's side of a call: the teacher starts tutoring from the home screen, a student on another device calls,
 * the teacher answers or declines on the incoming call screen.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherCallTest {
    private static final String DANIEL = "13900000004";

    private TeacherMainActivity main;
    private String daniel;
    private String student;

    @Before
    public void setUp() {
        freshInstall();
        String phone = Registration.newPhone();
        student = String.valueOf(backend().newStudent(phone));
        backend().credit(phone, 10);
        daniel = backend().profileOf(DANIEL, "id");
        main = Registration.loginTeacher(DANIEL);
        // starting to tutor logs the teacher in to the call service (the socket is not needed for calls)
        waitUntil(() -> main.findViewById(R.id.btn_online_state).isEnabled());
        tap(main, R.id.btn_online_state);
        waitUntil(() -> "1".equals(backend().profileOf(DANIEL, "onlineStatus")) && MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
        backend().setTeacherOnline(DANIEL, false);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The student's device calls the teacher; the incoming call screen shows. */
    private CallActivity ringing() {
        MtcCli.loginElsewhere(student);
        MtcCall.callElsewhere(student, daniel, "{\"teacherAvailabletime\":\"3600\"}");
        CallActivity incoming = next(main);
        assertEquals(student, MtcCall.ringingAt(daniel));
        assertTrue(incoming.findViewById(R.id.call_answer).isShown());
        assertFalse(incoming.findViewById(R.id.call_menu_end).isShown());
        return incoming;
    }

    @Test
    public void teacherAnswersAStudentsCallTalksAndReachesTheCommentScreenWhenTheStudentHangsUp() {
        CallActivity call = ringing();
        tap(call, R.id.call_answer);
        assertNull("answered", MtcCall.ringingAt(daniel));
        assertFalse(call.findViewById(R.id.call_answer).isShown());
        waitUntil(() -> last(backend().callsOf(DANIEL)) != null
                && last(backend().callsOf(DANIEL)).get("studentId").getAsString().equals(student));
        assertEquals(0, last(backend().callsOf(DANIEL)).get("state").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90_500));
        assertEquals("01:30", text(call, R.id.call_state));

        MtcCall.termElsewhere(student);
        TeacherCallNextActivity comment = next(main);
        assertTrue(call.isFinishing());
        settle(comment);
        waitUntil(() -> last(backend().callsOf(DANIEL)).get("state").getAsInt() == 1);
        JsonObject record = last(backend().callsOf(DANIEL));
        long sec = record.get("durationSec").getAsLong();
        waitUntil(() -> String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60).equals(text(comment, R.id.tv_time)));
        assertEquals("Lily", text(comment, R.id.tv_name));
        assertEquals("¥" + record.get("totalAmount").getAsDouble(), text(comment, R.id.tv_fee));
    }

    @Test
    public void teacherDeclinesAndTheCallEndsOnBothSides() {
        CallActivity call = ringing();
        tap(call, R.id.call_decline);
        assertTrue(call.isFinishing());
        assertNull(MtcCall.ringingAt(daniel));
        assertNull("nothing is left for the student's side", MtcCall.userDataAt(daniel));
        assertTrue("no call recorded", backend().callsOf(DANIEL).stream().noneMatch(k -> k.get("studentId").getAsString().equals(student)));
    }

    private static JsonObject last(List<JsonObject> calls) {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
