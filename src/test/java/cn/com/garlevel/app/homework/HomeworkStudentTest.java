/*
 * Robolectric tests of the student side of homework: a newly registered student joins the class
 * group, the teacher publishes a homework together with its chat card, and the student opens it
 * from the group conversation. setUp only reinstalls; student() registers a new phone, answers the
 * first questions, asks the backend to add that phone to the group, and relaunches from the
 * splash. The phone field that student() sets is then used for backend requests made as that
 * student, so student() must run first in each test.
 */
package cn.com.garlevel.app.homework;

import static cn.com.garlevel.app.homework.Screens.EM_GROUP;
import static cn.com.garlevel.app.homework.Screens.TEACHER;
import static cn.com.garlevel.app.homework.Screens.homework;
import static cn.com.garlevel.app.homework.Screens.homeworkCard;
import static cn.com.garlevel.app.homework.Screens.publishedWithCard;
import static cn.com.garlevel.app.homework.Screens.waitForText;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.row;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
import static com.im.ChatUsers.conversation;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.SplashActivity2;
import cn.com.garlevel.student.StudentMainActivity;

import com.common.chat.ChatActivity;


import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeworkStudentTest {
    /**
     * Set by student() and null until then; the backend requests below act as this student.
     */
    private String phone;

    @Before
    public void setUp() {
        freshInstall();
    }

    /** A new student who answered the first questions, on the main screen, a member of the class group. */
    private StudentMainActivity student() {
        // A new phone in each test keeps its answers apart from those of other runs.
        phone = newPhone();
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
        // Joins the group through the backend rather than the UI, before the relaunch below.
        backend().request(phone, "/chatGroup/applyAddGroup", "emGroupId", EM_GROUP);
        // Relaunches from the splash after the join, so the main screen is loaded afresh.
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        return main;
    }

    /** The messages tab, the group's conversation (its last message the homework's card), the card: the homework's details. */
    private FragmentActivity openHomework(StudentMainActivity main, String title) {
        return homeworkCard(conversation(main, title), title);
    }

    /** The teacher published; the student sees it in the group's homework, answers it in text, and the teacher sees the answer. */
    @Test
    public void studentSeesAndAnswersHomework() {
        StudentMainActivity main = student();
        // Publishes as the teacher and returns the homework id, which the teacher-side check at
        // the end needs.
        int homeworkId = publishedWithCard("Day 1", "Describe your morning in five sentences.");
        ChatActivity group = conversation(main, "Day 1");
        FragmentActivity homework = homeworkCard(group, "Day 1");
        waitForText(homework.getWindow().getDecorView(), "Describe your morning in five sentences.");

        tap(homework, R.id.btn_all_write);
        FragmentActivity editor = next(homework);
        settle(editor);
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        // Tapping the first item's add-text area shows the etContent field typed into next, hence
        // the settle in between.
        tap(row(items, 0).findViewById(R.id.rlAddText));
        settle(editor);
        type(row(items, 0).findViewById(R.id.etContent), "I got up at seven.");
        tap(editor, R.id.btnSubmit);
        // Confirms the submit dialog; the editor finishes only after that confirmation.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(editor::isFinishing);
        // opened again from the group: the answer shows, and no new one may be written until the teacher corrects it
        FragmentActivity again = homeworkCard(group, "Day 1");
        waitForText(again.getWindow().getDecorView(), "I got up at seven.");
        // The bottom buttons being GONE means no further answer can be written before a
        // correction.
        assertEquals(View.GONE, again.findViewById(R.id.ll_bottom_btn).getVisibility());

        assertEquals(Collections.singletonList("I got up at seven."), backend().homeworkAnswersOf(phone));
        // The teacher-side detail lists exactly one finished answer, the one written above.
        assertEquals(1, backend().request(TEACHER, "/homework/teacher/homeworkDetail/v237", "homeworkId", homeworkId)
                .getAsJsonObject().getAsJsonArray("finishedList").size());
    }

    /** The teacher corrected the student's answer: the student sees the comment under it. */
    @Test
    public void studentSeesCorrection() {
        StudentMainActivity main = student();
        int homeworkId = publishedWithCard("Day 2", "Name three fruits.");
        // Answers through the backend instead of the UI, passing an empty first argument to
        // homework and the answer text as the second.
        backend().request(phone, "/homework/student/saveOrUpdate", "homeworkId", homeworkId, "content", homework("", "Apple, pear, plum."));
        // addComment needs the answer's id, read from the first attempt in the student's detail.
        int answerId = backend().request(phone, "/homework/student/detail_v237", "homeworkId", homeworkId).getAsJsonObject()
                .getAsJsonObject("theFirstTime").getAsJsonObject("answer").get("answerId").getAsInt();
        backend().request(TEACHER, "/homework/teacher/addComment", "homeworkAnswerId", answerId, "content", homework("", "Well done."));

        // Opens through the UI only after both the answer and the comment exist, so the screen
        // loads them together.
        FragmentActivity homework = openHomework(main, "Day 2");
        waitForText(homework.getWindow().getDecorView(), "Apple, pear, plum.");
        waitForText(homework.getWindow().getDecorView(), "Well done.");
        // once corrected, a second answer may be written
        assertEquals(View.VISIBLE, homework.findViewById(R.id.ll_bottom_btn).getVisibility());
    }
}
