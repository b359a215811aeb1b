package com.cyvabex.cloud.juscall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A round button of the call screen's menu (mute, speaker, camera, answer, end), with its word on it.
 */
public class CircleButton extends Button {

    public CircleButton(Context context) {
        super(context);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
