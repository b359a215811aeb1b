package com.cyvabex.cloud.juscall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The call screen's error line, shown over the call until it is dismissed.
 */
public class CancelableTextView extends TextView {

    public CancelableTextView(Context context) {
        super(context);
    }

    public CancelableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
