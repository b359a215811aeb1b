/*
 * Tests the rules behind the messages tab and the chat screen, with one fresh student per test
 * created in setUp and kept in fields. Teachers' messages are injected as if written on their own
 * devices. Rows of the tab are read by position, with row 0 as the header. leave returns from a
 * chat and resumes the main screen before the tab is checked again. The tests cover the unread
 * badge and its cap, the order of conversations and of messages, blank input and deleting a
 * conversation.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.destroyFinished;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.conversation;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.send;
import static com.im.ChatUsers.studentOnMainScreen;
import static com.im.ChatUsers.swipeLeft;
import static com.im.ChatUsers.writeFromOtherDevice;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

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
    /**
     * The same phone as ChatUsers.OLIVER.
     */
    private static final String OTHER_TEACHER = "13900000002";

    private String student;
    private ActivityController<StudentMainActivity> main;

    @Before
    public void setUp() {
        freshInstall();
        student = newPhone();
        // The controller is kept so that leave and the delete test can pause and resume the main
        // screen.
        main = studentOnMainScreen(student);
    }

    private String name(int position) {
        return ((MsgViewHolder) row(main.get(), position)).tv_msg_name.getText().toString();
    }

    /** The teacher writes from its own device, each text a message. */
    private void teacherWrites(String teacher, String... texts) {
        for (String text : texts) {
            writeFromOtherDevice(teacher, student, text);
        }
    }

    /** Back from the chat to the main screen, which shows again. */
    private void leave(ChatActivity chat) {
        tap(chat, R.id.btn_left_btn);
        destroyFinished();
        // Pause then resume, as when the main screen comes back to the front after the chat.
        main.pause().resume();
    }

    /** The messages tab of the main screen. */
    private void messagesTab() {
        tap(main.get(), cn.com.garlevel.student.R.id.tab_msg);
        settle(main.get());
    }

    @Test
    public void onlyReceivedMessagesCountAsUnreadUntilTheChatIsOpenedAndTheBadgeStopsAt99() {
        ChatActivity mine = chatWithTeacher(main.get(), "Emma");
        // The student's own two messages come first and must not count as unread.
        send(mine, "one", "two");
        leave(mine);
        teacherWrites(TEACHER, "a", "b", "c");

        messagesTab();
        // Only the teacher's three messages count, so the badge reads 3, not 5. The student's
        // single conversation sits at row 1.
        waitUntil(() -> "3".contentEquals(((MsgViewHolder) row(main.get(), 1)).tv_msg_count.getText()));
        // Opening the conversation, found by its last message c, marks it as read.
        leave(conversation(main.get(), "c"));
        assertEquals(View.INVISIBLE, ((MsgViewHolder) row(main.get(), 1)).tv_msg_count.getVisibility());

        String[] many = new String[120];
        Arrays.fill(many, "again");
        // 120 more unread messages go past the badge's cap, so the badge reads 99.
        teacherWrites(TEACHER, many);
        waitUntil(() -> "99".contentEquals(((MsgViewHolder) row(main.get(), 1)).tv_msg_count.getText()));
    }

    @Test
    public void conversationsShowNewestFirstAndMessagesOldestFirst() {
        teacherWrites(TEACHER, "first from Emma");
        teacherWrites(OTHER_TEACHER, "from Oliver");

        messagesTab();
        String emma = backend().profileOf(TEACHER, "nickname");
        String oliver = backend().profileOf(OTHER_TEACHER, "nickname");
        // The later writer, Oliver, is listed first, with Emma below. Names are compared with the
        // nicknames the backend holds.
        waitUntil(() -> oliver.equals(name(1)) && emma.equals(name(2)));

        // a reply to the older conversation moves it to the top
        ChatActivity chat = conversation(main.get(), "first from Emma");
        send(chat, "reply to Emma");
        ListView messages = chat.findViewById(R.id.list);
        // Inside the chat, messages stay oldest first: the received one, then the reply.
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("first from Emma", text(messages, 0));
        assertEquals("reply to Emma", text(messages, 1));
        leave(chat);
        // The reply made Emma's conversation the newest, so it moves above Oliver's.
        waitUntil(() -> emma.equals(name(1)) && oliver.equals(name(2)));
    }

    @Test
    public void blankTextIsNotSentAndADeletedConversationLeavesTheTab() {
        ChatActivity chat = chatWithTeacher(main.get(), "Emma");
        send(chat, "   ");
        // Three spaces count as blank, so nothing reaches the list.
        assertEquals(0, ((ListView) chat.findViewById(R.id.list)).getAdapter().getCount());
        send(chat, "hello");
        leave(chat);

        messagesTab();
        RecyclerView list = main.get().findViewById(R.id.msg_recyclerView);
        // The count of 2 is the header plus the one conversation.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // the list reloads when the main screen's unread count comes back: a swipe that the reload cuts off is made again
        waitUntil(() -> {
            // The row is looked up again on each try, so a swipe made after a reload goes to the
            // row now on screen.
            MsgViewHolder row = (MsgViewHolder) row(main.get(), 1);
            swipeLeft(row.itemView);
            return row.sml_view.isMenuOpen();
        });
        tap(((MsgViewHolder) row(main.get(), 1)).tv_delete);
        main.pause().resume();
        // Only the header is left once the deleted conversation has gone.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }

    private static String text(ListView list, int position) {
        return ((TextView) AppDriver.row(list, position).findViewById(R.id.tv_chatcontent)).getText().toString();
    }
}
