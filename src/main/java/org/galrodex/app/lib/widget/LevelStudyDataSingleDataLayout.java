/*
 * Shows a single statistic as a number with a unit and a tip line, using three text views from an
 * inflated layout. setData writes the values, and one of its overloads also colors the number. In
 * the layout editor a random number is filled in so the preview is not empty.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

import org.galrodex.app.lib.R;

public class LevelStudyDataSingleDataLayout extends FrameLayout {

    private TextView tvNum;
    private TextView tvTip;
    private TextView tvUnit;

    public LevelStudyDataSingleDataLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public LevelStudyDataSingleDataLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelStudyDataSingleDataLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LevelStudyDataSingleDataLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        initView();
        if (isInEditMode()) {
            // nextInt(999999) gives a value from 0 to 999998. This runs only in edit mode, so on a
            // real screen tvNum shows only the layout's own text until setData is called.
            tvNum.setText(String.valueOf(new Random().nextInt(999999)));
        }

    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mst_app_layout_level_study_data_single_data, this);
        tvNum = view.findViewById(R.id.tvNum);
        tvUnit = view.findViewById(R.id.tvUnit);
        tvTip = view.findViewById(R.id.tvTip);
    }

    /**
     * Leaves the number's color as it already is, which is either the layout's color or the color
     * from an earlier call to the colored overload. For example, setData(120, unit, tip) shows
     * "120".
     */
    public void setData(int num, String unit, String tip) {
        tvNum.setText(String.valueOf(num));
        tvUnit.setText(unit);
        tvTip.setText(tip);
    }


    public void setData(int num, String unit, String tip,@ColorInt int color) {
        tvNum.setText(String.valueOf(num));
        tvNum.setTextColor(color);
        tvUnit.setText(unit);
        tvTip.setText(tip);
    }
}
