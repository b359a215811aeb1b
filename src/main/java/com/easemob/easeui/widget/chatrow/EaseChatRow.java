/*
 * Base of the chat list's rows. The constructor calls onInflatView so the subclass inflates its
 * layout, then looks up the shared views, any of which may be missing from that layout, and calls
 * onFindViewById for the subclass's own views. setUpView then fills the shared parts from the
 * message and the one before it in the adapter, wires the avatar and bubble clicks, and ends with
 * onSetUpView. setMessageSendCallback makes the end of sending, on success or error, call
 * onUpdateView on the UI thread.
 */
package com.easemob.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.user.UserManager;

import com.easemob.easeui.widget.EaseChatMessageList.MessageListItemClickListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.im.R;

import java.util.Date;

/**
 * One message of the chat list. The base shows the time (when it is the first message or 5
 * minutes after the one before), the avatar and nickname the sender put on the message, whether a
 * sent one was read, and routes clicks; subclasses inflate and fill the bubble.
 */
public abstract class EaseChatRow extends LinearLayout {
    /**
     * Five minutes in milliseconds: 300000.
     */
    private static final long TIME_GAP_MS = 5 * 60 * 1000;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final EMMessage message;
    protected final int position;
    protected final BaseAdapter adapter;

    protected TextView timestamp;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    /** On a sent message: shown once the receiver has read it. */
    protected View ackedView;
    /** The IM user the avatar stands for. */
    protected String messageUserName;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        // The subclass hooks run from this constructor, before the subclass's own field
        // initializers, so they can rely only on the fields declared here.
        onInflatView();
        timestamp = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.civ_userhead);
        usernickView = findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        onFindViewById();
    }

    /** Fills the row and routes its clicks to the listener. */
    public void setUpView(MessageListItemClickListener listener) {
        itemClickListener = listener;
        messageUserName = message.getFrom();
        // The previous message comes from the adapter, so the gap is measured against the row
        // above this one in the list.
        EMMessage previous = position == 0 ? null : (EMMessage) adapter.getItem(position - 1);
        if (timestamp != null) {
            timestamp.setText(DateUtil.getTimestampString(new Date(message.getMsgTime())));
            // Example: messages at 10:00 and 10:04 show the time only on the first; a third at
            // 10:10 shows it again, being 6 minutes after 10:04. Exactly 5 minutes apart still
            // hides it, since the gap must be greater.
            timestamp.setVisibility(previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP_MS ? VISIBLE : GONE);
        }
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        if (userAvatarView != null) {
            BitmapUtils.loadPeople(context, userAvatarView,
                    sent ? UserManager.getLoginAccount().avatarOri : message.getStringAttribute("AvatarOri", ""));
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message);
                }
            });
        }
        if (ackedView != null) {
            ackedView.setVisibility(sent && message.isAcked() ? VISIBLE : GONE);
        }
        if (usernickView != null) {
            // A received message with no NickName attribute shows the sender's IM id.
            usernickView.setText(sent ? UserManager.getNickName() : message.getStringAttribute("NickName", message.getFrom()));
        }
        // Layouts without a bubble view make the whole row clickable.
        View bubble = bubbleLayout != null ? bubbleLayout : this;
        bubble.setOnClickListener(v -> {
            // The row's own action runs only when no listener is set or the listener returns
            // false.
            if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                onBubbleClick();
            }
        });
        bubble.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onBubbleLongClick(message);
            }
            // Returning true consumes the long press, so it does not also count as a click.
            return true;
        });
        onSetUpView();
    }

    /** Updates the row when the message's sending ends. */
    protected void setMessageSendCallback() {
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView();
            }

            @Override
            public void onError(int code, String error) {
                updateView();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView() {
        // Runs only when the row was created with an Activity context; otherwise the update is
        // skipped.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(this::onUpdateView);
        }
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
