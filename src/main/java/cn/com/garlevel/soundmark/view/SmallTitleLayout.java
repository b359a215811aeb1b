package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;

/**
 * The small title row of a soundmark card: common's row, which can also show a failed scoring as 0.
 */
public class SmallTitleLayout extends SubjectSmallTitleLayout {

    public SmallTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A recording that could not be scored. */
    public void zeroScore() {
        setScore(0, ColorType.RED);
    }
}
