package com.im;

import static cn.com.garlevel.support.AppDriver.backend;
import static cn.com.garlevel.support.AppDriver.settle;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static cn.com.garlevel.support.Registration.loginOrRegister;
import static cn.com.garlevel.support.Registration.newPhone;
import static cn.com.garlevel.support.Registration.registerStudent;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.common.chat.ChatActivity;
import com.im.adapter.viewholder.MsgViewHolder;
import com.im.general.IMInitialize;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The users of the chat tests, each on "its device": the account the app keeps and the IM login the app makes at start. */
public final class ChatUsers {
    /** A teacher the backend stand-in ships. */
    public static final String TEACHER = "13900000001";

    private ChatUsers() {
    }

    /** Registers a new student (nickname Lily) from the launcher and starts the app again as them; returns the phone. */
    public static String newStudent() {
        String phone = newPhone();
        registerStudent(loginOrRegister(), phone, "secret-pass");
        waitUntil(() -> UserManager.getLoginAccount().id > 0);
        IMInitialize.getInstance().initIM(RuntimeEnvironment.getApplication());
        return phone;
    }

    /** The app started with the account of this phone stored (as after its login): the user's requests carry its id. */
    public static void startAppAs(String phone) {
        LoginAccount account = new LoginAccount();
        account.id = Integer.parseInt(backend().profileOf(phone, "id"));
        account.nickname = backend().profileOf(phone, "nickname");
        account.easemobUserId = imUser(phone);
        account.easemobPassword = backend().profileOf(phone, "easemobPassword");
        UserManager.updateLoginAccount(account);
        UserManager.setUserId(String.valueOf(account.id));
        UserManager.updateRequestToken("");
        IMInitialize.getInstance().initIM(RuntimeEnvironment.getApplication());
    }

    public static String imUser(String phone) {
        return backend().profileOf(phone, "easemobUserId");
    }

    /** The message tab, as the main screen shows it. */
    public static ActivityController<MsgBaseActivity> messageTab() {
        ActivityController<MsgBaseActivity> tab = Robolectric.buildActivity(MsgBaseActivity.class).setup();
        tab.get().loadFragment("app_MsgFragment");
        settle(tab.get());
        return tab;
    }

    /** The chat screen as the app opens it for this IM user or group. */
    public static ChatActivity openChat(String imId, int chatType, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", imId).putExtra("chatType", chatType).putExtra(chatType == 2 ? "groupName" : "nickName", name);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle(chat);
        return chat;
    }

    /** The tab's conversation whose last message is this text, or null (a shipped teacher keeps the conversations of other tests). */
    public static MsgViewHolder rowShowing(MsgBaseActivity tab, String lastMessage) {
        RecyclerView list = tab.findViewById(R.id.msg_recyclerView);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            MsgViewHolder row = (MsgViewHolder) row(tab, i);
            if (row != null && lastMessage.contentEquals(row.tv_msg.getText())) {
                return row;
            }
        }
        return null;
    }

    /** The row of the tab's list at this position (the header is row 0), once laid out. */
    public static RecyclerView.ViewHolder row(MsgBaseActivity tab, int position) {
        RecyclerView list = tab.findViewById(R.id.msg_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
