package cn.com.garlevel.common.widget.fancycoverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import at.technikum.mti.fancycoverflow.FancyCoverFlow;

/**
 * Cover flow of courseware slides: a fling moves one slide on or back instead of spinning through
 * several.
 */
public class LLFancyCoverFlow extends FancyCoverFlow {

    public LLFancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Gallery's arrow keys move the selection by exactly one item, with its own animation.
        int keyCode = velocityX > 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return true;
    }
}
