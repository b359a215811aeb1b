package com.chat;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.messageTab;
import static com.im.ChatUsers.row;
import static com.im.ChatUsers.rowShowing;
import static com.im.ChatUsers.startAppAs;
import static com.im.ChatUsers.studentOnMainScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.student.StudentMainActivity;

import com.common.chat.ChatActivity;
import com.im.MsgBaseActivity;
import com.im.R;
import com.im.adapter.viewholder.MsgViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StudentTeacherChatTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    private static String lastText(ChatActivity chat) {
        ListView list = chat.findViewById(R.id.list);
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString();
    }

    @Test
    public void studentWritesToTeacherWhoReadsItAndReplies() {
        String student = newPhone();
        ActivityController<StudentMainActivity> main = studentOnMainScreen(student);
        ChatActivity chat = chatWithTeacher(main.get(), "Emma");
        type(chat, R.id.et_sendmessage, "Hello Emma, can we practise tonight?");
        tap(chat, R.id.btn_send);
        assertEquals("Hello Emma, can we practise tonight?", lastText(chat));
        assertEquals("", ((TextView) chat.findViewById(R.id.et_sendmessage)).getText().toString());

        // the teacher's app: the student's message waits in a conversation, unread
        startAppAs(TEACHER);
        ActivityController<MsgBaseActivity> tab = messageTab();
        String sent = "Hello Emma, can we practise tonight?";
        waitUntil(() -> rowShowing(tab.get(), sent) != null && "Lily".contentEquals(rowShowing(tab.get(), sent).tv_msg_name.getText()));
        MsgViewHolder conversation = rowShowing(tab.get(), sent);
        assertEquals("1", conversation.tv_msg_count.getText().toString());
        assertEquals(View.VISIBLE, conversation.tv_msg_count.getVisibility());

        // opening it reads it; back on the tab the badge is gone
        tap(conversation.itemView);
        ChatActivity teacherChat = next(tab.get());
        assertEquals("Hello Emma, can we practise tonight?", lastText(teacherChat));
        type(teacherChat, R.id.et_sendmessage, "Sure, at eight.");
        tap(teacherChat, R.id.btn_send);
        tab.pause().resume();
        assertEquals(View.INVISIBLE, rowShowing(tab.get(), "Sure, at eight.").tv_msg_count.getVisibility());

        // the student's messages tab shows the reply, unread
        startAppAs(student);
        main.pause().resume();
        tap(main.get(), cn.com.garlevel.student.R.id.tab_msg);
        waitUntil(() -> "Sure, at eight.".contentEquals(((MsgViewHolder) row(main.get(), 1)).tv_msg.getText()));
        MsgViewHolder reply = (MsgViewHolder) row(main.get(), 1);
        assertEquals("1", reply.tv_msg_count.getText().toString());
        tap(reply.itemView);
        ChatActivity again = next(main.get());
        ListView messages = again.findViewById(R.id.list);
        View mine = messages.getAdapter().getView(0, null, messages);
        assertEquals("the teacher read it", View.VISIBLE, mine.findViewById(R.id.tv_ack).getVisibility());
    }
}
