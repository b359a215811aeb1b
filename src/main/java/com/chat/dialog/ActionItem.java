package com.chat.dialog;

import android.graphics.drawable.Drawable;

/**
 * One action of a DlgContentView: the id its doClick gets, the title shown, an optional icon.
 */
public class ActionItem {
    public final int actionId;
    public final String title;
    public final Drawable icon;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
