/*
 * Logs a teacher in from a fresh install and checks that the main screen's pager holds three tab
 * fragments, home, messages and me, in that order. tabs and buttons are parallel arrays indexed
 * together. The loop taps the buttons from last to first and checks three things: the pager's
 * current page, the fragment class at that page, and that the fragment resumes. Talk is logged out
 * after each test.
 */
package cn.com.garlevel.app;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginTeacher;
import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.teacher.fragment.TeacherHomeFragment;
import cn.com.garlevel.app.teacher.fragment.TeacherMeFragment;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.teacher.TeacherMainActivity;

import com.im.fragment.MsgFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(TeacherAppRunner.class)
public class TeacherMainScreenTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @After
    public void tearDown() {
        Talk.getInstance().logout();
    }

    /** A teacher logs in from the launcher and reaches the main screen: home, messages and me. */
    @Test
    public void loggedInTeacherSeesHomeMessagesAndMe() {
        // The phone of the teacher that loginTeacher logs in as.
        TeacherMainActivity main = loginTeacher("13900000001");
        ViewPager pager = main.findViewById(R.id.viewPager);
        Class<?>[] tabs = {TeacherHomeFragment.class, MsgFragment.class, TeacherMeFragment.class};
        int[] buttons = {R.id.tab_home, R.id.tab_msg, R.id.tab_me};
        // An extra or missing page fails here before the loop indexes the arrays.
        assertEquals(tabs.length, pager.getAdapter().getCount());
        // Counting down makes the first tap move to page 2, so each step checks a real page
        // change.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(main, buttons[i]);
            assertEquals(i, pager.getCurrentItem());
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(tabs[i], shown.getClass());
            waitUntil(shown::isResumed);
        }
    }
}
