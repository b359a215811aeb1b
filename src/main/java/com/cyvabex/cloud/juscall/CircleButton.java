package com.cyvabex.cloud.juscall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A round button of the call screen's menu (mute, speaker, camera, answer, end).
 */
public class CircleButton extends ImageButton {

    public CircleButton(Context context) {
        super(context);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
