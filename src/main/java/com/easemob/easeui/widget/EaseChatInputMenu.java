package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.im.R;

/**
 * The chat's input: the primary menu (text, send, voice) and under it the extra items (picture...)
 * that its more button shows and hides.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EaseChatPrimaryMenu primaryMenu;
    private final LinearLayout extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_layout_chat_primary_menu, this, true);
        primaryMenu = findViewById(R.id.primaryMenu);
        extendMenu = new LinearLayout(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu);

        // Blank text is not sent; the field is emptied once the text is handed over.
        primaryMenu.sendButton.setOnClickListener(v -> {
            String text = primaryMenu.editText.getText().toString().trim();
            if (!text.isEmpty() && listener != null) {
                listener.onSendMessage(text);
                primaryMenu.editText.setText("");
            }
        });
        primaryMenu.voiceButton.setOnClickListener(v -> {
            boolean voice = primaryMenu.speakButton.getVisibility() != VISIBLE;
            primaryMenu.speakButton.setVisibility(voice ? VISIBLE : GONE);
            primaryMenu.editText.setVisibility(voice ? GONE : VISIBLE);
            primaryMenu.voiceButton.setText(voice ? R.string.ease_keyboard_mode : R.string.ease_voice_mode);
        });
        primaryMenu.speakButton.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        primaryMenu.moreButton.setOnClickListener(v -> extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Adds an item to the extra items; a tap hands its id to the listener.
     */
    public void registerExtendMenuItem(String name, final int itemId, final EaseChatExtendMenuItemClickListener itemListener) {
        Button item = new Button(getContext());
        item.setText(name);
        item.setOnClickListener(v -> itemListener.onClick(itemId, v));
        extendMenu.addView(item);
    }

    /** For chats where voice messages don't fit (from a video call). */
    public void setGoneVoiceBtn() {
        primaryMenu.voiceButton.setVisibility(GONE);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }
}
