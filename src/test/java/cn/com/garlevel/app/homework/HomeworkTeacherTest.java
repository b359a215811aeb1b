/*
 * Robolectric tests of the teacher side of homework: publishing to the class group, correcting an
 * answer, syncing to the homework bank and picking from it, reminding, rejecting incomplete input,
 * scheduling and cancelling, and two refusals after a homework is deleted on the server while the
 * screen is open. setUp reinstalls and creates a new student who joins the group through the
 * backend; tearDown logs out of chat. Tests act through the UI with the shared Screens and
 * AppDriver helpers, then check results with backend requests made as the student or the teacher,
 * or in the chat client's stored conversations. newHomework and writeText build the editor's
 * content in the order the UI needs, and loading and openLevel support the bank and refusal
 * checks.
 */
package cn.com.garlevel.app.homework;

import static cn.com.garlevel.app.homework.Screens.EM_GROUP;
import static cn.com.garlevel.app.homework.Screens.GROUP;
import static cn.com.garlevel.app.homework.Screens.TEACHER;
import static cn.com.garlevel.app.homework.Screens.groupHomework;
import static cn.com.garlevel.app.homework.Screens.homework;
import static cn.com.garlevel.app.homework.Screens.published;
import static cn.com.garlevel.app.homework.Screens.tapRow;
import static cn.com.garlevel.app.homework.Screens.waitForText;
import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.row;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static cn.com.garlevel.support.Registration.newPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.widget.WheelView;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.widget.loading.LoadingDialog;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(TeacherAppRunner.class)
public class HomeworkTeacherTest {
    /**
     * Phone of the student created in setUp; backend requests with it show what that student sees.
     */
    private String student;
    /**
     * Backend id of that student, used to find the private chat conversation the reminder goes to.
     */
    private int studentId;

