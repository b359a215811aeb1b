/*
 * A Robolectric test of a chat message sent to the student from another device. In the foreground,
 * the message only raises the unread badge; once main has been paused and stopped, it also posts a
 * notification. Tapping the notification opens the messages tab, shows the message and removes the
 * notification. The badge starts at 1 because of the welcome notice, so every count here includes
 * it.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.EMMA;
import static com.im.ChatUsers.chatNotification;
import static com.im.ChatUsers.studentOnMainScreen;
import static com.im.ChatUsers.tapNotification;
import static com.im.ChatUsers.writeFromOtherDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.StudentMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A chat message that reaches the student from the teacher's other device: the badge, the notification, its tap. */
@RunWith(RobolectricTestRunner.class)
public class NewMessageNotificationTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void aMessageRaisesTheBadgeAndInTheBackgroundIsNotifiedAndItsTapOpensTheMessagesTab() {
        String phone = newPhone();
        ActivityController<StudentMainActivity> main = studentOnMainScreen(phone);
        TextView badge = main.get().findViewById(R.id.tv_unread_label);
        // The badge must show 1 for the welcome notice before any chat message is sent.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText())); // the welcome notice

        writeFromOtherDevice(EMMA, phone, "Did you finish the homework?");
        // The message is counted at once, together with the welcome notice.
        assertEquals("2", badge.getText().toString());
        assertNull("the app is in front", chatNotification());

        // Pausing and stopping main puts the app in the background; only then is a notification
        // expected.
        main.pause().stop(); // the student leaves the app
        writeFromOtherDevice(EMMA, phone, "See you at eight.");
        Notification notification = chatNotification();
        // The title is the sender's name and the text is the latest message only.
        assertEquals("Emma", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See you at eight.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        StudentMainActivity opened = ChatUsers.<StudentMainActivity>tapNotification(notification).get();
        // In the student app the messages tab is page 2 of the ViewPager; the teacher app uses
        // page 1.
        assertEquals("the messages tab", 2, ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());
        waitUntil(() -> ChatUsers.rowShowing(opened, "See you at eight.") != null);
        assertNull(chatNotification());
    }
}
