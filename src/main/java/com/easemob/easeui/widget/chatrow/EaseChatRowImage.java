/*
 * Shows a picture message from the image's local file, loaded through Glide, with a progress bar
 * while the message is still in progress. Send-status changes refresh the whole list, and a tap on
 * the picture does nothing in the row itself.
 */
package com.easemob.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.im.R;

import java.io.File;

/**
 * A picture message.
 */
public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_received_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        Glide.with(context).load(new File(((EMImageMessageBody) message.getBody()).getLocalUrl())).into(imageView);
        if (progressBar != null) {
            // The spinner reflects the status at bind time only; later changes arrive through
            // onUpdateView.
            progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onUpdateView() {
        // Rebinding the whole list rebuilds this row with the new status.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
