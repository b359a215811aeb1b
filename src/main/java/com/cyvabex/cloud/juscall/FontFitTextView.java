/*
 * Shrinks the text size one pixel at a time during measurement until the text's width fits inside
 * the padding, stopping at 8 px.
 */
package com.cyvabex.cloud.juscall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text (the peer's name) whose font shrinks until the text fits the view's width.
 */
public class FontFitTextView extends TextView {

    public FontFitTextView(Context context) {
        super(context);
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            // The size is only ever lowered here, so a later wider space does not grow it back; a
            // width of zero or less skips the loop.
            while (getTextSize() > 8 && getPaint().measureText(getText().toString()) > width) {
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getTextSize() - 1);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
