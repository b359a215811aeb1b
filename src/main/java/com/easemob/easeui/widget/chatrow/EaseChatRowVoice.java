/*
 * Shows a voice message as its length followed by a double quote, for example 7", and plays the
 * local audio file on tap with a new MediaPlayer each time. The progress bar is always hidden, and
 * send-status changes refresh the whole list.
 */
package com.easemob.easeui.widget.chatrow;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garlevel.common.utils.ToastAlone;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.im.R;

import java.io.IOException;

/**
 * A voice message: its length; a tap plays it.
 */
public class EaseChatRowVoice extends EaseChatRow {
    private TextView lengthView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_received_voice, this);
    }

    @Override
    protected void onFindViewById() {
        lengthView = findViewById(R.id.tv_length);
    }

    @Override
    protected void onSetUpView() {
        lengthView.setText(((EMVoiceMessageBody) message.getBody()).getLength() + "\"");
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
            // The player releases itself when playback ends, so no reference to it has to be kept.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            // If the file cannot be opened or prepared, the player is released at once and a short
            // toast tells the user.
            player.release();
            ToastAlone.showShort(R.string.ease_voice_play_failed);
        }
    }
}
