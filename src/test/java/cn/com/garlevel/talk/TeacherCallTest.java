package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.user.R;

import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The teacher's side of a call: a student on another device calls, the teacher answers in the teacher app. */
@RunWith(TeacherAppRunner.class)
public class TeacherCallTest {
    private static final String OLIVER = "13900000002";

    @Before
    public void setUp() {
        freshInstall();
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    @Test
    public void teacherAnswersAStudentsCallAndTheCallIsRecorded() {
        Activity guide = next(launch(SplashActivity2.class));
        tap(guide, cn.com.garlevel.app.R.id.btnEnterApp);
        Activity entry = next(guide);
        tap(entry, R.id.bt_login);
        Activity login = next(entry);
        type(login, R.id.etLoginUsername, OLIVER);
        type(login, R.id.etLoginPassword, "teacher123");
        tap(login, R.id.btnLogin);
        assertEquals("cn.com.garlevel.teacher.TeacherMainActivity", nextScreenName(login));
        // starting to tutor logs the teacher in to the call service
        Talk.getInstance().register(login);
        Talk.getInstance().login(false);
        String oliver = backend().profileOf(OLIVER, "id");
        waitUntil(() -> MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);

        String student = String.valueOf(backend().newStudent(Registration.newPhone()));
        MtcCli.loginElsewhere(student);
        int call = MtcCall.callElsewhere(student, oliver, "");
        assertEquals(student, MtcCall.ringingAt(oliver));
        MtcCall.Mtc_CallAnswer(call, 0, true, true);
        waitUntil(() -> last(backend().callsOf(OLIVER)) != null
                && last(backend().callsOf(OLIVER)).get("studentId").getAsString().equals(student));
        assertEquals(0, last(backend().callsOf(OLIVER)).get("state").getAsInt());

        MtcCall.termElsewhere(student);
        waitUntil(() -> last(backend().callsOf(OLIVER)).get("state").getAsInt() == 1);
    }

    private static JsonObject last(List<JsonObject> calls) {
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
