/*
 * Drives the teacher app under the Robolectric runner through calls that a student places from a
 * simulated second device. setUp makes a new student with credit on the backend, logs the teacher
 * in and taps the tutoring button, then waits until the backend shows the teacher online and the
 * call client is logged in. Each test rings through ringing() and then answers and hangs up, opens
 * downloaded courseware during the call, or declines. tearDown logs out of Talk and sets the
 * teacher offline on the backend, so each test starts from a fresh install and a new student.
 */
package cn.com.garlevel.talk;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.teacher.activity.TeacherCallNextActivity;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.weike.WeikeKnowledgeWordFragment;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.weike.teacher.TeacherChooseDetailActivity;
import cn.com.garlevel.weike.teacher.TeacherWeiKeMainActivity;
import cn.com.garlevel.weike.widget.DownloadProgressBar;

import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.jusdoodle.DoodleActivity;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The teacher's side of a call: the teacher starts tutoring from the home screen, a student on another device calls,
 * the teacher answers or declines on the incoming call screen, and during a call about a course opens its courseware.
 */
@RunWith(TeacherAppRunner.class)
public class TeacherCallTest {
    /**
     * The teacher's login phone; the backend finds his profile and call records by it, while the
     * field daniel holds his id for the call service.
     */
    private static final String DANIEL = "13900000004";

    private TeacherMainActivity main;
    /**
     * Backend ids: the call service addresses both sides by these, and StrUtil.getEaseId turns
     * them into chat ids.
     */
    private String daniel;
    private String student;
    private String studentName;

    @Before
    public void setUp() {
        freshInstall();
        String phone = Registration.newPhone();
        student = String.valueOf(backend().newStudent(phone));
        studentName = backend().profileOf(phone, "nickname");
        // Adds 10 to the new student's account before any call; the fee shown later is read from
        // the call record, not worked out here.
        backend().credit(phone, 10);
        daniel = backend().profileOf(DANIEL, "id");
        main = Registration.loginTeacher(DANIEL);
        // starting to tutor logs the teacher in to the call service (the socket is not needed for calls)
        waitUntil(() -> main.findViewById(R.id.btn_online_state).isEnabled());
        tap(main, R.id.btn_online_state);
        // Both conditions are needed: the backend flag alone does not mean the call client can
        // receive the ring that ringing() sends.
        waitUntil(() -> "1".equals(backend().profileOf(DANIEL, "onlineStatus")) && MtcCli.Mtc_CliGetState() == MtcCli.STATE_LOGINED);
    }

    @After
    public void tearDown() {
        // Logs out of the call service first, then clears the backend flag so the next fresh
        // install begins with the teacher offline.
        Talk.getInstance().logout();
        backend().setTeacherOnline(DANIEL, false);
    }

    /**
     * Reads a TextView's text by id; it throws if the view is missing or is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The student's device calls the teacher (its app gives the student's nickname with the call); the incoming call screen shows. */
    private CallActivity ringing(String userData) {
        // The student's side must be logged in to the call service before it can place the call on
        // the next line.
        MtcCli.loginElsewhere(student);
        MtcCall.callElsewhere(student, studentName, daniel, userData);
        // next(main) returns the screen that the app opened over the home activity, here the
        // incoming call screen.
        CallActivity incoming = next(main);
        // ringingAt returns the id of whoever is ringing the teacher; after an answer or a decline
        // it returns null.
        assertEquals(student, MtcCall.ringingAt(daniel));
        assertEquals("Lily", text(incoming, R.id.call_name));
        assertTrue(incoming.findViewById(R.id.call_answer).isShown());
        assertFalse(incoming.findViewById(R.id.call_menu_end).isShown());
        assertFalse("通话已结束", incoming.findViewById(R.id.call_end).isShown());
        assertFalse("重拨", incoming.findViewById(R.id.call_redial_text).isShown());
        return incoming;
    }

