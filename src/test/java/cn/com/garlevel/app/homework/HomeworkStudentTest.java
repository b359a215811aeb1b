package cn.com.garlevel.app.homework;

import static cn.com.garlevel.app.homework.Screens.EM_GROUP;
import static cn.com.garlevel.app.homework.Screens.TEACHER;
import static cn.com.garlevel.app.homework.Screens.groupHomework;
import static cn.com.garlevel.app.homework.Screens.homework;
import static cn.com.garlevel.app.homework.Screens.published;
import static cn.com.garlevel.app.homework.Screens.row;
import static cn.com.garlevel.app.homework.Screens.tapRow;
import static cn.com.garlevel.app.homework.Screens.waitForText;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.launch;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.answerFirstQuestions;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;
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


import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeworkStudentTest {
    private String phone;

    @Before
    public void setUp() {
        freshInstall();
    }

    /** A new student who answered the first questions, on the main screen, a member of the class group. */
    private StudentMainActivity student() {
        phone = newPhone();
        answerFirstQuestions(registerStudent(loginOrRegister(), phone, "secret-pass"));
        backend().request(phone, "/chatGroup/applyAddGroup", "emGroupId", EM_GROUP);
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        return main;
    }

    /** The student opens the group's homework list and the homework on top. */
    private FragmentActivity openHomework(StudentMainActivity main, String title) {
        FragmentActivity homework = groupHomework(main);
        RecyclerView list = homework.findViewById(R.id.homework_recyclerView);
        waitForText(row(list, 0), title);
        tapRow(list, 0);
        settle(homework);
        return homework;
    }

    /** The teacher published; the student sees it in the group's homework, answers it in text, and the teacher sees the answer. */
    @Test
    public void studentSeesAndAnswersHomework() {
        StudentMainActivity main = student();
        int homeworkId = published("Day 1", "Describe your morning in five sentences.");
        FragmentActivity homework = openHomework(main, "Day 1");
        waitForText(homework.getWindow().getDecorView(), "Describe your morning in five sentences.");

        tap(homework, R.id.btn_all_write);
        FragmentActivity editor = next(homework);
        settle(editor);
        RecyclerView items = editor.findViewById(R.id.recyclerView);
        row(items, 0).findViewById(R.id.rlAddText).performClick();
        settle(editor);
        ((EditText) row(items, 0).findViewById(R.id.etContent)).setText("I got up at seven.");
        tap(editor, R.id.btnSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(editor::isFinishing);
        // opened again: the answer shows, and no new one may be written until the teacher corrects it
        FragmentActivity again = openHomework(main, "Day 1");
        waitForText(again.getWindow().getDecorView(), "I got up at seven.");
        assertEquals(View.GONE, again.findViewById(R.id.ll_bottom_btn).getVisibility());

        assertEquals(Collections.singletonList("I got up at seven."), backend().homeworkAnswersOf(phone));
        assertEquals(1, backend().request(TEACHER, "/homework/teacher/homeworkDetail/v237", "homeworkId", homeworkId)
                .getAsJsonObject().getAsJsonArray("finishedList").size());
    }

    /** The teacher corrected the student's answer: the student sees the comment under it. */
    @Test
    public void studentSeesCorrection() {
        StudentMainActivity main = student();
        int homeworkId = published("Day 2", "Name three fruits.");
        backend().request(phone, "/homework/student/saveOrUpdate", "homeworkId", homeworkId, "content", homework("", "Apple, pear, plum."));
        int answerId = backend().request(phone, "/homework/student/detail_v237", "homeworkId", homeworkId).getAsJsonObject()
                .getAsJsonObject("theFirstTime").getAsJsonObject("answer").get("answerId").getAsInt();
        backend().request(TEACHER, "/homework/teacher/addComment", "homeworkAnswerId", answerId, "content", homework("", "Well done."));

        FragmentActivity homework = openHomework(main, "Day 2");
        waitForText(homework.getWindow().getDecorView(), "Apple, pear, plum.");
        waitForText(homework.getWindow().getDecorView(), "Well done.");
        // once corrected, a second answer may be written
        assertEquals(View.VISIBLE, homework.findViewById(R.id.ll_bottom_btn).getVisibility());
    }
}
