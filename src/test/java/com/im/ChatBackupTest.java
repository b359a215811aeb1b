/*
 * Checks the chat backup screens. One screen lists the users the student chatted with; for each
 * user, another shows the latest page of messages and loads older pages on a pull-down. Each test
 * sends messages through the real chat screens, or injects them as if sent from the teacher's
 * device. It then walks me, settings and the backup item to the lists and reads their rows through
 * AppDriver.row. The pull-down is made by calling the SwipeRefreshLayout's private listener
 * directly.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.send;
import static com.im.ChatUsers.EMMA;
import static com.im.ChatUsers.imUser;
import static com.im.ChatUsers.studentOnMainScreen;
import static com.im.ChatUsers.writeFromOtherDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.im.http.result.ImBackupMsgListBean;

import java.lang.reflect.Field;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat backup (me → settings → 聊天备份): the users the student chatted with, a conversation page by page. */
@RunWith(RobolectricTestRunner.class)
public class ChatBackupTest {

    @Before
    public void setUp() {
        freshInstall();
    }

    /** The text of each row of the list, top to bottom, as the screen lays it out, scrolled through as a user does. */
    private static String[] rows(Activity screen, int textId) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The array is sized by the adapter's count, not by the children on screen, so every row
        // the adapter holds is read.
        String[] texts = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) AppDriver.row(list, i).findViewById(textId)).getText().toString();
        }
        return texts;
    }

    /**
     * The student pulls the list down: the layout tells its listener at the end of the spinner's view animation, which
     * Robolectric does not run, so the listener is told here.
     */
    private static void pullDown(Activity screen) {
        try {
            // mListener is the layout's private listener field, and setAccessible is needed to
            // read it. A missing field or denied access fails the test as an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefresh))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Me → settings → 聊天备份: the users the student chatted with. */
    private static Activity backup(StudentMainActivity main) {
        // The tab and settings ids come from the student module's R class, the backup item's id
        // from the app module's.
        tap(main, cn.com.garlevel.student.R.id.tab_me);
        tap(main, cn.com.garlevel.student.R.id.ctl_set);
        FragmentActivity settings = next(main);
        settle(settings);
        tap(settings, cn.com.garlevel.app.R.id.ci_im_backup);
        return next(settings);
    }

    /** The backup of the one user the student chatted with, once its two messages are there. */
    private static Activity onlyConversation(StudentMainActivity main) {
        Activity users = backup(main);
        // The backup lists fill after the screen opens, so each count is waited for before a row
        // is tapped.
        waitUntil(() -> ((RecyclerView) users.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        tap(AppDriver.row((RecyclerView) users.findViewById(R.id.recyclerView), 0));
        Activity emma = next(users);
        waitUntil(() -> ((RecyclerView) emma.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        return emma;
    }

    @Test
    public void backupListsTheTwoTeachersAndPagesThroughAConversation() {
        StudentMainActivity main = studentOnMainScreen(newPhone()).get();
        // 22 lines are more than one page of 20, which leaves two lines for the second page.
        String[] lines = new String[22];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = "line " + (i + 1);
        }
        send(chatWithTeacher(main, "Emma"), lines);
        // Oliver is written to last, so the backup lists him first.
        send(chatWithTeacher(main, "Oliver"), "Hello Oliver");

        Activity users = backup(main);
        waitUntil(() -> ((RecyclerView) users.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        // Users are ordered by their latest chat, newest first.
        assertEquals("Oliver,Emma", String.join(",", rows(users, R.id.tvUsername)));

        // Row 1 is Emma, because Oliver takes row 0.
        tap(AppDriver.row((RecyclerView) users.findViewById(R.id.recyclerView), 1));
        Activity emma = next(users);
        RecyclerView messages = emma.findViewById(R.id.recyclerView);
        waitUntil(() -> messages.getAdapter().getItemCount() == 20);
        String[] shown = rows(emma, R.id.tvContent);
        assertEquals("the latest page, oldest at the top", "line 3", shown[0]);
        assertEquals("line 22", shown[19]);

        pullDown(emma);
        waitUntil(() -> messages.getAdapter().getItemCount() == 22);
        assertEquals("line 1", rows(emma, R.id.tvContent)[0]);
        pullDown(emma);
        // With nothing older left, a further pull only shows the all-loaded toast.
        assertToast("已经全部加载");
    }

    @Test
    public void theTeachersRepliesShowOnTheOtherSideAndASinglePageIsAllThereIs() {
        String phone = newPhone();
        StudentMainActivity main = studentOnMainScreen(phone).get();
        send(chatWithTeacher(main, "Emma"), "Hi Emma");
        // The teacher's reply arrives through the IM client as if sent from the teacher's device.
        writeFromOtherDevice(EMMA, phone, "Hi Lily");

        Activity emma = onlyConversation(main);
        RecyclerView messages = emma.findViewById(R.id.recyclerView);
        assertEquals("Hi Emma,Hi Lily", String.join(",", rows(emma, R.id.tvContent)));
        // The student's own message is laid out on the right, the teacher's on the left.
        assertEquals(ImBackupMsgListBean.ListBean.RIGHT_TEXT, messages.getAdapter().getItemViewType(0));
        assertEquals(ImBackupMsgListBean.ListBean.LEFT_TEXT, messages.getAdapter().getItemViewType(1));
        // Two messages fit in one page, so the first pull already finds nothing older.
        pullDown(emma);
        assertToast("已经全部加载");
    }

    /** The backup keeps no size of a picture: the picture the teacher sent still shows. */
    @Test
    public void aPictureTheTeacherSentShowsInTheBackup() {
        String phone = newPhone();
        StudentMainActivity main = studentOnMainScreen(phone).get();
        send(chatWithTeacher(main, "Emma"), "Hi Emma");
        // Sent directly through the IM client from Emma's account to the student, as
        // writeFromOtherDevice does for text.
        EMClient.getInstance().chatManager().sendMessageFromDevice(imUser(EMMA), EMMessage.createImageSendMessage("/sdcard/emma/board.jpg", false, imUser(phone)));

        Activity emma = onlyConversation(main);
        RecyclerView messages = emma.findViewById(R.id.recyclerView);
        SimpleDraweeView picture = AppDriver.row(messages, 1).findViewById(R.id.sdvPic);
        // The picture view of row 1 must point at the path the teacher sent, so that path is
        // searched for in its controller's string form.
        assertTrue(String.valueOf(picture.getController()).contains("/sdcard/emma/board.jpg"));
    }
}
