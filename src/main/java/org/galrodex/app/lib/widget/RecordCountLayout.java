package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * How often a sentence was recorded at each of the four score levels, lowest first.
 */
public class RecordCountLayout extends LinearLayout {
    private static final String[] LEVELS = {"<60", "60+", "76+", "86+"};

    public RecordCountLayout(Context context) {
        this(context, null);
    }

    public RecordCountLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LEVELS.length; i++) {
            addView(new TextView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCount(0, 0, 0, 0);
    }

    public void setCount(int levelOne, int levelTwo, int levelThree, int levelFour) {
        int[] counts = {levelOne, levelTwo, levelThree, levelFour};
        for (int i = 0; i < counts.length; i++) {
            ((TextView) getChildAt(i)).setText(LEVELS[i] + " ×" + counts[i]);
        }
    }
}