    @Test
    public void teacherAnswersAStudentsCallTalksAndReachesTheCommentScreenWhenTheStudentHangsUp() {
        // Only an available time travels with this call, so nothing about a course reaches the
        // call screen.
        CallActivity call = ringing("{\"teacherAvailabletime\":\"3600\"}");
        tap(call, R.id.call_answer);
        assertNull("answered", MtcCall.ringingAt(daniel));
        assertFalse(call.findViewById(R.id.call_answer).isShown());
        // last() returns null for an empty list, so the null check must come first; the record
        // must also belong to this test's student.
        waitUntil(() -> last(backend().callsOf(DANIEL)) != null
                && last(backend().callsOf(DANIEL)).get("studentId").getAsString().equals(student));
        assertEquals(0, last(backend().callsOf(DANIEL)).get("state").getAsInt());
        // 90,500 ms passes the 90 s mark, so the call timer reads 1 min 30 s, shown as "01:30".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90_500));
        assertEquals("01:30", text(call, R.id.call_state));

        // The student's side hangs up; the app then finishes the call screen and opens the comment
        // screen from main.
        MtcCall.termElsewhere(student);
        TeacherCallNextActivity comment = next(main);
        assertTrue(call.isFinishing());
        settle(comment);
        // Once the call ends, the record's state goes from 0 to 1, and only then are its duration
        // and amount final.
        waitUntil(() -> last(backend().callsOf(DANIEL)).get("state").getAsInt() == 1);
        JsonObject record = last(backend().callsOf(DANIEL));
        long sec = record.get("durationSec").getAsLong();
        // Splits the seconds into hours, minutes and seconds; for example, 3725 s gives 01:02:05
        // and 95 s gives 00:01:35.
        waitUntil(() -> String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60).equals(text(comment, R.id.tv_time)));
        assertEquals("Lily", text(comment, R.id.tv_name));
        // A Java double is concatenated as written, so an amount of 3.0 reads "¥3.0".
        assertEquals("¥" + record.get("totalAmount").getAsDouble(), text(comment, R.id.tv_fee));
    }

    /**
     * The teacher's mini lessons (the home grid's first entry) downloads the courseware of the course type's first course
     * from its download bar; returns the courseware's address.
     */
    private String downloadsFromTheCourseList(int typeRow) {
        // Gives Robolectric's StatFs figures for external storage (100,000 total, free and
        // available blocks) before the download asks for them.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        GridView grid = main.findViewById(R.id.cgv_teacher_selection);
        tapItem(grid, 0);
        TeacherWeiKeMainActivity lessons = next(main);
        RecyclerView types = lessons.findViewById(R.id.wk_recyclerView);
        tap(row(types, typeRow));
        TeacherChooseDetailActivity courses = next(lessons);
        View course = row(courses.findViewById(R.id.wk_recyclerView), 0);
        DownloadProgressBar bar = course.findViewById(R.id.downloadBar);
        View done = course.findViewById(R.id.imavDownloadState);
        // The bar's tag holds the courseware zip address, which is also the key that
        // PPTDownloadManager uses.
        String zipUrl = bar.getTag().toString();
        assertFalse(PPTDownloadManager.getInstance().isDownload(zipUrl));
        tap(bar);
        // Done means the bar is at 100, and the finished icon is shown and fully opaque.
        StudentCallTest.downloadUntil(() -> bar.getProgress() == 100 && done.isShown() && done.getAlpha() == 1f);
        assertTrue(PPTDownloadManager.getInstance().isDownload(zipUrl));
        // Closing both lists leaves the home activity in front, because ringing() expects the call
        // screen to open from main.
        courses.finish();
        lessons.finish();
        return zipUrl;
    }

    /** The row of the list at this position, once listed. */
    private static View row(RecyclerView list, int position) {
        // Waits for the adapter to hold the row: position 0 needs at least one item.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the knowledge panel's page of this kind, once it shows rows. */
    private static RecyclerView knowledge(DoodleActivity doodle, Class<?> page) {
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            settle(doodle);
            // Looks inside each top fragment's child fragments for a page of the given class that
            // has a view; the last match found wins.
            for (Fragment panel : doodle.getSupportFragmentManager().getFragments()) {
                for (Fragment f : panel.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(f) && f.getView() != null) {
                        list[0] = f.getView().findViewById(R.id.recyclerView);
                    }
                }
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        // Row 0 is a page header, so row 1, the first real entry, is scrolled into view.
        list[0].scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out
        return list[0];
    }

    @Test
    public void teacherOpensTheCoursewareDuringTheCallAndSendsAKnowledgeWordToTheStudentsChat() {
        // Row 1 of the course types; its first course is the one downloaded.
        String zipUrl = downloadsFromTheCourseList(1); // Dining: Ordering food
        // what the student's app sends with a call about a course
        CallActivity call = ringing("{\"courseId\":\"111\",\"weikeZipFileUrl\":\"" + zipUrl + "\",\"courseName\":\"Ordering food\","
                + "\"courseTypeName\":\"Dining\",\"WeiKeUrl\":[],\"teacherAvailabletime\":\"3600\"}");
        tap(call, R.id.call_answer);
        // The button for switching to courseware appears only after answering, for a call that
        // carries course data.
        waitUntil(() -> call.findViewById(R.id.iBtnSwitch2Weike).isShown());

        tap(call, R.id.iBtnSwitch2Weike);
        DoodleActivity doodle = next(call);
        settle(doodle);
        // The pager reads current page / page count; the next tap moves from 1/2 to 2/2.
        assertEquals("1/2", text(doodle, R.id.rlPager));
        tap(doodle, R.id.doodle_btn_next);
        assertEquals("2/2", text(doodle, R.id.rlPager));

        tap(doodle, R.id.iBtnMore); // the knowledge panel
        RecyclerView words = knowledge(doodle, WeikeKnowledgeWordFragment.class);
        assertEquals("a page header and the course's word", 2, words.getAdapter().getItemCount());
        View delicious = words.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("delicious", ((TextView) delicious.findViewById(R.id.tvSource)).getText().toString());
        assertFalse("only students collect", delicious.findViewById(R.id.cbCollect).isShown());
        tap(delicious.findViewById(R.id.btnSend));

        // the student's device: the word is in its chat with the teacher
        EMClient.getInstance().login(StrUtil.getEaseId(Integer.parseInt(student)), "study", new EMCallBack() {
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
        // The student's conversation is keyed by the teacher's chat id, and the sent word must be
        // its last message.
        EMMessage word = EMClient.getInstance().chatManager().getConversation(StrUtil.getEaseId(Integer.parseInt(daniel))).getLastMessage();
        assertEquals("delicious", ((EMTextMessageBody) word.getBody()).getMessage());
        // Default 0 makes a missing attribute fail this assert rather than throw.
        assertEquals(5, word.getIntAttribute("groupBaseType", 0));
    }

    @Test
    public void teacherDeclinesAndTheCallEndsOnBothSides() {
        CallActivity call = ringing("{\"teacherAvailabletime\":\"3600\"}");
        // Declining happens before any answer, so the call never starts on either side.
        tap(call, R.id.call_decline);
        assertTrue(call.isFinishing());
        assertNull(MtcCall.ringingAt(daniel));
        assertNull("nothing is left for the student's side", MtcCall.userDataAt(daniel));
        // Checks every record for this student, not just the last one, because earlier records may
        // belong to other students.
        assertTrue("no call recorded", backend().callsOf(DANIEL).stream().noneMatch(k -> k.get("studentId").getAsString().equals(student)));
    }

    private static JsonObject last(List<JsonObject> calls) {
        // Returns the newest record, or null for an empty list.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }
}
