package com.easemob.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.im.R;

/**
 * Helpers for showing messages outside the chat screen.
 */
public class EaseCommonUtils {

    /**
     * The one-line summary of a message for the conversation list: the text of a text message, a
     * placeholder for a picture or voice message.
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case IMAGE:
                return context.getString(R.string.ease_picture);
            case VOICE:
                return context.getString(R.string.ease_voice);
            default:
                return ((EMTextMessageBody) message.getBody()).getMessage();
        }
    }
}
