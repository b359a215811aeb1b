/*
 * Call tests for a newly registered student, with the teacher's side driven through the
 * call-service and IM helpers as if on another device. setUp registers a fresh phone number, keeps
 * the screen the registration leads to, and logs that device into the call service. The first two
 * tests reach a call by tapping through the home and course screens; the rest start one directly
 * with the broadcast in call(). Call time passes only when talk() advances the main looper's
 * clock. Results are checked on screen and through the backend's balances and call records, and
 * through the app's own record and comment APIs.
 */
package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Service;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.SplashActivity2;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.student.activity.StudentOtherActivity;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.weike.WeikeItemBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.support.AppDriver;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.talk.http.param.FindWordIdsParamBean;
import cn.com.garlevel.talk.http.presenter.FindWordIdsPresenter;
import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.study.Study;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;
import cn.com.garlevel.weike.student.PPTDetailActivity;
import cn.com.garlevel.weike.MicroCourseTest;
import cn.com.garlevel.weike.student.SubModuleActivity;

import com.common.chat.ChatActivity;
import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.lemon.MtcBuddy;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.cyvabex.cloud.lemon.MtcUser;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.im.utils.IMSendMsgUtil;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A student's calls: from the teacher's page by taps, and, for the rules of a call, from the screen a new student
 * reaches, whose app logs in to the call service as its home screen does and is asked to call as the teacher pages
 * ask it. The teacher, on another device, answers, declines and hangs up through the call service.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentCallTest {
    /**
     * Seeded teachers, looked up by phone number; each test reads the teacher's id from the
     * backend profile rather than hard-coding it.
     */
    private static final String EMMA = "13900000001"; // 2.0 a minute
    private static final String MARIA = "13900000003";
    private static final String DANIEL = "13900000004"; // 2.0 a minute

    /**
     * A number made by setUp for each test; the tests credit, bill and read records through it.
     */
    private String phone;
    /**
     * The screen the registered student lands on; call() broadcasts through its context, and
     * next(screen) finds the call screen that broadcast starts.
     */
    private Activity screen;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        screen = next(Registration.registerStudent(Registration.loginOrRegister(), phone, "study-pass1"));
        // The screen is registered with Talk before login; login is not awaited here, which is why
        // the online-status test waits for the logged-in state itself.
        Talk.getInstance().register(screen);
        Talk.getInstance().login(false);
    }

    @After
    public void tearDown() {
        // Daniel is the only teacher any test here sets online, so he alone is put back offline.
        Talk.getInstance().logout();
        backend().setTeacherOnline(DANIEL, false);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of the list whose view of this id shows this name, once listed. */
    private static View row(RecyclerView list, int nameId, String name) {
        // A RecyclerView binds holders only for rows it has laid out, so each position is scrolled
        // to and given a frame before its holder is looked up; null means not listed yet, and
        // callers retry inside waitUntil.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            talk(Duration.ofMillis(100)); // a frame: the list lays out
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that still has no holder after the frame is skipped in this pass rather
            // than failing.
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(nameId)).getText().toString())) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The IM service signs in this user (of this device, or of the other side's). */
    private static void signInIm(String userId) {
        // The callbacks do nothing, so the sign-in is not awaited; every user signs in with the
        // same password. The IM id comes from the numeric user id, so userId must parse as an int.
        EMClient.getInstance().login(StrUtil.getEaseId(Integer.parseInt(userId)), "im-pass", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** The words of course 201 the student collected, as the call's knowledge panel asks for them. */
    private static List<Integer> collectedWordsOf201() {
        FindWordIdsParamBean param = new FindWordIdsParamBean();
        param.courseId = "201";
        param.uid = String.valueOf(UserManager.getUserId());
        // Blocks for the presenter's single result and keeps only the word ids; the first test
        // polls this until word 1 shows up.
        return new FindWordIdsPresenter().findWordIdsByAccountId(param).toBlocking().single().stream()
                .map(w -> w.id).collect(Collectors.toList());
    }

    @Test
    public void studentCallsATeacherFromItsPageChatsDuringTheCallHangsUpAndReachesTheRating() {
        String daniel = backend().profileOf(DANIEL, "id");
        String me = String.valueOf(UserManager.getUserId());
        // At 2.0 a minute, ten covers the 150 seconds talked, billed as three begun minutes.
        backend().credit(phone, 10);
        // Daniel tutors on his own device
        backend().setTeacherOnline(DANIEL, true);
        // Daniel's side logs in to the call service, so the student's call can ring there.
        MtcCli.loginElsewhere(daniel);
        ShadowSettings.setCanDrawOverlays(true);
        // A fresh launch of the splash takes this already registered student to the first
        // questions, and answering them leads to the main screen.
        StudentMainActivity main = Registration.answerFirstQuestions(launch(SplashActivity2.class));

        tap(main, R.id.tab_teacher);
        RecyclerView teachers = main.findViewById(R.id.home_recyclerView);
        // A one-element array lets the lambda hand back the row it found, since a lambda can only
        // capture effectively final locals.
        View[] daniels = new View[1];
        waitUntil(() -> (daniels[0] = row(teachers, R.id.tv_name, "Daniel")) != null);
        tap(daniels[0]);
        TeacherDetailsActivity details = next(main);
        waitUntil(() -> "Daniel".equals(text(details, R.id.txt_teacher_name)));
        tap(details, R.id.btn_call);

        CallActivity call = next(details);
        // What rings at Daniel's side is the caller's user id, so this waits until this student's
        // call has reached him.
        waitUntil(() -> me.equals(MtcCall.ringingAt(daniel)));
        assertEquals("Daniel", text(call, R.id.call_name));
        // Before the answer only cancel is offered; the end button shows once the call is
        // connected.
        assertTrue(call.findViewById(R.id.call_menu_cancel).isShown());
        assertFalse(call.findViewById(R.id.call_menu_end).isShown());
        MtcCall.answerElsewhere(daniel);
        waitUntil(() -> call.findViewById(R.id.call_menu_end).isShown());
        AppDriver.assertReadable(call.findViewById(R.id.call_menu_mute), call.findViewById(R.id.call_menu_end), call.findViewById(R.id.call_menu_audio));
        // 150.5 seconds of main-looper time: the extra half second lets the 150th second's tick
        // run, so the timer reads 02:30 and Talk counts 150.
        talk(Duration.ofMillis(150_500));
        assertEquals("02:30", text(call, R.id.call_state));
        assertEquals(150, Talk.getCalledTime());

        // Daniel, on his device, sends a word of the course's knowledge to the student's chat
        signInIm(daniel);
        // Word id 1 of course 201; the same id is what collectedWordsOf201 later waits for.
        WeikeItemBean schedule = new WeikeItemBean(WeikeItemBean.TYPE_CONTENT, 1, "schedule", "日程；安排");
        schedule.id = 1;
        schedule.wordType = 1;
        schedule.courseId = 201;
        // Sent while the IM client is signed in as Daniel; signing back in as the student lets the
        // chat screen receive it.
        IMSendMsgUtil.getInstance().sendKnowledgeMsg(main, schedule, me);
        signInIm(me);

        tap(call, R.id.btnGotoChat);
        ChatActivity chat = next(call);
        settle(chat);
        type(chat, R.id.et_sendmessage, "Could you say that again?");
        tap(chat, R.id.btn_send);
        // the word's card in the chat opens the word, which the student collects
        ListView messages = chat.findViewById(R.id.list);
        talk(Duration.ofMillis(100)); // a frame: the list lays out
        View card = null;
        // The last visible knowledge card among the laid-out rows is kept; a row without one, or
        // with a hidden one, leaves the earlier choice.
        for (int i = 0; i < messages.getChildCount(); i++) {
            View found = messages.getChildAt(i).findViewById(R.id.rl_knowledge);
            card = found != null && found.isShown() ? found : card;
        }
        tap(card);
        // The dialog just opened by tapping the card is the word's dialog.
        Dialog word = ShadowDialog.getLatestDialog();
        talk(Duration.ofMillis(100)); // a frame: the dialog lays out
        tap(word.findViewById(R.id.btn_collect));
        // The collect tap is confirmed on the server, not on screen.
        waitUntil(() -> collectedWordsOf201().contains(1));
        // Closing the chat returns to the call, which is still connected.
        chat.finish();

        tap(call, R.id.call_menu_end);
        // Ending the call finishes the call screen straight away, before any waiting.
        assertTrue(call.isFinishing());
        // The rating screen is looked for as started from the main screen, not from the finishing
        // call screen.
        StudentOtherActivity rating = next(main);
        settle(rating);
        waitUntil(() -> "2分30秒".equals(text(rating, R.id.tv_time)));
        assertEquals("Daniel", text(rating, R.id.tvTeacherName));
        // 150 seconds begins a third minute, so the fee is 3 × 2.0 = 6.0.
        assertEquals("three minutes begun at 2.0", "¥6.0", text(rating, R.id.tv_fee));
        assertNull(MtcCall.ringingAt(daniel));

        // Daniel's device: the line is in his chat with the student
        signInIm(daniel);
        EMConversation withStudent = EMClient.getInstance().chatManager().getConversation(StrUtil.getEaseId(UserManager.getUserId()));
        assertEquals("Could you say that again?", ((EMTextMessageBody) withStudent.getLastMessage().getBody()).getMessage());
    }

    /**
     * Downloads run until done holds: Android starts the downloader's service the app asks for (Robolectric only records
     * the request; the downloader keeps a service it has for the rest of the process).
     */
    static void downloadUntil(Callable<Boolean> done) {
        // Each poll starts at most one recorded service request; requests from any other package
        // are taken off the queue and dropped. A downloader request is built from its own class
        // name and started with flags 0 and start id 1.
        waitUntil(() -> {
            Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (request != null && request.getComponent().getClassName().startsWith("com.liulishuo.filedownloader")) {
                Robolectric.buildService(Class.forName(request.getComponent().getClassName()).asSubclass(Service.class), request)
                        .create().startCommand(0, 1);
            }
            return done.call();
        });
    }

    @Test
    public void studentCallsATeacherAboutACourseFromItsTile_theCoursewareIsDownloadedAndTheTeacherIsToldTheCourse() {
        String daniel = backend().profileOf(DANIEL, "id");
        backend().credit(phone, 10);
        backend().setTeacherOnline(DANIEL, true);
        MtcCli.loginElsewhere(daniel);
        ShadowSettings.setCanDrawOverlays(true);
        // External storage is given 100,000 blocks total, free and available before the courseware
        // download.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        StudentMainActivity main = Registration.answerFirstQuestions(launch(SplashActivity2.class));

        tap(Study.homeRow(main, "打招呼", 0).findViewById(R.id.sdvPic1));
        SubModuleActivity types = next(main);
        RadioGroup tabs = types.findViewById(R.id.wk_radioGroup);
        // The tabs arrive asynchronously; only once both are there is index 1 the Dining tab.
        waitUntil(() -> tabs.getChildCount() == 2);
        tap(tabs.getChildAt(1)); // Dining
        Study.pagerSettles(types, types.findViewById(R.id.wk_viewPager));
        RecyclerView dining = MicroCourseTest.courses(types, 12);
        View[] ordering = new View[1];
        waitUntil(() -> (ordering[0] = row(dining, R.id.wk_title, "点餐")) != null);
        tap(ordering[0]);
        PPTDetailActivity course = next(types);
        RecyclerView teachers = course.findViewById(R.id.wk_recyclerView);
        View[] daniels = new View[1];
        // The row alone is not enough: its call button must also be enabled before it is tapped.
        waitUntil(() -> (daniels[0] = row(teachers, R.id.wk_name, "Daniel")) != null && daniels[0].findViewById(R.id.wk_call).isEnabled());
        tap(daniels[0].findViewById(R.id.wk_call));

        // the courseware is downloaded before the call rings at Daniel's, with the course named
        downloadUntil(() -> me().equals(MtcCall.ringingAt(daniel)));
        // The call's user data reaches Daniel as JSON carrying the course and the courseware zip's
        // URL.
        JsonObject sent = new com.google.gson.Gson().fromJson(MtcCall.userDataAt(daniel), JsonObject.class);
        assertEquals("111", sent.get("courseId").getAsString());
        assertEquals("Ordering food", sent.get("courseName").getAsString());
        String zipUrl = sent.get("weikeZipFileUrl").getAsString();
        assertTrue(PPTDownloadManager.getInstance().isDownload(zipUrl));
        assertEquals("its two slides", 2, PPTDownloadManager.getInstance().allPPTPictures(zipUrl).length);
        // The call screen is taken from the course screen only after the ring, so the download has
        // already run.
        CallActivity call = next(course);
        assertEquals("Daniel", text(call, R.id.call_name));
        // Daniel ends the call without answering it, and the call screen closes.
        MtcCall.termElsewhere(daniel);
        waitUntil(call::isFinishing);
    }

    private static String me() {
        // Read when called, since the user id exists only after setUp's registration.
        return String.valueOf(UserManager.getUserId());
    }

    /** What the call button sends once the server said how long the balance lasts. */
    private void call(String teacherId, long remainSeconds) {
        // All extras go as strings; remain_time is the seconds the balance pays for, while the
        // teacher's available time is always 3600.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("startCallActivityReceiver")
                .putExtra("number", teacherId).putExtra("peerDisplayName", "Teacher")
                .putExtra("remain_time", String.valueOf(remainSeconds)).putExtra("teacherAvailabletime", "3600"));
    }

    private static void talk(Duration time) {
        // Runs every main-looper message due within time, so call timers on the main thread count
        // that time as passed.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static double balance(String phone) {
        // The profile gives the balance as a string.
        return Double.parseDouble(backend().profileOf(phone, "balance"));
    }

    /** The student's call records, as the app reads them. */
    private static List<RecordResultBean.WorkRecordPage.RowsEntity> records() {
        RecordParamBean param = new RecordParamBean();
        param.uid = UserManager.getUserId();
        param.pageIndex = 1;
        param.pageSize = 10;
        // One page of ten is enough, since each test's new student makes at most one call.
        return APIManager.getAPI(CommonAPI.class).getRecordList(param).toBlocking().single().data.workRecordPage.rows;
    }

    @Test
    public void studentCallsAnOnlineTeacherWhoAnswers_bothSeeTheRecordAndThePaymentByTheMinute() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 10);
        double emmaBefore = balance(EMMA);
        MtcCli.loginElsewhere(emma);

        // 300 seconds of balance is allowed; the 150 talked bill as three minutes: the student
        // goes from 10 to 4 and Emma gains 6.
        call(emma, 300);
        waitUntil(() -> String.valueOf(UserManager.getUserId()).equals(MtcCall.ringingAt(emma)));
        // The available-time extra that call() sends is passed on to the teacher in the call's
        // user data.
        assertTrue(MtcCall.userDataAt(emma).contains("teacherAvailabletime"));
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofSeconds(150));
        MtcCall.termElsewhere(emma);
        // Ending the call writes its record afterwards, so the test waits for state 1 before
        // reading it.
        waitUntil(() -> !backend().callsOf(phone).isEmpty() && backend().callsOf(phone).get(0).get("state").getAsInt() == 1);

        List<RecordResultBean.WorkRecordPage.RowsEntity> mine = records();
        assertEquals(1, mine.size());
        assertEquals(150, mine.get(0).durationSec);
        assertEquals("three minutes begun at 2.0", 6.0, mine.get(0).totalAmount, 0.001);
        assertEquals("Emma", mine.get(0).nickName);
        assertEquals(4.0, balance(phone), 0.001);
        assertEquals(emmaBefore + 6.0, balance(EMMA), 0.001);
        List<JsonObject> hers = backend().callsOf(EMMA);
        // Emma's list can hold calls from earlier tests, so her last entry is compared with the
        // student's record.
        assertEquals(mine.get(0).id, hers.get(hers.size() - 1).get("id").getAsInt());
    }

    @Test
    public void teacherDeclinesAndTheCallScreenCloses() {
        String daniel = backend().profileOf(DANIEL, "id");
        backend().credit(phone, 10);
        MtcCli.loginElsewhere(daniel);
        call(daniel, 300);
        // The call screen is taken before the ring, since the broadcast starts it at once.
        CallActivity call = next(screen);
        waitUntil(() -> MtcCall.ringingAt(daniel) != null);
        MtcCall.termElsewhere(daniel);
        waitUntil(call::isFinishing);
        // Declined before answering: no record is written and nothing is charged.
        assertTrue(backend().callsOf(phone).isEmpty());
        assertEquals(10.0, balance(phone), 0.001);
    }

    @Test
    public void studentCommentsTheCallOnce() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 5);
        MtcCli.loginElsewhere(emma);
        // Five of balance and 150 seconds allowed; only 30 seconds are talked.
        call(emma, 150);
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofSeconds(30));
        MtcCall.termElsewhere(emma);
        // Polls the app's own record API until the call's record has state 1.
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
        // Code 0 is the accepted reply; the record then holds the comment, with ratingStr "5" read
        // back as the number 5.
        assertEquals(0, api.setWorkCommentV243(comment).toBlocking().single().code);
        RecordResultBean.WorkRecordPage.RowsEntity record = records().get(0);
        assertEquals(1, record.studentIsComment);
        assertEquals(5, record.rating);
        assertEquals("Very patient", record.comment);

        // The same body sent again for the same record is refused, with the server's message.
        BaseResultBean<JsonObject> again = api.setWorkCommentV243(comment).toBlocking().single();
        assertEquals("已评价过本次通话", again.msg);
    }

    @Test
    public void callIsCutWhenTheTimeTheBalancePaysForRunsOut() {
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 3);
        MtcCli.loginElsewhere(emma);

        // 90 seconds allowed against a balance of 3; the five minutes of clock below run well past
        // it, so the cut must come from the app.
        call(emma, 90);
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        talk(Duration.ofMinutes(5));
        waitUntil(() -> !backend().callsOf(phone).isEmpty() && backend().callsOf(phone).get(0).get("state").getAsInt() == 1);

        // Billed for the 90 seconds at the cut, not the five minutes of clock: two begun minutes.
        assertEquals(90, records().get(0).durationSec);
        assertEquals("two minutes cost 4.0, the balance held 3.0", 0.0, balance(phone), 0.001);
    }

    @Test
    public void teacherNotOnlineIsReportedSoAndACallToThemRingsNowhere() {
        String maria = backend().profileOf(MARIA, "id");
        backend().credit(phone, 10);
        String[] status = new String[1];
        // The one-element array carries the status out of the receiver, which hears the result
        // broadcast that the online query triggers.
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status[0] = intent.getStringExtra("online_status");
            }
        }, new IntentFilter("queryTeacherOnlineStatusResult"));
        // The query is made only once the call service reports this device logged in.
        waitUntil(() -> MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);

        // the call button asks the call service whether the teacher is there
        MtcBuddy.Mtc_BuddyQueryLoginInfo(0L, MtcUser.Mtc_UserFormUri(3, maria), 0);
        waitUntil(() -> status[0] != null);
        // "0" is what comes back for Maria, who no test sets online.
        assertEquals("0", status[0]);

        call(maria, 300);
        // Thirty seconds pass with no ring, no record and no charge.
        talk(Duration.ofSeconds(30));
        assertNull(MtcCall.ringingAt(maria));
        assertTrue(backend().callsOf(phone).isEmpty());
        assertEquals(10.0, balance(phone), 0.001);
    }
}
