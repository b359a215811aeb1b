package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.imUser;
import static com.im.ChatUsers.messageTab;
import static com.im.ChatUsers.newStudent;
import static com.im.ChatUsers.openChat;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.startAppAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.SysInfoDetailsActivity;
import com.im.adapter.viewholder.MsgViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    @Test
    public void tabShowsSystemMessagesAndConversations() {
        String student = newStudent();
        startAppAs(TEACHER);
        Activity teacherChat = openChat(imUser(student), 1, "Lily");
        type(teacherChat, R.id.et_sendmessage, "Welcome to my class!");
        tap(teacherChat, R.id.btn_send);

        startAppAs(student);
        ActivityController<MsgBaseActivity> tab = messageTab();
        View header = row(tab.get(), 0).itemView;
        TextView systemCount = header.findViewById(R.id.tv_system_msg_count);
        waitUntil(() -> systemCount.getVisibility() == View.VISIBLE);
        assertEquals("the welcome notice", "1", systemCount.getText().toString());
        String teacherName = backend().profileOf(TEACHER, "nickname");
        waitUntil(() -> teacherName.contentEquals(((MsgViewHolder) row(tab.get(), 1)).tv_msg_name.getText()));
        assertEquals("Welcome to my class!", ((MsgViewHolder) row(tab.get(), 1)).tv_msg.getText().toString());

        // the system messages: reading them clears the count
        header.findViewById(R.id.rl_sys_msg).performClick();
        Activity notices = next(tab.get());
        RecyclerView list = notices.findViewById(R.id.rv_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View notice = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("欢迎加入，祝你学习愉快！", ((TextView) notice.findViewById(R.id.tv_msgTitle)).getText().toString());
        tab.pause().resume();
        waitUntil(() -> systemCount.getVisibility() == View.INVISIBLE);

        // its details: the notice's page under its title
        notice.findViewById(R.id.tv_click).performClick();
        SysInfoDetailsActivity details = next(notices);
        assertEquals("欢迎加入，祝你学习愉快！", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        String page = shadowOf((WebView) details.findViewById(R.id.wb_msgWeb)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(backend().url() + "/h5/notice/"));
    }
}
