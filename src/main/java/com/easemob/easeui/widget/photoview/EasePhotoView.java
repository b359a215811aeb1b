/*
 * A plain ImageView holding the big-picture screen's picture; it adds no behaviour to its parent
 * class.
 */
package com.easemob.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of the big-picture screen.
 */
public class EasePhotoView extends ImageView {

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
