package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.garlevel.common.widget.custom.CustomGridView;

/**
 * A grid that takes the height of all its rows, for use inside a scrolling screen.
 */
public class EaseExpandGridView extends CustomGridView {

    public EaseExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
