/*
 * Follows one message between two users who share one emulated device. The student writes to the
 * teacher, then the same main screen is switched to the teacher's account to read and answer it,
 * and back to the student's account to see the reply. Accounts are swapped by storing the other
 * login and resuming the kept main screen, not by relaunching the app. Each turn therefore starts
 * on that user's messages tab.
 */
package com.chat;

import static cn.com.garlevel.support.AppDriver.destroyFinished;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.rowShowing;
import static com.im.ChatUsers.startAppAs;
import static com.im.ChatUsers.studentOnMainScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

import com.common.chat.ChatActivity;
import com.im.R;
import com.im.adapter.viewholder.MsgViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class StudentTeacherChatTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    /** The chat's message at this position, as the screen lays it out. */
    private static View message(ChatActivity chat, int position) {
        return AppDriver.row((ListView) chat.findViewById(R.id.list), position);
    }

    /**
     * Reads the text of the chat's newest message, which is laid out at position count - 1; with
     * one message, that is position 0.
     */
    private static String lastText(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.list);
        return ((TextView) message(chat, list.getAdapter().getCount() - 1).findViewById(R.id.tv_chatcontent)).getText().toString();
    }

    /** The main screen's messages tab with the user of this phone signed in, as after the app's start on that user's device. */
    private static void messagesTabOf(String phone, ActivityController<StudentMainActivity> main) {
        startAppAs(phone);
        // Pausing and resuming the kept main screen makes it show again under the account just
        // stored, without building a new activity.
        main.pause().resume();
        // The messages tab lives in the student module, so its id comes from that module's R
        // class.
        tap(main.get(), cn.com.garlevel.student.R.id.tab_msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void studentWritesToTeacherWhoReadsItAndReplies() {
        String student = newPhone();
        ActivityController<StudentMainActivity> main = studentOnMainScreen(student);
        ChatActivity chat = chatWithTeacher(main.get(), "Emma");
        type(chat, R.id.et_sendmessage, "Hello Emma, can we practise tonight?");
        tap(chat, R.id.btn_send);
        assertEquals("Hello Emma, can we practise tonight?", lastText(chat));
        // Sending clears the input field.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_sendmessage)).getText().toString());
        AppDriver.png(chat.getWindow().getDecorView(), "chat-input");
        AppDriver.assertReadable(chat.findViewById(R.id.et_sendmessage), chat.findViewById(R.id.btn_send),
                chat.findViewById(R.id.btn_more), chat.findViewById(R.id.btn_set_mode_voice));
        // Leaves the chat before the account is swapped.
        tap(chat, R.id.btn_left_btn);
        destroyFinished();

        // the teacher's device: the student's message waits in a conversation of the messages tab, unread
        messagesTabOf(TEACHER, main);
        String sent = "Hello Emma, can we practise tonight?";
        // The teacher's list can hold conversations from other tests, so the row is matched both
        // by its last message and by the sender's nickname Lily, which registration gives each new
        // student. rowShowing is asked twice because the first call can return null while the list
        // loads.
        waitUntil(() -> rowShowing(main.get(), sent) != null && "Lily".contentEquals(rowShowing(main.get(), sent).tv_msg_name.getText()));
        MsgViewHolder conversation = rowShowing(main.get(), sent);
        // One unread message shows as the count 1 in a visible badge.
        assertEquals("1", conversation.tv_msg_count.getText().toString());
        assertEquals(View.VISIBLE, conversation.tv_msg_count.getVisibility());

        // opening it reads it; back on the tab the badge is gone
        tap(conversation.itemView);
        ChatActivity teacherChat = next(main.get());
        // The teacher's chat opens on the student's message as its newest one.
        assertEquals("Hello Emma, can we practise tonight?", lastText(teacherChat));
        type(teacherChat, R.id.et_sendmessage, "Sure, at eight.");
        tap(teacherChat, R.id.btn_send);
        tap(teacherChat, R.id.btn_left_btn);
        destroyFinished();
        main.pause().resume();
        waitUntil(() -> rowShowing(main.get(), "Sure, at eight.") != null);
        // Once the conversation is read, its badge is hidden with INVISIBLE rather than GONE, so
        // the badge keeps its space in the row.
        assertEquals(View.INVISIBLE, rowShowing(main.get(), "Sure, at eight.").tv_msg_count.getVisibility());

        // the student's messages tab shows the reply, unread
        messagesTabOf(student, main);
        // The student has only this one conversation, so it is row 1; row 0 is the list's header.
        waitUntil(() -> "Sure, at eight.".contentEquals(((MsgViewHolder) row(main.get(), 1)).tv_msg.getText()));
        MsgViewHolder reply = (MsgViewHolder) row(main.get(), 1);
        assertEquals("1", reply.tv_msg_count.getText().toString());
        tap(reply.itemView);
        ChatActivity again = next(main.get());
        // Message 0 is the student's own first message. Its acknowledgement mark shows once the
        // teacher has opened the chat.
        assertEquals("the teacher read it", View.VISIBLE, message(again, 0).findViewById(R.id.tv_ack).getVisibility());
    }
}
