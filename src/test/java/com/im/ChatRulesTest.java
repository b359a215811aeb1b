package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.imUser;
import static com.im.ChatUsers.messageTab;
import static com.im.ChatUsers.newStudent;
import static com.im.ChatUsers.openChat;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.send;
import static com.im.ChatUsers.startAppAs;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.chat.ChatActivity;
import com.im.adapter.viewholder.MsgViewHolder;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the message tab and the chat rest on: unread counts, order, what is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    private static final String OTHER_TEACHER = "13900000002";

    private String student;

    @Before
    public void setUp() {
        freshInstall();
        student = newStudent();
    }

    private static String name(ActivityController<MsgBaseActivity> tab, int position) {
        return ((MsgViewHolder) row(tab.get(), position)).tv_msg_name.getText().toString();
    }

    @Test
    public void onlyReceivedMessagesCountAsUnreadUntilTheChatIsOpenedAndTheBadgeStopsAt99() {
        ChatActivity mine = openChat(imUser(TEACHER), 1, "Emma");
        send(mine, "one", "two");
        startAppAs(TEACHER);
        ChatActivity teacher = openChat(imUser(student), 1, "Lily");
        send(teacher, "a", "b", "c");

        startAppAs(student);
        ActivityController<MsgBaseActivity> tab = messageTab();
        assertEquals("3", ((MsgViewHolder) row(tab.get(), 1)).tv_msg_count.getText().toString());
        openChat(imUser(TEACHER), 1, "Emma");
        tab.pause().resume();
        assertEquals(View.INVISIBLE, ((MsgViewHolder) row(tab.get(), 1)).tv_msg_count.getVisibility());

        startAppAs(TEACHER);
        String[] many = new String[120];
        Arrays.fill(many, "again");
        send(openChat(imUser(student), 1, "Lily"), many);
        startAppAs(student);
        tab.pause().resume();
        assertEquals("99", ((MsgViewHolder) row(tab.get(), 1)).tv_msg_count.getText().toString());
    }

    @Test
    public void conversationsShowNewestFirstAndMessagesOldestFirst() {
        startAppAs(TEACHER);
        send(openChat(imUser(student), 1, "Lily"), "first from Emma");
        startAppAs(OTHER_TEACHER);
        send(openChat(imUser(student), 1, "Lily"), "from Oliver");

        startAppAs(student);
        ActivityController<MsgBaseActivity> tab = messageTab();
        String emma = backend().profileOf(TEACHER, "nickname");
        String oliver = backend().profileOf(OTHER_TEACHER, "nickname");
        waitUntil(() -> oliver.equals(name(tab, 1)) && emma.equals(name(tab, 2)));

        // a reply to the older conversation moves it to the top
        ChatActivity chat = openChat(imUser(TEACHER), 1, "Emma");
        send(chat, "reply to Emma");
        tab.pause().resume();
        waitUntil(() -> emma.equals(name(tab, 1)) && oliver.equals(name(tab, 2)));

        ListView messages = chat.findViewById(R.id.list);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("first from Emma", text(messages, 0));
        assertEquals("reply to Emma", text(messages, 1));
    }

    @Test
    public void blankTextIsNotSentAndADeletedConversationLeavesTheTab() {
        ChatActivity chat = openChat(imUser(TEACHER), 1, "Emma");
        send(chat, "   ");
        assertEquals(0, ((ListView) chat.findViewById(R.id.list)).getAdapter().getCount());
        send(chat, "hello");

        ActivityController<MsgBaseActivity> tab = messageTab();
        assertEquals(2, ((RecyclerView) tab.get().findViewById(R.id.msg_recyclerView)).getAdapter().getItemCount());
        tap(((MsgViewHolder) row(tab.get(), 1)).tv_delete);
        tab.pause().resume();
        assertEquals(1, ((RecyclerView) tab.get().findViewById(R.id.msg_recyclerView)).getAdapter().getItemCount());
    }

    private static String text(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_chatcontent)).getText().toString();
    }
}
