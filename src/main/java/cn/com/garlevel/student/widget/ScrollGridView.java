package cn.com.garlevel.student.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.garlevel.common.widget.custom.CustomGridView;

/**
 * A GridView as tall as all its rows, for use inside a scrolling page.
 */
public class ScrollGridView extends CustomGridView {

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
