/*
 * Provides the settings screen for a single chat, reached from ChatFragment's "更多" button. The
 * start method carries the chat user id and name as extras, onCreateLoadIntentData reads them
 * back, and onCreateBindView wires three rows: clearing the local history after a yes/no dialog,
 * opening ComplainActivity, and opening feedback.
 */
package com.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.AbstractFixBaseActivity;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.feedback.FeedbackActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.im.databinding.ImActChatInfoBinding;

public final class ChatInfoActivity extends AbstractFixBaseActivity {
    private static final String PARAM_CHAT_USERNAME = "chatUsername";
    private static final String PARAM_CHAT_USER_ID = "chatUserId";

    private String chatUsername;
    private String chatUserId;
    private ImActChatInfoBinding vb;

    @Override
    protected int onCreateLayoutId() {
        // Returns -1 while viewBinding supplies the root view.
        return -1;
    }

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        chatUserId = getIntent().getStringExtra(PARAM_CHAT_USER_ID);
        chatUsername = getIntent().getStringExtra(PARAM_CHAT_USERNAME);
    }

    @Override
    protected View viewBinding() {
        vb = ImActChatInfoBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        // Only "是" clears; the conversation is looked up by chatUserId and skipped when none
        // exists locally.
        ViewExt.click(vb.itemClear, v -> new AlertDialog.Builder(this).setTitle("清理聊天记录").setMessage(
                "是否清理聊天记录？").setPositiveButton("是", (dialog, which) -> {
            EMConversation conversation =
                    EMClient.getInstance().chatManager().getConversation(chatUserId);
            if (conversation != null) {
                conversation.clearAllMessages();
            }
        }).setNegativeButton("否", (dialog, which) -> dialog.dismiss()).show());
        // Passes both extras on so the complaint screens know whom the report concerns.
        ViewExt.click(vb.itemComplain, v -> ComplainActivity.start(this, chatUserId, chatUsername));
        ViewExt.click(vb.itemFeedback, v -> FeedbackActivity.start(this));
    }

    /**
     * Expects the user id before the name; ChatFragment passes its toChatUsername as the id.
     */
    public static void start(Context context, String chatUserId, String chatUsername) {
        Intent intent = new Intent(context, ChatInfoActivity.class);
        intent.putExtra(PARAM_CHAT_USER_ID, chatUserId);
        intent.putExtra(PARAM_CHAT_USERNAME, chatUsername);
        context.startActivity(intent);
    }
}
