package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A rating of one to five stars in the student's screens (see setShowStarNum).
 */
public class CustomStarView extends com.ll.activity.view.CustomStarView {

    public CustomStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
