/*
 * Runs the chat for one conversation. onViewCreated calls initView, which reads the arguments and
 * views, and then setUpView, which opens the conversation, marks it read and connects the message
 * list and input menu to the optional EaseChatFragmentListener. Every outgoing message goes
 * through sendMessage, which stamps the sender's attributes before the SDK sends it. In a group,
 * the user's group role is loaded asynchronously and may add a homework input item. The message
 * listener is added in onResume and removed in onPause, so incoming messages refresh the list only
 * while the fragment is resumed.
 */
package com.easemob.easeui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseChatMessageList;
import com.easemob.easeui.widget.EaseVoiceRecorderView;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.im.AbstractMsgFragment;
import com.im.R;
import com.im.http.IMPresenter;
import com.im.http.param.HomeworkTeacherIntoGroupParamBean;
import com.im.http.result.HomeworkTeacherIntoGroupResultBean;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The chat with one user or in one group (arguments: userId, the IM user or group id; chatType, 1
 * one-to-one or 2 group; nickName or groupName for the title). Opening it reads the conversation's
 * messages. What the user does with messages is handed to the EaseChatFragmentListener.
 */
public class EaseChatFragment extends AbstractMsgFragment implements EMMessageListener {
    /**
     * Item ids of the extra input items; the listener tells them apart by these values.
     */
    protected static final int ITEM_PICTURE = 1;
    protected static final int ITEM_HOMEWORK = 2;
    /**
     * Values of the chatType argument.
     */
    protected static final int CHAT_TYPE_SINGLE = 1;
    protected static final int CHAT_TYPE_GROUP = 2;

    protected int chatType;
    protected String toChatUsername;
    protected String toChatNickname;
    protected String toChatGroupName;
    protected CustomBar cb_title;
    protected EaseChatInputMenu inputMenu;
    protected EaseChatMessageList messageList;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected ClipboardManager clipboard;
    protected EMConversation conversation;
    /** The message long-pressed last. */
    protected EMMessage contextMenuMessage;
    /** In a group: the user's place in it (admin or not), once loaded. */
    protected HomeworkTeacherIntoGroupResultBean mIntoGroup;
    private EaseChatFragmentListener chatFragmentListener;

    @Override
    public int getResId() {
        return R.layout.em_fragment_chat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView() must run before setUpView, which needs the views and the user id that
        // initView reads.
        initView(view);
        initView();
        setUpView();
    }

    protected void initView() {
        View view = requireView();
        Bundle args = getArguments();
        // Arguments are required. chatType defaults to one-to-one, and nickName falls back to the
        // userId.
        chatType = args.getInt("chatType", CHAT_TYPE_SINGLE);
        toChatUsername = args.getString("userId");
        toChatNickname = args.getString("nickName", toChatUsername);
        toChatGroupName = args.getString("groupName");
        cb_title = view.findViewById(R.id.cb_title);
        inputMenu = view.findViewById(R.id.input_menu);
        messageList = view.findViewById(R.id.message_list);
        voiceRecorderView = view.findViewById(R.id.voice_recorder);
        clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    protected void setUpView() {
        // The final true asks the SDK to create the conversation when it does not exist yet, so
        // conversation is non-null from here on.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == CHAT_TYPE_GROUP ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        // The custom row provider is used only if the listener was set before the view was
        // created; otherwise the list gets null.
        messageList.init(conversation, chatFragmentListener == null ? null : chatFragmentListener.onSetCustomChatRowProvider());
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // False when there is no listener, so the row handles the click itself.
                return chatFragmentListener != null && chatFragmentListener.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // The long-pressed message is recorded even when no listener is set.
                contextMenuMessage = message;
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(EMMessage message) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onAvatarClick(message);
                }
            }