    @Before
    public void setUp() {
        freshInstall();
        student = newPhone();
        studentId = backend().newStudent(student);
        // Joins the group before any login, so the teacher's screens load with this student as a
        // member.
        backend().request(student, "/chatGroup/applyAddGroup", "emGroupId", EM_GROUP);
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    private TeacherMainActivity login() {
        TeacherMainActivity main = loginTeacher(TEACHER);
        return main;
    }

    /** From the class group's homework screen: publish, new homework; the editor. */
    private FragmentActivity newHomework(FragmentActivity homework) {
        // The right title opens a choice dialog: tv_text1 starts a new homework, and tv_text2
        // (used in the bank test) opens the bank.
        tap(homework, R.id.tv_right_title);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text1));
        FragmentActivity editor = next(homework);
        settle(editor);
        return editor;
    }

    /** A text item added to the editor and written. */
    private void writeText(FragmentActivity editor, String text) {
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        // Taps add-text on the last row and types into that same row's etContent, so the new text
        // item is expected at the current last index.
        int last = items.getAdapter().getItemCount() - 1;
        tap(row(items, last).findViewById(R.id.rlAddText));
        settle(editor);
        type(row(items, last).findViewById(R.id.etContent), text);
    }

    /**
     * A teacher opens the class group from home, writes a homework of three items (a fourth removed by its delete mark)
     * and publishes it: the group gets its card, the student's list and details have it.
     */
    @Test
    public void teacherPublishesHomeworkToClassGroup() {
        FragmentActivity homework = groupHomework(login());
        FragmentActivity editor = newHomework(homework);
        type(editor, R.id.etHomeworkTitle, "Day 1");
        writeText(editor, "Describe your morning in five sentences.");
        writeText(editor, "Name your breakfast.");
        writeText(editor, "A line to remove.");
        // Row 2 is the third text, "A line to remove."; deleting it before the fourth write leaves
        // three items, which the detail check expects.
        tap(row((RecyclerView) editor.findViewById(R.id.recyclerView), 2).findViewById(R.id.imavDelete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        writeText(editor, "Say when you leave home.");
        tap(editor, R.id.btnSubmit);
        // The publish tip dialog; btnOK confirms the publication.
        Dialog tip = ShadowDialog.getLatestDialog();
        tap(tip.findViewById(R.id.btnOK));
        waitUntil(editor::isFinishing);

        JsonArray rows = backend().request(student, "/homework/student/list", "groupId", GROUP).getAsJsonObject()
                .getAsJsonObject("page").getAsJsonArray("rows");
        // The new student sees only this homework, so its single row is index 0.
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0).getAsJsonObject();
        assertEquals("Day 1", row.get("title").getAsString());
        // The brief is expected to be the first item's text.
        assertEquals("Describe your morning in five sentences.", row.get("brief").getAsString());
        // The group's last chat message is the card, linked by its homeworkId attribute, which
        // reads as 0 when absent.
        EMMessage card = EMClient.getInstance().chatManager().getConversation(EM_GROUP).getLastMessage();
        assertEquals(row.get("id").getAsInt(), card.getIntAttribute("homeworkId", 0));
        JsonArray items = backend().request(student, "/homework/student/detail", "homeworkId", row.get("id").getAsInt())
                .getAsJsonObject().getAsJsonObject("homework").getAsJsonArray("questionList");
        assertEquals(3, items.size());
        // Index 2 holds the fourth text written, which shows the removed line is gone and the
        // order is kept.
        assertEquals("Say when you leave home.", items.get(2).getAsJsonObject().get("content").getAsString());
    }

    /** A student answered; the teacher opens the homework, sees the answer and corrects it with a comment: the student's detail has it. */
    @Test
    public void teacherCorrectsAnAnswer() {
        int homeworkId = published("Day 2", "Name three fruits.");
        backend().request(student, "/homework/student/saveOrUpdate", "homeworkId", homeworkId, "content", homework("", "Apple, pear, plum."));

        FragmentActivity homework = groupHomework(login());
        RecyclerView mine = homework.findViewById(R.id.smrv_recyclerView);
        // Opening the first of the teacher's homeworks loads its students into
        // homework_recyclerView.
        tap(row(mine, 0).findViewById(R.id.sml_view));
        settle(homework);
        RecyclerView students = homework.findViewById(R.id.homework_recyclerView);
        // Row 1 is the student's answer; row 0 holds the tabs, as the remind test reads them.
        tapRow(students, 1);
        FragmentActivity correct = next(homework);
        settle(correct);
        waitForText(correct.getWindow().getDecorView(), "Apple, pear, plum.");
        // Submitting before any comment is written must be refused with a toast.
        tap(correct, R.id.btnSubmit);
        assertToast("评论不可为空");
        // Adds a comment field; the first child of llCorrectList is the one typed into.
        tap(correct, R.id.rlAddText);
        LinearLayout comments = correct.findViewById(R.id.llCorrectList);
        type(comments.getChildAt(0).findViewById(R.id.etContent), "Well done, mind the commas.");
        tap(correct, R.id.btnSubmit);
        waitUntil(correct::isFinishing);

        JsonArray seen = backend().request(student, "/homework/student/detail/v2", "homeworkId", homeworkId).getAsJsonObject()
                .getAsJsonArray("list");
        // Two entries, the answer and then the correction, whose first question holds the comment.
        assertEquals(2, seen.size());
        assertEquals("Well done, mind the commas.", seen.get(1).getAsJsonObject().getAsJsonArray("questionList").get(0)
                .getAsJsonObject().get("content").getAsString());
    }

    /** A teacher publishes a homework and syncs it to the bank under a level, then publishes it again picked from the bank. */
    @Test
    public void teacherSyncsHomeworkToBankAndPicksItFromThere() {
        FragmentActivity homework = groupHomework(login());
        FragmentActivity editor = newHomework(homework);
        type(editor, R.id.etHomeworkTitle, "Day 3");
        writeText(editor, "Order a coffee in English.");
        tap(editor, R.id.btnSubmit);
        Dialog tip = ShadowDialog.getLatestDialog();
        ((CheckBox) tip.findViewById(R.id.chbSyncHomeworkLib)).setChecked(true);
        tap(tip.findViewById(R.id.btnOK));
        FragmentActivity sync = next(editor);
        settle(sync);
        // Picks the level path Speaking then Daily life; the bank is opened along the same path
        // below.
        openLevel(sync, "Speaking");
        openLevel(sync, "Daily life");
        assertToast("作业已经同步至作业库");

        tap(homework, R.id.tv_right_title);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_text2));
        FragmentActivity bank = next(homework);
        settle(bank);
        openLevel(bank, "Speaking");
        openLevel(bank, "Daily life");
        RecyclerView list = bank.findViewById(R.id.recyclerView);
        waitForText(list, "Day 3");
        // Exactly one bank item shows under that level after the single sync.
        assertEquals("one sync, one item in the bank", 1, list.getAdapter().getItemCount());
        tapRow(list, 0);
        FragmentActivity again = next(bank);
        settle(again);
        assertEquals("Day 3", ((EditText) again.findViewById(R.id.etHomeworkTitle)).getText().toString());
        waitForText(again.findViewById(R.id.recyclerView), "Order a coffee in English.");
        // Republishing the copy picked from the bank gives the student two homeworks in the list.
        tap(again, R.id.btnSubmit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        waitUntil(again::isFinishing);

        assertEquals(2, backend().request(student, "/homework/student/list", "groupId", GROUP).getAsJsonObject()
                .getAsJsonObject("page").getAsJsonArray("rows").size());
    }

    /** The teacher opens a homework no one has answered and reminds the students who have not read it: each gets a message. */
    @Test
    public void teacherRemindsStudentsWhoHaveNotAnswered() {
        published("Day 4", "Count to twenty.");
        FragmentActivity homework = groupHomework(login());
        tap(row((RecyclerView) homework.findViewById(R.id.smrv_recyclerView), 0).findViewById(R.id.sml_view));
        settle(homework);
        RecyclerView students = homework.findViewById(R.id.homework_recyclerView);
        // The unfinished tab's count text stays empty until the student list has loaded.
        TextView unfinished = row(students, 0).findViewById(R.id.tv_title_no_accomplish);
        waitUntil(() -> unfinished.length() > 0); // loaded: the tabs count the students
        tap(row(students, 0).findViewById(R.id.rl_no_accomplish));
        row(students, 1); // the student who has not answered
        // Sends the reminder, which lands in a private conversation named by the user prefix and
        // the student's id.
        tap(homework, R.id.btn_all_suitcase);

        // That conversation is null until the send has completed.
        waitUntil(() -> EMClient.getInstance().chatManager().getConversation(Constant.ThirdParty.USER_PREW + studentId) != null);
        EMMessage last = EMClient.getInstance().chatManager().getConversation(Constant.ThirdParty.USER_PREW + studentId).getLastMessage();
        assertEquals("作业还没完成呢，快去看一下", ((EMTextMessageBody) last.getBody()).getMessage());
    }

    /** The editor refuses a homework without a title, without items, or with an empty text item; nothing is published. */
    @Test
    public void editorRefusesAnIncompleteHomework() {
        FragmentActivity editor = newHomework(groupHomework(login()));
        tap(editor, R.id.btnSubmit);
        assertToast("标题不可为空");
        type(editor, R.id.etHomeworkTitle, "Day 5");
        tap(editor, R.id.btnSubmit);
        assertToast("作业不可为空");
        writeText(editor, "");
        tap(editor, R.id.btnSubmit);
        assertToast("文字作业不可为空");
        assertEquals(0, backend().request(student, "/homework/student/list", "groupId", GROUP).getAsJsonObject()
                .getAsJsonObject("page").getAsJsonArray("rows").size());
    }

    /** A homework set for tomorrow waits: the student has nothing yet, the teacher's list shows when it goes out, and it can be cancelled. */
    @Test
    public void scheduledHomeworkWaitsAndCanBeCancelled() {
        TeacherMainActivity main = login();
        FragmentActivity homework = groupHomework(main);
        FragmentActivity editor = newHomework(homework);
        type(editor, R.id.etHomeworkTitle, "Day 6");
        writeText(editor, "Plan your weekend.");
        tap(((CustomBar) editor.findViewById(R.id.cb_title)).getRightImage());
        Dialog time = ShadowDialog.getLatestDialog();
        ((WheelView) time.findViewById(R.id.wheelView1)).setSeletion(1);
        tap(time.findViewById(R.id.btnOK));
        tap(editor, R.id.btnSubmit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        waitUntil(editor::isFinishing);
        // Scheduled for tomorrow, so nothing has reached the student yet.
        assertEquals(0, backend().request(student, "/homework/student/list", "groupId", GROUP).getAsJsonObject()
                .getAsJsonObject("page").getAsJsonArray("rows").size());

        // Reopened so the list shows the scheduled homework with its publish time.
        homework = groupHomework(main);
        RecyclerView mine = homework.findViewById(R.id.smrv_recyclerView);
        // A prefix match on yyyy-MM-dd, so the check ignores any time of day after the date.
        String day = DateTime.now().plusDays(1).toString("yyyy-MM-dd");
        assertTrue(((TextView) row(mine, 0).findViewById(R.id.tv_publish_time)).getText().toString().startsWith(day));
        tap(row(mine, 0).findViewById(R.id.sml_view));
        settle(homework);
        tap(homework, R.id.btnCancel);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> ShadowToast.showedToast("作业取消成功")); // the emptied list may toast after it
        // The teacher's list from the server no longer contains the title.
        assertFalse(backend().request(TEACHER, "/homework/teacher/homeworkList", "groupId", GROUP).toString().contains("Day 6"));
    }

    /** The teacher reminds the students of a homework cancelled meanwhile on another device: the refusal shows, the screen is not left loading. */
    @Test
    public void aRefusedRemindDoesNotLeaveTheScreenLoading() {
        int homeworkId = published("Day 7", "Spell ten words.");
        FragmentActivity homework = groupHomework(login());
        tap(row((RecyclerView) homework.findViewById(R.id.smrv_recyclerView), 0).findViewById(R.id.sml_view));
        settle(homework);
        RecyclerView students = homework.findViewById(R.id.homework_recyclerView);
        TextView unfinished = row(students, 0).findViewById(R.id.tv_title_no_accomplish);
        waitUntil(() -> unfinished.length() > 0);
        tap(row(students, 0).findViewById(R.id.rl_no_accomplish));
        // Deleted on the server after the screen has loaded, so the next remind is refused.
        backend().request(TEACHER, "/homework/teacher/deleteHomework", "homeworkId", homeworkId);
        tap(homework, R.id.btn_all_suitcase);
        waitUntil(() -> ShadowToast.showedToast("作业不存在"));
        // A LoadingDialog still showing after the refusal keeps this wait from ending.
        waitUntil(() -> !loading());
    }

    /** A scheduled homework cancelled meanwhile on another device, opened from the list: the refusal shows, the screen is not left loading. */
    @Test
    public void aScheduledHomeworkGoneMeanwhileDoesNotLeaveItsScreenLoading() {
        // Created directly on the server with a pubTime one day ahead in milliseconds, so it is
        // scheduled and not sent.
        int homeworkId = backend().request(TEACHER, "/homework/teacher/saveHomework", "homework", homework("Day 8", "Plan a trip."),
                "pubSource", 1, "pubTime", String.valueOf(DateTime.now().plusDays(1).getMillis())).getAsJsonObject()
                .get("homeworkId").getAsInt();
        FragmentActivity homework = groupHomework(login());
        // The row view is captured before the deletion, so the tap hits the entry the list still
        // shows.
        View scheduled = row((RecyclerView) homework.findViewById(R.id.smrv_recyclerView), 0).findViewById(R.id.sml_view);
        backend().request(TEACHER, "/homework/teacher/deleteHomework", "homeworkId", homeworkId);
        tap(scheduled);
        settle(homework);
        waitUntil(() -> ShadowToast.showedToast("作业不存在"));
        waitUntil(() -> !loading());
    }

    /**
     * True while any dialog in the shown list is a LoadingDialog still on screen; one that was
     * dismissed does not count.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void openLevel(FragmentActivity screen, String name) {
        // Waits for the level's name to appear, taps the view that is returned, and settles so the
        // next level list is ready.
        tap(waitForText(screen.findViewById(R.id.recyclerView), name));
        settle(screen);
    }
}
