/*
 * Drives the app end to end under Robolectric as a newly registered student who has already had
 * one 90-second call. Each test reaches the practice-record or ranking screen from the main
 * screen's me tab, then checks the list, the backend's records and the dialogs. setUp has to keep
 * its order: register, hand the resulting screen to Talk and log in, hold the call, and only then
 * answer the first questions. That order matters because lesson broadcasts through that screen and
 * reads the phone it was registered with. The phone and screen fields carry that state from setUp
 * into lesson and the tests, lesson can be called again to add calls, and tearDown logs Talk out.
 */
package cn.com.garlevel.student;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.app.http.param.CallCommentParamBean;
import cn.com.garlevel.app.presenter.CallCommentPresenter;
import cn.com.garlevel.app.student.fragment.PlayWorkRecordVoiceFragment;
import cn.com.garlevel.app.ui.ShowTeacherCommentOnStudentActivity;
import cn.com.garlevel.common.FragmentLoader;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.support.Registration;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.support.AppDriver;

import com.cyvabex.cloud.lemon.MtcCall;
import com.cyvabex.cloud.lemon.MtcCli;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The student's lessons: the practice records (their recordings, the teachers' comments) and this week's ranking by time. */
@RunWith(RobolectricTestRunner.class)
public class PracticeRecordTest {
    /**
     * Phone number of a teacher account the backend already holds; lesson looks up its id to log
     * that teacher in elsewhere and to address the call.
     */
    private static final String EMMA = "13900000001";

    private String phone;
    private Activity screen;

    @Before
    public void setUp() {
        freshInstall();
        phone = Registration.newPhone();
        // The screen registration led to stays the context for Talk and for the broadcast lesson
        // sends.
        screen = next(Registration.registerStudent(Registration.loginOrRegister(), phone, "study-pass1"));
        // Talk is reached through a singleton, so it is registered with this screen and logged in
        // before lesson sends the broadcast that starts a call.
        Talk.getInstance().register(screen);
        Talk.getInstance().login(false);
        // One 90-second call, so the records list has a first row before any test opens it.
        lesson(90);
        // The first questions are answered only after the call, on a fresh launch of the splash
        // screen.
        Registration.answerFirstQuestions(launch(SplashActivity2.class));
    }

    @After
    public void tearDown() {
        // setUp logs the singleton Talk in for each test, so each test ends by logging it out.
        Talk.getInstance().logout();
    }

