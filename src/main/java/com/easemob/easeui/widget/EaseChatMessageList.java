/*
 * Shows one conversation's messages in a ListView, oldest first, inside a pull-down layout that
 * only stops its own spinner. init stores the conversation and the optional custom row provider,
 * then refreshes and scrolls to the end; refresh and refreshSelectLast can be called again
 * whenever the conversation changes. The inner adapter picks a row for each message, asking the
 * provider first and falling back to picture, voice or text rows by message type, and each row
 * gets the click listener set through setItemClickListener.
 */
package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easemob.easeui.widget.chatrow.EaseChatRow;
import com.easemob.easeui.widget.chatrow.EaseChatRowImage;
import com.easemob.easeui.widget.chatrow.EaseChatRowTextExtension;
import com.easemob.easeui.widget.chatrow.EaseChatRowVoice;
import com.easemob.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest at the top. All of them are held in memory, so pulling
 * down loads nothing more.
 */
public class EaseChatMessageList extends RelativeLayout {
    private final ListView listView;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this, true);
        listView = findViewById(R.id.list);
        swipeRefreshLayout = findViewById(R.id.chat_swipe_layout);
        // Nothing is fetched on pull-down, so the spinner is turned off as soon as it starts.
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.setRefreshing(false));
        listView.setAdapter(adapter);
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows the conversation's messages as they are now. */
    public void refresh() {
        // Before init no conversation is set, and the list shows empty instead of failing.
        adapter.messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        adapter.notifyDataSetChanged();
    }

    /** Shows them and scrolls to the newest. */
    public void refreshSelectLast() {
        refresh();
        // With 12 messages, for example, this selects position 11, the newest, at the bottom.
        listView.setSelection(adapter.getCount() - 1);
    }

    private class MessageAdapter extends BaseAdapter {
        private List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so a message's id changes whenever messages are added above
            // it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            // The provider is asked first; a null answer, or no provider at all, leads to the
            // standard rows below.
            EaseChatRow row = customRowProvider == null ? null : customRowProvider.getCustomChatRow(message, position, this);
            if (row == null) {
                switch (message.getType()) {
                    case IMAGE:
                        row = new EaseChatRowImage(getContext(), message, position, this);
                        break;
                    case VOICE:
                        row = new EaseChatRowVoice(getContext(), message, position, this);
                        break;
                    // Any type other than picture or voice, text included, gets the text row.
                    default:
                        row = new EaseChatRowTextExtension(getContext(), message, position, this);
                        break;
                }
            }
            // A fresh row is built on every call, so its clicks reach whichever listener is set at
            // this moment.
            row.setUpView(itemClickListener);
            return row;
        }
    }

    public interface MessageListItemClickListener {
        /** True when the click was handled, so the row does not act on it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(EMMessage message);

        /** The avatar on a card message, with the IM user it shows. */
        void onCardAvatarClick(String cardUserId);

        void onCardHomeworkClick(EMMessage message);
    }
}
