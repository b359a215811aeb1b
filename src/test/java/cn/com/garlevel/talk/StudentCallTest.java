package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.user.UserManager;

import com.cyvabex.cloud.lemon.MtcBuddy;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.cyvabex.cloud.lemon.MtcUser;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A student's calls, from the screen a new student reaches: the student's app logs in to the call service as its
 * home screen does and is asked to call as the teacher pages ask it; the teacher, on another device, answers and
 * hangs up through the call service.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentCallTest {
    private static final String EMMA = "13900000001"; // 2.0 a minute
    private static final String MARIA = "13900000003";

    private String phone;
    private Activity screen;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        screen = next(Registration.registerStudent(Registration.loginOrRegister(), phone, "study-pass1"));
        Talk.getInstance().register(screen);
        Talk.getInstance().login(false);
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    /** What the call button sends once the server said how long the balance lasts. */
    private void call(String teacherId, long remainSeconds) {
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("startCallActivityReceiver")
                .putExtra("number", teacherId).putExtra("peerDisplayName", "Teacher")
                .putExtra("remain_time", String.valueOf(remainSeconds)).putExtra("teacherAvailabletime", "3600"));
    }

    private static void talk(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static double balance(String phone) {
        return Double.parseDouble(backend().profileOf(phone, "balance"));
    }

    /** The student's call records, as the app reads them. */
    private static List<RecordResultBean.WorkRecordPage.RowsEntity> records() {
        RecordParamBean param = new RecordParamBean();
        param.uid = UserManager.getUserId();
        param.pageIndex = 1;
        param.pageSize = 10;
        return APIManager.getAPI(CommonAPI.class).getRecordList(param).toBlocking().single().data.workRecordPage.rows;
    }

    @Test
    public void studentCallsAnOnlineTeacherWhoAnswers_bothSeeTheRecordAndThePaymentByTheMinute() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 10);
        double emmaBefore = balance(EMMA);
        MtcCli.loginElsewhere(emma);

        call(emma, 300);
        waitUntil(() -> String.valueOf(UserManager.getUserId()).equals(MtcCall.ringingAt(emma)));
        assertTrue(MtcCall.userDataAt(emma).contains("teacherAvailabletime"));
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofSeconds(150));
        MtcCall.termElsewhere(emma);
        waitUntil(() -> !backend().callsOf(phone).isEmpty() && backend().callsOf(phone).get(0).get("state").getAsInt() == 1);

        List<RecordResultBean.WorkRecordPage.RowsEntity> mine = records();
        assertEquals(1, mine.size());
        assertEquals(150, mine.get(0).durationSec);
        assertEquals("three minutes begun at 2.0", 6.0, mine.get(0).totalAmount, 0.001);
        assertEquals("Emma", mine.get(0).nickName);
        assertEquals(4.0, balance(phone), 0.001);
        assertEquals(emmaBefore + 6.0, balance(EMMA), 0.001);
        List<JsonObject> hers = backend().callsOf(EMMA);
        assertEquals(mine.get(0).id, hers.get(hers.size() - 1).get("id").getAsInt());
    }

    @Test
    public void studentCommentsTheCallOnce() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 5);
        MtcCli.loginElsewhere(emma);
        call(emma, 150);
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofSeconds(30));
        MtcCall.termElsewhere(emma);
        waitUntil(() -> !records().isEmpty() && records().get(0).state == 1);

        HashMap<String, Object> comment = new HashMap<>();
        comment.put("workRecordId", records().get(0).id);
        comment.put("type", 1);
        comment.put("ratingStr", "5");
        comment.put("content", "Very patient");
        comment.put("tags", "");
        comment.put("questionId", 0);
        comment.put("sayYes", true);
        CommonAPI api = APIManager.getAPI(CommonAPI.class);
        assertEquals(0, api.setWorkCommentV243(comment).toBlocking().single().code);
        RecordResultBean.WorkRecordPage.RowsEntity record = records().get(0);
        assertEquals(1, record.studentIsComment);
        assertEquals(5, record.rating);
        assertEquals("Very patient", record.comment);

        BaseResultBean<JsonObject> again = api.setWorkCommentV243(comment).toBlocking().single();
        assertEquals("已评价过本次通话", again.msg);
    }

    @Test
    public void callIsCutWhenTheTimeTheBalancePaysForRunsOut() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 3);
        MtcCli.loginElsewhere(emma);

        call(emma, 90);
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofMinutes(5));
        waitUntil(() -> !backend().callsOf(phone).isEmpty() && backend().callsOf(phone).get(0).get("state").getAsInt() == 1);

        assertEquals(90, records().get(0).durationSec);
        assertEquals("two minutes cost 4.0, the balance held 3.0", 0.0, balance(phone), 0.001);
    }

    @Test
    public void teacherNotOnlineIsReportedSoAndACallToThemRingsNowhere() {
        String maria = backend().profileOf(MARIA, "id");
        backend().credit(phone, 10);
        String[] status = new String[1];
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status[0] = intent.getStringExtra("online_status");
            }
        }, new IntentFilter("queryTeacherOnlineStatusResult"));
        waitUntil(() -> MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);

        // the call button asks the call service whether the teacher is there
        MtcBuddy.Mtc_BuddyQueryLoginInfo(0L, MtcUser.Mtc_UserFormUri(3, maria), 0);
        waitUntil(() -> status[0] != null);
        assertEquals("0", status[0]);

        call(maria, 300);
        talk(Duration.ofSeconds(30));
        assertNull(MtcCall.ringingAt(maria));
        assertTrue(backend().callsOf(phone).isEmpty());
        assertEquals(10.0, balance(phone), 0.001);
    }
}
