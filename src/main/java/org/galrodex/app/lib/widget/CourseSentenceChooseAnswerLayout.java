/*
 * Builds a vertical list of answer buttons for one sentence question and judges a tap against the
 * expected answer. setData stores the options, the answer and the result callback, then calls
 * refreshUI, which rebuilds every button from scratch. onClick then recolors the buttons and
 * passes true or false to the callback. The buttons are kept in tvs so that a tap can reset all
 * the others. refreshUI reads options and onClick reads answer and consumer, so setData has to run
 * before either of them.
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

public class CourseSentenceChooseAnswerLayout extends LinearLayout implements View.OnClickListener {
    private ArrayList<String> options;
    private String            answer;
    private Consumer<Boolean> consumer;
    /**
     * Holds only the option buttons, not the Space gaps, in display order. It is cleared on each
     * rebuild, so a tap never touches views left over from an earlier question.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();

    public CourseSentenceChooseAnswerLayout(Context context) {
        super(context);
        init();
    }

    public CourseSentenceChooseAnswerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseSentenceChooseAnswerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CourseSentenceChooseAnswerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(ArrayList<String> options, String answer, Consumer<Boolean> consumer) {
        this.options = options;
        this.answer = answer;
        this.consumer = consumer;
        refreshUI();
    }


    /**
     * The trailing Space is removed only when a child exists, so an empty options list leaves no children.
     */
    public void refreshUI() {
        removeAllViews();
        tvs.clear();
        // Each option is 48dp tall and is followed by a 10dp gap. With three options the children
        // are button, gap, button, gap, button, gap, and the loop's final step then drops the last
        // gap.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 48));
        LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 10));

        for (String option : options) {
            TextView tv = new TextView(getContext());
            tv.setClickable(true);
            tv.setFocusable(true);
            // The tag keeps the raw option text that onClick compares with the answer, so the
            // shown text and the compared value are the same string.
            tv.setTag(option);
            tv.setText(option);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.mst_app_pure_write));
            tv.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_normal_item);
            tv.setOnClickListener(this);
            addView(tv, layoutParams);
            tvs.add(tv);
            addView(new Space(getContext()), spaceLayoutParams);
        }
        // 移除最后一个space
        if (getChildCount() > 0) {
            removeViewAt(getChildCount() - 1);
        }
    }

    /**
     * Taps are not locked after a choice: every tap on any button, including the same one again,
     * is judged and reported.
     */
    @Override public void onClick(View v) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            for (TextView view : tvs) {
                // Every other button goes back to the normal background, so after several taps
                // only the latest choice shows a right or error background.
                if (!view.equals(textView)) {
                    view.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_normal_item);
                }
            }
            // 选择正确显示正确背景，选择错误显示错误背景
            String strA = textView.getTag().toString().trim().toLowerCase();
            // Trimming and lowercasing both sides makes the match ignore surrounding spaces and
            // letter case.
            String strB = answer.trim().toLowerCase();
            if (strA.equals(strB)) {
                textView.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_right_item);
            } else {
                textView.setBackgroundResource(R.drawable.mst_app_view_bg_course_choose_error_item);
            }
            // The reported result uses the same comparison as the background, so " Yes" against
            // "yes" shows the right background and reports true.
            consumer.accept(strA.equals(strB));
        }
    }
}
