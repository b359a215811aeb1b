/*
 * Tests what happens on the teacher side after a tutoring call: grading and commenting the student
 * and the practice history. It also covers the invite page and class groups reached from the
 * teacher's screens. lesson() sets up the call: Daniel logs in, his tutoring is switched off and
 * on, and a new student created on the backend logs in and calls him through MtcCli and MtcCall;
 * the teacher answers and the student hangs up. It leaves main and studentPhone set for lastCall
 * and the tests, which take the comment screen opened after the call with next(main). setUp binds
 * the socket service before any login, and tearDown closes the socket, logs out of Talk and sets
 * Daniel offline on the backend.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static org.robolectric.Shadows.shadowOf;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.tapItem;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.http.param.CallCommentParamBean;
import cn.com.garlevel.app.presenter.CallCommentPresenter;
import cn.com.garlevel.app.teacher.activity.TeacherCallNextActivity;
import cn.com.garlevel.app.ui.InvitePeopleActivity;
import cn.com.garlevel.app.ui.ShowTeacherCommentOnStudentActivity;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.TeacherOnlineTest;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.teacher.TeacherMainActivity;
import cn.com.garlevel.support.AppDriver;

import com.cyvabex.cloud.juscall.CallActivity;
import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The teacher's lessons: after a call the teacher grades and comments the student; the history lists the lessons. */
@RunWith(TeacherAppRunner.class)
public class TeacherLessonsTest {
    private static final String OLIVER = "13900000002";
    /** A teacher whose introduction is approved: he may tutor (Oliver's is not). */
    private static final String DANIEL = "13900000004";

    /**
     * Set by lesson() or a test's own login; later steps take the next screen from it.
     */
    private TeacherMainActivity main;
    /**
     * The student created in lesson(), whose calls lastCall reads from the backend.
     */
    private String studentPhone;

    @Before
    public void setUp() {
        freshInstall();
        // The socket service binding is in place before any teacher logs in.
        TeacherOnlineTest.socketServiceBinds();
    }

    @After
    public void tearDown() {
        SocketUtil.closeSocket("test over");
        Talk.getInstance().logout();
        // Daniel is set offline after every test, including those that log in as Oliver.
        backend().setTeacherOnline(DANIEL, false);
    }

    /**
     * Daniel logs in (his socket puts him online), stops and starts tutoring from the home's button; a new student (Lily)
     * calls from another device, the teacher answers, the student hangs up.
     */
    private void lesson() {
        main = loginTeacher(DANIEL);
        TeacherOnlineTest.stopsAndStartsTutoring(main, DANIEL);

        studentPhone = Registration.newPhone();
        // newStudent returns the student's id, which, as a string, names the student to MtcCli and
        // MtcCall.
        String student = String.valueOf(backend().newStudent(studentPhone));
        MtcCli.loginElsewhere(student);
        // The call carries the student's nickname from the backend and is addressed to Daniel's
        // backend id.
        MtcCall.callElsewhere(student, backend().profileOf(studentPhone, "nickname"), backend().profileOf(DANIEL, "id"), "");
        // The incoming call screen is started from main; tapping answer takes the call.
        CallActivity incoming = next(main);
        tap(incoming, R.id.call_answer);
        // The wait ensures the answered call is on the backend before the student hangs up.
        waitUntil(() -> !backend().callsOf(studentPhone).isEmpty());
        MtcCall.termElsewhere(student);
        // The test goes on only once the newest call record's state reads 1.
        waitUntil(() -> lastCall().get("state").getAsInt() == 1);
    }

    /**
     * Returns the last element of the student's call list; an empty list makes get(-1) throw
     * IndexOutOfBoundsException, so callers use it only after a call is recorded.
     */
    private JsonObject lastCall() {
        List<JsonObject> calls = backend().callsOf(studentPhone);
        return calls.get(calls.size() - 1);
    }

    /**
     * choice is the id of a grade CheckBox; the grade is ticked, the comment typed and the form
     * sent with tv_complete.
     */
    private static void grade(FragmentActivity screen, int choice, String comment) {
        settle(screen);
        ((CheckBox) screen.findViewById(choice)).setChecked(true);
        type(screen, R.id.et_comment, comment);
        tap(screen, R.id.tv_complete);
    }

