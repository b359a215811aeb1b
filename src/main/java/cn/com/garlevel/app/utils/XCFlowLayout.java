package cn.com.garlevel.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.garlevel.weike.widget.FlowLayout;

/**
 * Lays out the character tags in rows, wrapping like text.
 */
public class XCFlowLayout extends FlowLayout {

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
