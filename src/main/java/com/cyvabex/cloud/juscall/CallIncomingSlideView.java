package com.cyvabex.cloud.juscall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the incoming-call panel: answer and decline buttons over the slide track.
 */
public class CallIncomingSlideView extends RelativeLayout {

    public CallIncomingSlideView(Context context) {
        super(context);
    }

    public CallIncomingSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
