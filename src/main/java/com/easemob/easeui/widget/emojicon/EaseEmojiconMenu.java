package com.easemob.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The area of emoticons under the chat input; the app ships no emoticon set, so it stays empty.
 */
public class EaseEmojiconMenu extends LinearLayout {

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
