package com.ll.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the old layouts.
 */
public class CommonImageView extends AppCompatImageView {

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