    /** The student calls Emma, who answers; they talk so many seconds and she hangs up; the student skips rating her. */
    private void lesson(int seconds) {
        // The call is addressed by the teacher's backend id, not by the phone number; the same id
        // is what MtcCli and MtcCall take.
        String emma = backend().profileOf(EMMA, "id");
        backend().credit(phone, 5);
        // The teacher's side is logged in from outside the app, so the call can ring there and be
        // answered.
        MtcCli.loginElsewhere(emma);
        // The call starts through the same local broadcast the app listens for, with the teacher
        // id as number and every extra passed as a string.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("startCallActivityReceiver")
                .putExtra("number", emma).putExtra("peerDisplayName", "Teacher")
                .putExtra("remain_time", "150").putExtra("teacherAvailabletime", "3600"));
        // The teacher's side can only answer once the call rings there, so the answer waits for
        // that.
        waitUntil(() -> MtcCall.ringingAt(emma) != null);
        MtcCall.answerElsewhere(emma);
        // Advancing the main looper by the given seconds is what makes the call last that long: 90
        // seconds later shows as 1′30″ on the record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        MtcCall.termElsewhere(emma);
        // The hang-up counts as done only when the backend lists the call with state 1; only then
        // can the tests' callsOf(phone).get(0) reads find the record.
        waitUntil(() -> !backend().callsOf(phone).isEmpty() && backend().callsOf(phone).get(0).get("state").getAsInt() == 1);
        nextScreenName(screen); // the call screen
        nextScreenName(screen); // the screen after the call
    }

    /** The main screen's "me" tab, then the screen of its row. */
    private FragmentActivity fromMeTab(int row) {
        FragmentActivity main = next(launch(SplashActivity2.class));
        settle(main);
        // The me tab first, then the given row on it; the screen that row starts is settled before
        // it is returned.
        tap(main, R.id.tab_me);
        tap(main, row);
        FragmentActivity opened = next(main);
        settle(opened);
        return opened;
    }

    private FragmentActivity records() {
        return fromMeTab(R.id.ctl_record);
    }

    private static View firstRow(Activity records) {
        RecyclerView list = records.findViewById(R.id.me_recyclerView);
        // The list fills after the screen opens, so the row is read only once the adapter holds an
        // item.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return AppDriver.row(list, 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void studentSeesTheLessonPlaysItsRecordingAndReadsTheTeachersComment() {
        FragmentActivity records = records();
        View lesson = firstRow(records);
        assertEquals("Emma", text(lesson, R.id.tv_name));
        // The 90-second call from setUp shows as one minute thirty seconds.
        assertEquals("1′30″", text(lesson, R.id.tv_record));
        assertEquals("not rated yet", View.VISIBLE, lesson.findViewById(R.id.tv_toEvaluate).getVisibility());

        tap(lesson.findViewById(R.id.layout_record));
        settle(records);
        // Tapping the recording area opens the player as a child fragment of the screen's current
        // fragment, found by its tag.
        Fragment player = FragmentLoader.current(records).getChildFragmentManager().findFragmentByTag("PlayWorkRecordVoiceFragment");
        assertTrue(player instanceof PlayWorkRecordVoiceFragment);
        long callId = backend().callsOf(phone).get(0).get("callId").getAsLong();
        // The player gets the recording's address in its arguments; the file name is the backend's
        // callId plus .amr, so callId 42 would end in 42.amr.
        assertTrue("the recording made on this device", player.getArguments().getString("voiceUrl").endsWith(callId + ".amr"));
        ((PlayWorkRecordVoiceFragment) player).dismiss();

        // Tapping the row itself, not its recording area, is what opens the teacher's comment.
        tap(lesson);
        assertNull("no comment of the teacher yet", shadowOf(records).getNextStartedActivity());
        // The backend records a grade-A comment on the student's call, but the list shows it only
        // after a refresh.
        backend().teacherComments(phone, "A", "Great progress with questions");
        ((CustomRefresh) records.findViewById(R.id.me_refresh)).autoRefresh();
        // The first row is fetched and tapped again each round because the refresh rebuilds the
        // rows; peek leaves the started screen in place for next to take.
        waitUntil(() -> {
            tap(firstRow(records));
            return shadowOf(records).peekNextStartedActivity() != null;
        });
        ShowTeacherCommentOnStudentActivity comment = next(records);
        View shown = comment.getWindow().getDecorView();
        // The comment text arrives after the screen opens, so it is waited for; the flag label
        // beside it is fixed text.
        waitUntil(() -> text(shown, R.id.tvStudentPerformance).equals("Great progress with questions"));
        assertEquals("[课堂表现]", text(shown, R.id.tvStudentPerformanceFlag));
    }

    /** The tip about recordings not uploaded shows until the student acknowledges it; only the teacher comments the student. */
    @Test
    public void uploadTipShowsOnceAndTheStudentCannotCommentTheLesson() {
        records();
        // The first visit to the records shows this tip, since the call's recording is still only
        // on the device.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("录音未上传", shadowOf(tip).getTitle().toString());
        tap(tip.getButton(DialogInterface.BUTTON_POSITIVE));
        // Resetting Robolectric's record of alert dialogs lets the null check below prove that the
        // second visit shows no tip at all.
        ShadowAlertDialog.reset();
        records();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        CallCommentParamBean comment = new CallCommentParamBean();
        // The comment is aimed at the student's own call record, by its backend id.
        comment.workRecordId = backend().callsOf(phone).get(0).get("id").getAsInt();
        comment.ratingStr = "A";
        comment.content = "I did well";
        // A one-element array lets the error lambda hand the failure back out to the test.
        Throwable[] refused = new Throwable[1];
        // Submitting through the presenter as the logged-in student must fail with the server's
        // message, and the record's teaComment stays 0.
        new CallCommentPresenter().setComment(comment).subscribe(ok -> { }, e -> refused[0] = e);
        waitUntil(() -> refused[0] != null);
        assertEquals("只有上课的老师可以评价学生", refused[0].getMessage());
        assertEquals(0, backend().callsOf(phone).get(0).get("teaComment").getAsInt());
    }

    /** This week's ranking of students by their time with teachers: two lessons put the student first. */
    @Test
    public void studentWithTheMostTimeThisWeekLeadsTheRanking() {
        // A second 90-second call; together with setUp's that makes 180 seconds, and 180 / 3600 =
        // 0.05 hour.
        lesson(90);
        FragmentActivity ranking = fromMeTab(R.id.ctl_list);
        View head = ranking.getWindow().getDecorView();
        // The header's total loads after the screen opens, so it is waited for before the other
        // header fields are read.
        waitUntil(() -> text(head, R.id.tv_time).equals("0.05 hour(s)"));
        // The header shows the nickname registration gave this student.
        assertEquals("Lily", text(head, R.id.tv_name));
        assertEquals("first place shows its medal, no number", "", text(head, R.id.tv_ranking));
        // As the leader, the student's progress bar is full at 100.
        assertEquals(100, ((ProgressBar) ranking.findViewById(R.id.pb_progress)).getProgress());
        assertEquals("本周学习时长", text(head, R.id.tv_prompt));
        // The list below repeats the student as its first row, with the same total.
        View first = firstRow(ranking);
        assertEquals("0.05 hour(s)", text(first, R.id.tv_time));
    }

    /** The server fails to issue the upload token: the upload dialog closes and the recording still waits for its upload. */
    @Test
    public void failedUploadTokenClosesTheUploadDialog() {
        FragmentActivity records = records();
        // Only the next request for an upload token fails, so the tap below meets that failure.
        backend().failNextUploadToken();
        tap(firstRow(records).findViewById(R.id.imavUploadVoice));
        assertToast("服务器错误");
        // After the error the upload dialog must close instead of staying open.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The row is fetched again in case the list was rebuilt; its upload icon still shows
        // because nothing was uploaded.
        assertEquals(View.VISIBLE, firstRow(records).findViewById(R.id.imavUploadVoice).getVisibility());
    }

    /**
     * The recording kept on this device is uploaded to the file cloud so that it is not lost; then it needs no upload.
     * Those of more lessons go up in a batch: the bar's 批量上传 shows the select-all and upload areas.
     */
    @Test
    public void studentUploadsTheRecordingsOfTheLessons() {
        // A 30-second call next to setUp's 90-second one gives two records, each with a recording
        // to upload.
        lesson(30);
        FragmentActivity records = records();
        View upload = firstRow(records).findViewById(R.id.imavUploadVoice);
        assertEquals(View.VISIBLE, upload.getVisibility());
        tap(upload);
        assertToast("录音上传成功");
        // Uploads are kept in a folder named after the student's backend id, one entry per callId.
        String folder = "voice/cyvabex/" + backend().profileOf(phone, "id") + "/";
        long first = backend().callsOf(phone).get(0).get("callId").getAsLong();
        long second = backend().callsOf(phone).get(1).get("callId").getAsLong();
        // Exactly one of the two recordings is up after one tap; the exclusive or holds whichever
        // call the first row shows.
        assertTrue(backend().uploadOf(folder + first) != null ^ backend().uploadOf(folder + second) != null);
        // The uploaded row loses its upload icon once the list reflects the upload.
        waitUntil(() -> firstRow(records).findViewById(R.id.imavUploadVoice).getVisibility() == View.GONE);

        TextView batch = records.findViewById(R.id.tv_right_title);
        assertEquals("批量上传", batch.getText().toString());
        // Outside batch mode the upload button is hidden; tapping the title toggles the mode and
        // turns the title into the cancel text.
        assertFalse(records.findViewById(R.id.btnUpload).isShown());
        tap(records, R.id.tv_right_title);
        waitUntil(() -> records.findViewById(R.id.btnUpload).isShown());
        assertEquals("取消", batch.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the areas slide in
        // Select-all checks the rows, so after the batch upload both recordings are in the folder.
        tap(records, R.id.rlSelectAll);
        assertTrue(((CheckBox) records.findViewById(R.id.cBoxSelectAll)).isChecked());
        // Old toasts are cleared so the check below sees the batch upload's own message.
        ShadowToast.reset();
        tap(records, R.id.btnUpload);
        assertToast("录音上传成功");
        assertNotNull(backend().uploadOf(folder + first));
        assertNotNull(backend().uploadOf(folder + second));
        // Finishing the batch returns the title to its first text.
        waitUntil(() -> "批量上传".equals(batch.getText().toString()));
    }
}
