/*
 * Adds a single TextView to the row in its constructor and aligns it to the row's right end,
 * vertically centred. Callers set the value through getRightTV.
 */
package com.ll.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row whose value shows at its right end.
 */
public class CustomProfileView extends LinearLayout {
    private final TextView rightTV;

    public CustomProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightTV = new TextView(context);
        addView(rightTV);
    }

    public TextView getRightTV() {
        return rightTV;
    }
}
