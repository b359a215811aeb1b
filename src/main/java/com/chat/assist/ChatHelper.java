package com.chat.assist;

import android.app.Activity;

import com.easemob.easeui.controller.EaseUI;

/**
 * The chat part's entry for the main screens: they register while they live so the chat UI knows
 * the app is in front.
 */
public class ChatHelper {
    private static ChatHelper instance;

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        EaseUI.getInstance().pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        EaseUI.getInstance().popActivity(activity);
    }
}
