/*
 * Shows how many recordings fell into each score level. The scale labels are set once in the
 * constructor, and setCount replaces the counts.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import org.galrodex.app.lib.databinding.MstAppLayoutRecordCountBinding;

/**
 * How often a sentence was recorded at each of the four score levels (below 60, 60-75, 76-85, 86
 * and more), on a scale marked 0, 60, 76, 86, 100.
 */
public class RecordCountLayout extends FrameLayout {
    private final MstAppLayoutRecordCountBinding vb;

    public RecordCountLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = MstAppLayoutRecordCountBinding.inflate(LayoutInflater.from(context), this, true);
        vb.tvScore1.setText("0");
        vb.tvScore2.setText("60");
        vb.tvScore3.setText("76");
        vb.tvScore4.setText("86");
        vb.tvScore5.setText("100");
        // Every level shows 0 until setCount is called.
        setCount(0, 0, 0, 0);
    }

    /**
     * Arguments go from the lowest level to the highest; each count is shown as its plain number.
     */
    public void setCount(int levelOne, int levelTwo, int levelThree, int levelFour) {
        vb.tvLevel1.setText(String.valueOf(levelOne));
        vb.tvLevel2.setText(String.valueOf(levelTwo));
        vb.tvLevel3.setText(String.valueOf(levelThree));
        vb.tvLevel4.setText(String.valueOf(levelFour));
    }
}
