/*
 * A Robolectric test of the student's messages tab, after a message from the teacher has been
 * written from another device. The tab's list has a header at row 0 with the system message count,
 * and conversations below it. The test follows the header's appointment entry, the system notices
 * list (whose reading clears the count) and a notice's detail page. The order matters: the count
 * is checked as visible before the notices are opened, and as hidden only after main has been
 * paused and resumed.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.studentOnMainScreen;
import static com.im.ChatUsers.writeFromOtherDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

import com.chat.SysInfoDetailsActivity;
import com.im.activity.AppointmentInfoActivity;
import com.im.adapter.viewholder.MsgViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabShowsSystemMessagesAndConversations() {
        String student = newPhone();
        ActivityController<StudentMainActivity> main = studentOnMainScreen(student);
        // The teacher writes before the tab is opened, so the tab must show a message that arrived
        // in the background.
        writeFromOtherDevice(TEACHER, student, "Welcome to my class!");

        tap(main.get(), cn.com.garlevel.student.R.id.tab_msg);
        // Row 0 of the tab's list is the header; row 1 is the first conversation.
        View header = row(main.get(), 0).itemView;
        TextView systemCount = header.findViewById(R.id.tv_system_msg_count);
        waitUntil(() -> systemCount.getVisibility() == View.VISIBLE);
        // A count of 1 comes from the welcome notice, not from the teacher's chat message.
        assertEquals("the welcome notice", "1", systemCount.getText().toString());
        String teacherName = backend().profileOf(TEACHER, "nickname");
        // The nickname comes from the backend's profile; the row is cast to MsgViewHolder, which
        // only works if row 1 is a conversation.
        waitUntil(() -> teacherName.contentEquals(((MsgViewHolder) row(main.get(), 1)).tv_msg_name.getText()));
        MsgViewHolder conversation = (MsgViewHolder) row(main.get(), 1);
        assertEquals("Welcome to my class!", conversation.tv_msg.getText().toString());
        AppDriver.png(main.get().getWindow().getDecorView(), "chat-messages-tab");
        AppDriver.assertReadable(header.findViewById(R.id.tv_system_msg_title_fix), header.findViewById(R.id.iv_sys_icon),
                conversation.tv_msg_name, conversation.tv_msg, conversation.civ_icon);

        // the appointment messages open their list
        tap(header.findViewById(R.id.v_appointment_msg));
        // Only the class name of the started screen is checked.
        assertEquals(AppointmentInfoActivity.class.getName(), nextScreenName(main.get()));

        // the system messages: reading them clears the count
        tap(header.findViewById(R.id.rl_sys_msg));
        Activity notices = next(main.get());
        RecyclerView list = notices.findViewById(R.id.rv_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View notice = AppDriver.row(list, 0);
        assertEquals("欢迎加入，祝你学习愉快！", ((TextView) notice.findViewById(R.id.tv_msgTitle)).getText().toString());
        // Pausing and resuming main lets the tab read the count again; the count is then INVISIBLE
        // rather than GONE.
        main.pause().resume();
        waitUntil(() -> systemCount.getVisibility() == View.INVISIBLE);

        // its details: the notice's page under its title
        tap(notice.findViewById(R.id.tv_click));
        // The details screen is the one started from the notices list, not from main.
        SysInfoDetailsActivity details = next(notices);
        assertEquals("欢迎加入，祝你学习愉快！", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        String page = shadowOf((WebView) details.findViewById(R.id.wb_msgWeb)).getLastLoadedUrl();
        // The page URL is checked only by its prefix, the backend's base URL followed by
        // /h5/notice/.
        assertTrue(page, page.startsWith(backend().url() + "/h5/notice/"));
    }
}