    /**
     * Waits until the list has an item, then returns the view of its first row through
     * AppDriver.row.
     */
    private static View row(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return AppDriver.row(list, 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherGradesAndCommentsTheStudentWhenTheCallEnds() {
        lesson();
        TeacherCallNextActivity next = next(main);
        settle(next);
        assertEquals("Lily", text(next.getWindow().getDecorView(), R.id.tv_name));
        // Choice 2 is stored on the backend as rating B, as checked below; in the history test,
        // choice 1 shows as grade A.
        grade(next, R.id.teacher_choose2, "Good questions, work on the past tense");
        assertToast("Comment sent");
        // Sending the comment finishes the comment screen.
        assertTrue(next.isFinishing());

        JsonObject call = lastCall();
        // teaComment is 0 before a comment, as the last test checks, and 1 once one is saved.
        assertEquals(1, call.get("teaComment").getAsInt());
        assertEquals("B", call.getAsJsonObject("teaContent").get("ratingStr").getAsString());
        assertEquals("Good questions, work on the past tense", call.getAsJsonObject("teaContent").get("content").getAsString());
    }

    /** From "me", the practice records list the lesson; one not commented yet opens the comment, then shows it. */
    @Test
    public void historyListsTheLessonAndItsComment() {
        lesson();
        // Only the class name of the screen opened after the call is checked; the history path
        // then opens its own comment screen.
        assertEquals(TeacherCallNextActivity.class.getName(), next(main).getClass().getName());
        tap(main, R.id.tab_me);
        tap(main, R.id.ci_practice_recording);
        FragmentActivity history = next(main);
        settle(history);
        View lesson = row(history, R.id.history_recyclerView);
        assertEquals("Lily", text(lesson, R.id.tv_name));
        // An uncommented lesson shows the tv_no_comment marker, and tapping its row opens the
        // comment screen.
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.tv_no_comment).getVisibility());

        tap(lesson);
        TeacherCallNextActivity comment = next(history);
        settle(comment);
        assertEquals("Lily", text(comment.getWindow().getDecorView(), R.id.tv_name));
        grade(comment, R.id.teacher_choose1, "Fluent and confident");
        assertToast("Comment sent");

        // main is still on the me tab, so the practice records entry can be tapped directly.
        tap(main, R.id.ci_practice_recording);
        FragmentActivity again = next(main);
        settle(again);
        View commented = row(again, R.id.history_recyclerView);
        assertEquals("Fluent and confident", text(commented, R.id.tv_comment));
        // Grade A, from choice 1, shows the fifth star.
        assertEquals("grade A shows five stars", View.VISIBLE, commented.findViewById(R.id.iv_start_5).getVisibility());
        tap(commented);
        ShowTeacherCommentOnStudentActivity shown = next(again);
        waitUntil(() -> text(shown.getWindow().getDecorView(), R.id.tvStudentPerformance).equals("Fluent and confident"));
    }

    /** A grade is needed; the lesson is commented once. */
    @Test
    public void commentNeedsAGradeAndIsGivenOnce() {
        lesson();
        TeacherCallNextActivity next = next(main);
        settle(next);
        // Sending without a grade is refused with a toast, and the backend's teaComment stays 0.
        type(next, R.id.et_comment, "No grade");
        tap(next, R.id.tv_complete);
        assertToast("Please choose a grade");
        assertEquals(0, lastCall().get("teaComment").getAsInt());
        grade(next, R.id.teacher_choose4, "Needs more practice");
        assertToast("Comment sent");

        // A second comment on the same call goes straight through CallCommentPresenter, not the
        // screen, so the refusal checked comes from the backend.
        CallCommentParamBean again = new CallCommentParamBean();
        again.workRecordId = lastCall().get("id").getAsInt();
        again.ratingStr = "A";
        again.content = "Changed my mind";
        // A one-element array lets the error callback store the error, since a lambda can capture
        // only effectively final locals.
        Throwable[] refused = new Throwable[1];
        new CallCommentPresenter().setComment(again).subscribe(ok -> { }, e -> refused[0] = e);
        waitUntil(() -> refused[0] != null);
        // The error carries the backend's refusal text, and the saved content is still the first
        // comment.
        assertEquals("已评价过该学生", refused[0].getMessage());
        assertEquals("Needs more practice", lastCall().getAsJsonObject("teaContent").get("content").getAsString());
    }

    /** From "me", the invite page of the server, whose button opens the share panel (no share service here). */
    @Test
    public void teacherInvitesFriendsFromTheInvitePage() throws IOException {
        main = loginTeacher(OLIVER);
        tap(main, R.id.tab_me);
        tap(main, R.id.ci_invite);
        InvitePeopleActivity invite = next(main);
        WebView web = invite.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL is TEACHER_INVITE_PEOPLE_URL formatted with Oliver's backend id.
        assertEquals(String.format(Constant.H5.TEACHER_INVITE_PEOPLE_URL, backend().profileOf(OLIVER, "id")), url);
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<p>Oliver</p>") && html.contains("href=\"yx://share\""));
        }
        // The WebViewClient must take over the share link by returning true and end in the share
        // failure toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yx://share"));
        assertToast("分享失败：no share service available");
    }

    /** From home, the teacher's class groups; one opens its group chat. */
    @Test
    public void teacherOpensAClassGroupFromHome() {
        main = loginTeacher(OLIVER);
        // Item 4 of the home grid opens the class groups.
        tapItem((GridView) main.findViewById(R.id.cgv_teacher_selection), 4);
        FragmentActivity groups = next(main);
        settle(groups);
        View group = row(groups, R.id.group_recyclerView);
        assertEquals("Oliver's business English", text(group, R.id.tv_group_name));
        tap(group);
        // The chat is checked through the started Intent: its target class, the group's userId
        // extra and chatType 2.
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals("com.common.chat.ChatActivity", chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("userId"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }
}
