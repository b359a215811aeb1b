/*
 * Shows one calendar cell: a text label over a background view, both found in an inflated layout.
 * setText fills the label and picks its weight and color from two flags, and showBg toggles the
 * background, turning the label white when it is shown. setText hides the background first, so a
 * caller that wants a highlighted cell calls showBg(true) after setText.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.galrodex.app.lib.R;

public class CalItemLayout extends FrameLayout {
    private View       vBg;
    private TextView   tvText;

    public CalItemLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public CalItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.mst_app_layout_cal_item, this);
        vBg = v.findViewById(R.id.vBg);
        tvText = v.findViewById(R.id.tvText);

    }

    /**
     * Clears any earlier highlight, then styles by flag: isKaoshi gives bold text, blue when
     * isJiehun is also true and black otherwise. Without isKaoshi the text goes back to normal
     * weight in gray, and isJiehun has no effect.
     */
    public void setText(String str, boolean isKaoshi, boolean isJiehun) {
        showBg(false);
        tvText.setText(str);
        if (isKaoshi) {
            tvText.setTypeface(tvText.getTypeface(), Typeface.BOLD);
            tvText.setTextColor(isJiehun ? ContextCompat.getColor(getContext(), R.color.ll_public_new_blue) : ContextCompat.getColor(getContext(), R.color.mst_app_pure_black));
        } else {
            tvText.setTypeface(Typeface.create(tvText.getTypeface(), Typeface.NORMAL));
            tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_text_gray_999));
        }

    }

    /**
     * Hiding uses GONE, so the background takes no space. Hiding also leaves the white text color
     * in place, so only a later setText brings back the flag-based color.
     */
    public void showBg(boolean bg){
        vBg.setVisibility(bg ?   VISIBLE : GONE);
        if (bg){
            tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
        }
    }


}
