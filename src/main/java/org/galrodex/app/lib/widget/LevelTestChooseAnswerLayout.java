/*
 * Shows the answer choices of a level-test question as a vertical stack of tappable text buttons
 * and reports whether the tapped one is correct. setData clears the old buttons, stores the answer
 * and callback, and builds one 48dp button per option with 10dp gaps between them. onClick marks
 * the tapped button as selected and reports the result. A chosen button's look comes from its
 * selected state, through a color state list and a background drawable, rather than from swapping
 * resources.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import org.galrodex.app.lib.R;

public class LevelTestChooseAnswerLayout extends LinearLayout implements View.OnClickListener {
    private String answer;
    private Consumer<Boolean> consumer;

    public LevelTestChooseAnswerLayout(Context context) {
        super(context);
        init();
    }

    public LevelTestChooseAnswerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelTestChooseAnswerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LevelTestChooseAnswerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(ArrayList<String> options, String answer, Consumer<Boolean> consumer) {
        this.removeAllViews();
        this.answer = answer;
        this.consumer = consumer;
        // tvs is initialized with the object's fields, before init runs, so it is ready here even
        // though it is declared further down. It holds only the buttons, not the gaps.
        tvs.clear();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 48));
        LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 10));

        for (String option : options) {
            TextView tv = new TextView(getContext());
            tv.setClickable(true);
            tv.setFocusable(true);
            tv.setTag(option);
            tv.setText(option);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.mst_app_level_test_choose_item));
            tv.setBackgroundResource(R.drawable.mst_app_view_bg_level_test_choose_item);
            tv.setOnClickListener(this);
            addView(tv, layoutParams);
            tvs.add(tv);
            addView(new Space(getContext()), spaceLayoutParams);
        }
        // 移除最后一个space
        if (getChildCount() > 0) {
            this.removeViewAt(getChildCount() - 1);
        }
    }

    private ArrayList<TextView> tvs = new ArrayList<>();

    @Override
    public void onClick(View v) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // The tag is compared with the answer exactly, with no trimming or case change, so
            // "Yes" against "yes" counts as wrong.
            boolean isR = textView.getTag().equals(answer);

            // Only the tapped button is selected and the rest are deselected, so one choice shows
            // at a time. Every tap is reported, even a repeated tap on the same button.
            for (TextView tv : tvs) {
                tv.setSelected(tv.equals(textView));
            }
            consumer.accept(isR);
        }
    }
}
