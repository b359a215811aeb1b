package cn.com.garlevel.common.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * A chronometer that counts down to its base time (from Android 7; before, it counts up).
 */
public class Anticlockwise extends Chronometer {

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setCountDown(true);
        }
    }
}
