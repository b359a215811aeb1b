/*
 * Plays one whole call as a new student and checks that the rating the student gives after the
 * teacher hangs up reaches the backend's call record. The student registers, logs into Talk and
 * starts the call through the local broadcast the app listens for. The teacher account in EMMA is
 * logged in and answers from outside the app, then hangs up after 30 seconds of main-looper time.
 * The call screen is followed by the rating screen, where stars, a tag and a comment are entered
 * and sent, and tearDown logs Talk out.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.support.Registration;
import cn.com.garlevel.talk.Talk;

import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;

import java.time.Duration;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentRatesTheCallTest {
    private static final String EMMA = "13900000001";

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    @Before
    public void setUp() {
        freshInstall();
    }

    /** When the teacher hangs up, the student rates the call: stars, a tag and a comment reach the record. */
    @Test
    public void studentRatesTheTeacherAfterTheCall() {
        String phone = Registration.newPhone();
        Activity screen = next(Registration.registerStudent(Registration.loginOrRegister(), phone, "study-pass1"));
        Talk.getInstance().register(screen);
        Talk.getInstance().login(false);
        // The call is addressed to the teacher's backend id, looked up from the teacher's phone
        // number.
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 5);
        MtcCli.loginElsewhere(emma);
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("startCallActivityReceiver")
                .putExtra("number", emma).putExtra("peerDisplayName", "Teacher")
                .putExtra("remain_time", "150").putExtra("teacherAvailabletime", "3600"));
        // The teacher can answer only once the call rings on the teacher's side.
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        MtcCall.termElsewhere(emma);

        // The call screen comes first, and the rating screen is the one it starts when the call
        // ends.
        assertEquals(CallActivity.class.getName(), nextScreenName(screen));
        FragmentActivity rate = next(screen);
        settle(rate);
        assertEquals("Emma", ((TextView) rate.findViewById(R.id.tvTeacherName)).getText().toString());
        ((MaterialRatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        CheckBox tag = rate.findViewById(R.id.chbTag1);
        tag.setChecked(true);
        type(rate, R.id.et_comment, "Clear and patient");
        tap(rate, R.id.btn_complete);
        assertToast(rate.getString(R.string.s_evaluation_done));
        // The rating screen closes itself after the done toast.
        waitUntil(rate::isFinishing);

        JsonObject call = backend().callsOf(phone).get(0);
        assertEquals(4, call.get("rating").getAsInt());
        assertEquals("Clear and patient", call.get("comment").getAsString());
        // The chosen tags are kept as a string holding a JSON array of their labels, so one tag
        // labelled X gives ["X"].
        assertEquals("[\"" + tag.getText() + "\"]", call.getAsJsonObject("stuContent").get("impressId").getAsString());
    }
}
