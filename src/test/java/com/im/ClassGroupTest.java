/*
 * Robolectric tests that walk a student through a class group: finding it by a word of its name,
 * applying, entering its chat, reading its details, sharing it as a card and having the server
 * refuse a stale exit or join. Every test starts with freshInstall and a newly registered student.
 * Membership is often changed through backend().request, so that the app's screens show one state
 * while the server holds another. The applyScreen helper is shared by most tests and can be called
 * twice in one test, once before joining and once after.
 */
package com.im;

import static cn.com.garlevel.support.AppDriver.assertToast;
import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.next;
import static cn.com.garlevel.support.AppDriver.nextScreenName;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.tap;
import static cn.com.garlevel.support.AppDriver.type;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.newPhone;
import static com.im.ChatUsers.TEACHER;
import static com.im.ChatUsers.chatWithTeacher;
import static com.im.ChatUsers.studentOnMainScreen;
import static com.im.ChatUsers.touchTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.student.StudentMainActivity;
import cn.com.garlevel.support.AppDriver;

import com.common.chat.ChatActivity;
import com.easemob.easeui.model.LLChatGroupRow;
import com.easemob.easeui.ui.EaseGroupSimpleDetailActivity;
import com.google.gson.Gson;
import com.im.fragment.MsgFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassGroupTest {
    /**
     * The group that the search for "emma" must find as its only result; its name also ends the
     * text of the shared card.
     */
    private static final String GROUP = "Emma's speaking class";

    @Before
    public void setUp() {
        freshInstall();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if the screen has no such view.
     */
    private static String text(FragmentActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The search screen, the group found by a word of its name, its apply screen. */
    private static FragmentActivity applyScreen(StudentMainActivity main) {
        // The messages tab has to be showing before its MsgFragment has a view whose right button
        // can be tapped.
        tap(main, cn.com.garlevel.student.R.id.tab_msg);
        settle(main);
        // Each MsgFragment among the fragments gets its right button tapped; if there is none,
        // nothing is tapped and next(main) has no screen to return.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MsgFragment) {
                tap(tab.getView().findViewById(R.id.btn_right_btn));
            }
        }
        FragmentActivity search = next(main);
        settle(search);
        AppDriver.png(search.getWindow().getDecorView(), "chat-group-search");
        AppDriver.assertReadable(search.findViewById(R.id.et_search_id), search.findViewById(R.id.tv_right_title));
        type(search, R.id.et_search_id, "emma");
        ((TextView) search.findViewById(R.id.et_search_id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.group_recyclerView);
        // Exactly one row is expected, so a second group matching "emma" would make this condition
        // false.
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        View found = AppDriver.row(results, 0);
        assertEquals(GROUP, ((TextView) found.findViewById(R.id.tv_group_name)).getText());
        // Callers read tv_group_name and btn_apply_group from the returned activity once this tap
        // has settled.
        tap(found);
        settle(search);
        return search;
    }

    @Test
    public void studentFindsJoinsAndMeetsAClassGroup() {
        StudentMainActivity main = studentOnMainScreen(newPhone()).get();
        FragmentActivity apply = applyScreen(main);
        // The number and member count are read only after the name has appeared, because the
        // condition is checked before them.
        waitUntil(() -> GROUP.equals(text(apply, R.id.tv_group_name)));
        assertEquals("群号：1", text(apply, R.id.tv_group_number));
        // One member before the student applies; the details grid later counts two.
        assertEquals("群成员：1人", text(apply, R.id.tv_group_member_count));
        waitUntil(() -> "申请加入".equals(text(apply, R.id.btn_apply_group)));
        tap(apply, R.id.btn_apply_group);
        waitUntil(() -> "已申请".equals(text(apply, R.id.btn_apply_group)));
        // After the request is sent the button stays disabled, so a second application cannot be
        // sent from this screen.
        assertFalse(apply.findViewById(R.id.btn_apply_group).isEnabled());

        // a member now: the group opens its chat
        FragmentActivity again = applyScreen(main);
        // On the second pass the same button offers the chat, because the student is now a member;
        // name and label are checked in one condition.
        waitUntil(() -> "进入群聊".equals(text(again, R.id.btn_apply_group)) && GROUP.equals(text(again, R.id.tv_group_name)));
        tap(again, R.id.btn_apply_group);
        ChatActivity chat = next(again);
        settle(chat);
        assertEquals(GROUP, text(chat, R.id.tv_title));
        type(chat, R.id.et_sendmessage, "Hi everyone!");
        tap(chat, R.id.btn_send);
        ListView messages = chat.findViewById(R.id.list);
        // A count of 1 shows that the group chat held no message before this one.
        assertEquals(1, messages.getAdapter().getCount());

        // its details: number, members (owner first); a member's profile
        tap(chat, R.id.btn_right_btn);
        FragmentActivity details = next(chat);
        settle(details);
        // The grid counts two, the teacher and the new student, once the group number has loaded.
        waitUntil(() -> "1".equals(text(details, R.id.tv_group_num)) && ((GridView) details.findViewById(R.id.eeg_group_members)).getCount() == 2);
        assertEquals(GROUP, text(details, R.id.tv_group_name));
        GridView members = details.findViewById(R.id.eeg_group_members);
        String teacherName = backend().profileOf(TEACHER, "nickname");
        // The first cell is the owner; the expected name comes from the backend's profile and is
        // not written into the test.
        assertEquals(teacherName, ((TextView) AppDriver.row(members, 0).findViewById(R.id.tv_name)).getText());
        touchTap(AppDriver.row(members, 0));
        settle(details);
        // The member's profile shows in the same details activity, so its nickname is read from
        // there.
        waitUntil(() -> teacherName.equals(text(details, R.id.tv_nickname)));
        tap(details, R.id.btn_send_msg);
        // Only the class name of the started screen is checked; the chat is not built.
        assertEquals(ChatActivity.class.getName(), nextScreenName(details));
    }

    @Test
    public void groupIsSharedAsACardIntoAChat() {
        String phone = newPhone();
        StudentMainActivity main = studentOnMainScreen(phone).get();
        // The message to the teacher creates the conversation that later becomes the only share
        // target.
        ChatActivity chat = chatWithTeacher(main, "Emma");
        type(chat, R.id.et_sendmessage, "hi");
        tap(chat, R.id.btn_send);

        // a member of the group: its details from its chat, then share
        backend().request(phone, "/chatGroup/applyAddGroup", "emGroupId", "100001");
        // The student joined through the backend beforehand, so the apply screen offers the chat
        // at once.
        FragmentActivity apply = applyScreen(main);
        waitUntil(() -> "进入群聊".equals(text(apply, R.id.btn_apply_group)) && GROUP.equals(text(apply, R.id.tv_group_name)));
        tap(apply, R.id.btn_apply_group);
        ChatActivity group = next(apply);
        settle(group);
        tap(group, R.id.btn_right_btn);
        FragmentActivity details = next(group);
        settle(details);
        waitUntil(() -> GROUP.equals(text(details, R.id.tv_group_name)));
        // The share targets are listed in the details activity itself, not in a new screen.
        tap(details, R.id.rl_share_group);
        settle(details);
        RecyclerView targets = details.findViewById(R.id.group_recyclerView);
        // A single target: the teacher's chat opened above.
        assertEquals("the chat with the teacher", 1, targets.getAdapter().getItemCount());
        tap(AppDriver.row(targets, 0));
        assertToast("分享成功");

        ListView messages = chatWithTeacher(main, "Emma").findViewById(R.id.list);
        // Row 0 is the earlier "hi", so the card is row 1.
        View card = AppDriver.row(messages, 1);
        assertEquals("[群名片]", ((TextView) card.findViewById(R.id.tv_chatcontent)).getText().toString());
        // The card names the sharing student followed by GROUP.
        assertEquals("Lily邀请你加入群聊：" + GROUP, ((TextView) card.findViewById(R.id.tv_card_introduce)).getText().toString());
    }

    @Test
    public void exitRefusedByTheServerLeavesTheDetailsUsable() {
        String phone = newPhone();
        StudentMainActivity main = studentOnMainScreen(phone).get();
        // Joining through the backend lets the test reach the group's details without going
        // through the apply flow.
        backend().request(phone, "/chatGroup/applyAddGroup", "emGroupId", "100001");
        FragmentActivity apply = applyScreen(main);
        waitUntil(() -> "进入群聊".equals(text(apply, R.id.btn_apply_group)) && GROUP.equals(text(apply, R.id.tv_group_name)));
        tap(apply, R.id.btn_apply_group);
        ChatActivity group = next(apply);
        settle(group);
        tap(group, R.id.btn_right_btn);
        FragmentActivity details = next(group);
        settle(details);
        waitUntil(() -> GROUP.equals(text(details, R.id.tv_group_name)));

        // the student left the group on another device meanwhile
        backend().request(phone, "/chatGroup/deleteFromChatGroup", "emGroupId", "100001");
        // The server no longer counts the student as a member, so the exit fails.
        tap(details, R.id.btn_exit_group);
        assertToast("不在该群中");
        // The dialog must close after the refusal; getLatestDialog returns null if no dialog was
        // ever shown, and this condition would then throw.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The group's simple details; the student joined on another device meanwhile, so the join is refused. */
    @Test
    public void joinRefusedByTheServerLeavesTheSimpleDetailsUsable() {
        String phone = newPhone();
        StudentMainActivity main = studentOnMainScreen(phone).get();
        // Gson builds the row that the simple details screen receives as its "groupinfo" extra;
        // emGroupId 100001 matches the id sent to the backend.
        LLChatGroupRow group = new Gson().fromJson("{\"emGroupId\": 100001, \"groupNo\": \"1\", \"groupName\": \"" + GROUP + "\", \"memberCount\": 1}", LLChatGroupRow.class);
        // Opening the screen directly skips search; setup() takes it through create, start and
        // resume.
        FragmentActivity apply = Robolectric.buildActivity(EaseGroupSimpleDetailActivity.class,
                new Intent(main, EaseGroupSimpleDetailActivity.class).putExtra("groupinfo", group)).setup().get();
        waitUntil(() -> "申请加入".equals(text(apply, R.id.btn_add_to_group)));
        // The join happens after the screen has shown its apply label, so the screen's state is
        // stale when the button is tapped.
        backend().request(phone, "/chatGroup/applyAddGroup", "emGroupId", "100001");
        tap(apply, R.id.btn_add_to_group);
        assertToast("你已在该群中");
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
