/*
 * A Robolectric test, run with TeacherAppRunner, of the teacher app getting a message from a
 * student on another device. The teacher logs in as OLIVER through the login screen, which leaves
 * no unread badge. The steps then mirror the student-side test: the badge rises while the app is
 * in front, a notification is posted after pause and stop, and tapping it opens the messages tab
 * and clears it.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.OLIVER;
import static com.im.ChatUsers.chatNotification;
import static com.im.ChatUsers.nextController;
import static com.im.ChatUsers.tapNotification;
import static com.im.ChatUsers.writeFromOtherDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Notification;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;
import cn.com.garlevel.support.TeacherAppRunner;
import cn.com.garlevel.teacher.TeacherMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** The teacher app: a student's message from another device raises the badge, is notified in the background, opens the tab. */
@RunWith(TeacherAppRunner.class)
public class TeacherNewMessageNotificationTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void aStudentsMessageRaisesTheBadgeAndInTheBackgroundIsNotifiedAndItsTapOpensTheMessagesTab() {
        String student = newPhone();
        // The student exists only on the backend; its messages are written through
        // writeFromOtherDevice, never through a student app.
        backend().newStudent(student);
        // The login screen is reached from the entry screen's login button, then filled with the
        // teacher account.
        Activity entry = loginOrRegister();
        tap(entry, cn.com.garlevel.user.R.id.bt_login);
        Activity login = next(entry);
        type(login, cn.com.garlevel.user.R.id.etLoginUsername, OLIVER);
        type(login, cn.com.garlevel.user.R.id.etLoginPassword, "teacher123");
        tap(login, cn.com.garlevel.user.R.id.btnLogin);
        // The controller is kept so that main can be paused and stopped later.
        ActivityController<TeacherMainActivity> main = nextController(login);
        settle(main.get());
        TextView badge = main.get().findViewById(R.id.tv_unread_label);
        // Nothing is unread at first, and the badge is INVISIBLE rather than GONE.
        assertEquals("nothing unread", View.INVISIBLE, badge.getVisibility());

        writeFromOtherDevice(student, OLIVER, "Can we start earlier?");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The first message makes the badge show 1, since there was no welcome notice to count.
        assertEquals("1", badge.getText().toString());
        // While the app is in front the message is not notified.
        assertNull("the app is in front", chatNotification());

        main.pause().stop();
        writeFromOtherDevice(student, OLIVER, "Thank you!");
        Notification notification = chatNotification();
        // The title is the student's name as the backend gives it, and the text is the latest
        // message only.
        assertEquals("Lily", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Thank you!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        TeacherMainActivity opened = ChatUsers.<TeacherMainActivity>tapNotification(notification).get();
        // The messages tab here is page 1 of the ViewPager, whereas the student app uses page 2.
        assertEquals("the messages tab", 1, ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());
        waitUntil(() -> ChatUsers.rowShowing(opened, "Thank you!") != null);
        // After the tab has opened and shows the message, the notification is gone.
        assertNull(chatNotification());
    }
}