            @Override
            public void onCardAvatarClick(String cardUserId) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onCardAvatarClick(cardUserId);
                }
            }

            @Override
            public void onCardHomeworkClick(EMMessage message) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onCardHomeworkClick(message);
                }
            }
        });
        // The picture item is registered here; the homework item can only be added later, once
        // loadIntoGroup's result arrives.
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                // Text and voice messages are created as one-to-one messages to toChatUsername;
                // sendMessage switches the chat type for groups.
                sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, (path, seconds) ->
                        sendMessage(EMMessage.createVoiceSendMessage(path, seconds, toChatUsername)));
            }
        });
        // Only group chats look up the user's role.
        if (chatType == CHAT_TYPE_GROUP) {
            loadIntoGroup();
        }
    }

    /** The extra input items; the listener gets a tap on one first. */
    protected void registerExtendMenuItem() {
        // The tap is forwarded to the listener, and its boolean result is ignored.
        inputMenu.registerExtendMenuItem(getString(R.string.ease_attach_picture), ITEM_PICTURE, (itemId, view) -> {
            if (chatFragmentListener != null) {
                chatFragmentListener.onExtendMenuItemClick(itemId, view);
            }
        });
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        chatFragmentListener = listener;
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /**
     * Sends with the sender's nickname, avatar and id on the message, as the receiving app shows
     * them.
     */
    protected void sendMessage(EMMessage message) {
        // Messages are created as one-to-one, so in a group the chat type must be changed before
        // sending.
        if (chatType == CHAT_TYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        LoginAccount account = UserManager.getLoginAccount();
        // A null nickname or avatar is sent as an empty string. EaseNotifier on the receiving side
        // titles its notification with the NickName attribute.
        message.setAttribute("NickName", account.nickname == null ? "" : account.nickname);
        message.setAttribute("AvatarOri", account.avatarOri == null ? "" : account.avatarOri);
        message.setAttribute("uid", account.id);
        if (chatFragmentListener != null) {
            // The listener runs after the default attributes are set, so it can add to them or
            // replace them.
            chatFragmentListener.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshing after the send scrolls the list to show the new message last.
        messageList.refreshSelectLast();
    }

    private void loadIntoGroup() {
        HomeworkTeacherIntoGroupParamBean param = new HomeworkTeacherIntoGroupParamBean();
        param.accountId = UserManager.getLoginAccount().id;
        param.emGroupId = toChatUsername;
        // Results are delivered on the main thread because the handler changes inputMenu. On error
        // the stack trace is only printed, mIntoGroup stays null and no homework item is added.
        addSubscription(IMPresenter.getInstance().getHomeworkTeacherIntoGroup(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mIntoGroup = result;
                    // Only a homework group gets the homework item, so openHomework is reachable
                    // only after mIntoGroup has been set.
                    if (result.isHomeworkGroup == 1) {
                        inputMenu.registerExtendMenuItem(getString(R.string.homework_entry), ITEM_HOMEWORK, (itemId, view) -> openHomework());
                    }
                }, Throwable::printStackTrace));
    }

    /** The group's homework: the admin's (teacher's) publishing list, or a member's list to answer. */
    private void openHomework() {
        HashMap<String, Object> params = new HashMap<>();
        // homework_type is 1 for a group admin and 0 for anyone else, for example when isAdmin is
        // 0 or 2.
        params.put("homework_type", mIntoGroup.isAdmin == 1 ? 1 : 0);
        params.put("group_id", mIntoGroup.groupId);
        ComponentManager.getInstance().startActivity(getActivity(), "app_HomeworkMainActivity", params);
    }

    @Override
    public void onClickTopBarRightBtn() {
        if (chatFragmentListener != null) {
            chatFragmentListener.onEnterToChatDetails();
        }
    }

    /** Back on the chat: what arrived meanwhile is shown and counts as read. */
    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so each resume registers the listener exactly once.
        EMClient.getInstance().chatManager().addMessageListener(this);
        // Messages that arrived while the fragment was paused are marked read and shown.
        conversation.markAllMessagesAsRead();
        messageList.refreshSelectLast();
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onPause();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Received messages may arrive off the main thread, hence runOnUiThread; getActivity() is
        // null once the fragment is detached. A message for any conversation triggers the refresh,
        // but only this conversation is marked read.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                conversation.markAllMessagesAsRead();
                messageList.refreshSelectLast();
            });
        }
    }

    /**
     * Callbacks for what the user does in the chat. Every call site checks that a listener is set
     * before calling it.
     */
    public interface EaseChatFragmentListener {
        /** Before a message is sent: the listener may add attributes or a status callback. */
        void onSetMessageAttributes(EMMessage message);

        /** The title's details button. */
        void onEnterToChatDetails();

        /**
         * Tap on a message's sender avatar.
         */
        void onAvatarClick(EMMessage message);

        void onCardAvatarClick(String cardUserId);

        void onCardHomeworkClick(EMMessage message);

        /** True when handled, so the row does not act on it. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the extra input item was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * Asked once in setUpView, when the message list is initialised.
         */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
