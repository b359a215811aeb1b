/*
 * Drives a fresh install through student registration and the launcher to the student main screen,
 * then checks that its view pager holds four tab fragments in a fixed order. The arrays tabs,
 * labels and buttons are parallel, so position i in each must name the same tab. The loop taps
 * each tab button from last to first and checks three things: the pager's current page, the
 * fragment class at that page, and that the fragment reaches the resumed state.
 */
package cn.com.garlevel.app;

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

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.student.fragments.StudentHomeFragment2;
import cn.com.garlevel.student.fragments.StudentMeFragment;
import cn.com.garlevel.student.fragments.TeacherListFragment;

import com.im.fragment.MsgFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentMainScreenTest {

    @Before
    public void setUp() {
        // freshInstall runs before every test, so the registration in the test starts from the
        // state it sets up.
        freshInstall();
    }

    /** A student who answered the first questions passes the launcher to the main screen and its four tabs. */
    @Test
    public void loggedInStudentSeesHomeTeachersMessagesAndMe() {
        // The calls nest inside out: loginOrRegister's result goes to registerStudent with a new
        // phone and password, and that result goes to answerFirstQuestions, so the student exists
        // before the launcher starts.
        answerFirstQuestions(registerStudent(loginOrRegister(), newPhone(), "secret-pass"));

        // next is generic, so assigning its result to StudentMainActivity makes the test fail with
        // a ClassCastException if the splash screen led anywhere else.
        StudentMainActivity main = next(launch(SplashActivity2.class));
        settle(main);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Class<?>[] tabs = {StudentHomeFragment2.class, TeacherListFragment.class, MsgFragment.class, StudentMeFragment.class};
        int[] labels = {R.id.tv_home, R.id.tv_teacher, R.id.tv_msg, R.id.tv_me};
        int[] buttons = {R.id.tab_home, R.id.tab_teacher, R.id.tab_msg, R.id.tab_me};
        // The adapter count must equal the four listed classes, so an extra or missing tab fails
        // here before the loop indexes the arrays.
        assertEquals(tabs.length, pager.getAdapter().getCount());
        // Counting down makes the first tap go to page 3, away from page 0 where a ViewPager
        // starts unless set otherwise, so every step checks a real switch of page.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(main, buttons[i]);
            assertEquals(i, pager.getCurrentItem());
            // The adapter's item at position i must be exactly the listed class; a subclass would
            // not pass the equality check.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], shown.getClass());
            waitUntil(shown::isResumed);
        }
        // After the loop, the me tab's label must show the text of the tab_me string resource.
        assertEquals(main.getString(R.string.tab_me), ((TextView) main.findViewById(labels[3])).getText().toString());
    }
}
