package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.im.R;

/**
 * The input row of the chat: text field, send, voice mode with its press-to-speak button, and the
 * button that shows the extra items. EaseChatInputMenu wires it up.
 */
public class EaseChatPrimaryMenu extends LinearLayout {
    final EditText editText;
    final Button sendButton;
    final Button voiceButton;
    final Button speakButton;
    final Button moreButton;

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this, true);
        editText = findViewById(R.id.et_sendmessage);
        sendButton = findViewById(R.id.btn_send);
        voiceButton = findViewById(R.id.btn_set_mode_voice);
        speakButton = findViewById(R.id.btn_press_to_speak);
        moreButton = findViewById(R.id.btn_more);
    }
}
