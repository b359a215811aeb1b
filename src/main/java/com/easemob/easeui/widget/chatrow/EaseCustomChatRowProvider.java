package com.easemob.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Lets a chat show some messages with rows of its own.
 */
public interface EaseCustomChatRowProvider {
    /**
     * The row for the message, or null to show it with the standard row.
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
