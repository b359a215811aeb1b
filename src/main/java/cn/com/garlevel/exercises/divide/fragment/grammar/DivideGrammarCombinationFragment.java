/*
 * Runs a timed word-ordering exercise. Each string in data.info becomes an option chip in
 * fl_options and a blank placeholder in fl_fill. Tapping an option disables it and appends a copy
 * to fl_content and to answers. Tapping a copy removes it and re-enables the option. The answers
 * list is kept in the same order as the children of fl_content. When every option has been placed,
 * pending mHandler messages with code 10002 are removed and the answers list is posted as the
 * result over RxBus. countdownTime refreshes the ring and the seconds label on each call.
 */
package cn.com.garlevel.exercises.divide.fragment.grammar;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;
import cn.com.garlevel.exercises.widget.DivideFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DivideGrammarCombinationFragment extends DivideExercisesBaseFragment {

    private TextView tv_time; // 剩余时间
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_grammar_question; // 问题
    private DivideFlowLayout fl_fill;
    private DivideFlowLayout fl_content;
    private DivideFlowLayout fl_options;

    /**
     * Option words in data.info order; a word's index here is also the tag on its chips.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * Words in the order they were placed; index i matches child i of fl_content.
     */
    private List<String> answers = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.fragment_divide_grammar_combination;
    }

    @Override
    public void initView(View view) {
        // The ring runs from 0 up to data.countDown and shows time used, not time left.
        circleProgressbar = $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = $(view, R.id.tv_time);
        tv_grammar_question = $(view, R.id.tv_grammar_question);
        fl_fill = $(view, R.id.fl_fill);
        fl_content = $(view, R.id.fl_content);
        fl_options = $(view, R.id.fl_options);

        // The countdown starts at the full time; countdownTime later draws progress as
        // data.countDown minus this value.
        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        // The countdown is only started here when the inherited first_flag is true.
        if (first_flag) {
            countdownTime();
        }

        tv_grammar_question.setText(data.question);

        // If info is not a List, datas stays empty, so no blanks or options are built and nothing
        // can be submitted; null elements become the string "null".
        if (data.info instanceof List) {
            for (Object object : (List<Object>) data.info) {
                datas.add(String.valueOf(object));
            }
        }

        // One blank placeholder is added per option, so the empty answer row shows as many slots
        // as there are words.
        for (int i = 0; i < datas.size(); i++) {
            // 空
            fl_fill.addView(createFill());

            // 选项
            fl_options.addView(createWord(datas.get(i), String.valueOf(i), new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The first pick swaps the placeholder row for the row of placed words.
                    fl_fill.setVisibility(View.GONE);
                    fl_content.setVisibility(View.VISIBLE);

                    // v is the LinearLayout built by createWord; its only child, the TextView,
                    // holds the word and the tag.
                    final LinearLayout layout = (LinearLayout) v;
                    // Disabling the chip stops the same option from being placed twice while its
                    // copy is in the answer row.
                    layout.setBackgroundResource(R.mipmap.leveltest_button_bg_default_gray);
                    layout.setEnabled(false);
                    final TextView word = (TextView) layout.getChildAt(0);

                    if (word != null) {
                        // INVISIBLE rather than GONE keeps the chip's space, so the remaining
                        // options do not reflow.
                        word.setVisibility(View.INVISIBLE);
                        answers.add(word.getText().toString());
                        // The copy keeps the option's index tag and restores this exact chip when
                        // it is tapped.
                        fl_content.addView(createWord(word.getText().toString(), String.valueOf(word.getTag()), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The index must be read before removeView, because afterwards the
                                // view is no longer a child.
                                int index = fl_content.indexOfChild(v);
                                fl_content.removeView(v);
                                layout.setBackgroundResource(R.mipmap.leveltest_button_bg_default);
                                layout.setEnabled(true);
                                word.setVisibility(View.VISIBLE);
                                // Once the last placed word is removed, the blank placeholders are
                                // shown again.
                                if (fl_content.getChildCount() <= 0) {
                                    fl_fill.setVisibility(View.VISIBLE);
                                    fl_content.setVisibility(View.GONE);
                                }
                                // This removes the entry at the same position as the removed
                                // view, so with duplicate words the order stays as shown.
                                answers.remove(index);
                            }
                        }));

                        // 所有选项都已选择，提交答案
                        if (answers.size() == datas.size()) {
                            // The exercise submits only when the counts match: with 4 options, the
                            // fourth pick posts the result.
                            mHandler.removeMessages(10002);
                            data.result = answers;
                            RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
                        }
                    }
                }
            }));
        }
    }

    /**
     * countdown_time is read after super.countdownTime(); with countDown 60 and countdown_time 45
     * the ring shows 15 of 60.
     */
    @Override
    public void countdownTime() {
        super.countdownTime();
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    /**
     * A blank slot for the empty answer row, using the same gray background as a used option chip.
     */
    private ImageView createFill() {
        ImageView fill = new ImageView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(getContext(), 40), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(getContext(), 48), View.MeasureSpec.EXACTLY));
        fill.setLayoutParams(layoutParams);
        fill.setBackgroundDrawable(getResources().getDrawable(R.mipmap.leveltest_button_bg_default_gray));
        return fill;
    }

    /**
     * Builds a tappable chip: a vertical LinearLayout holding one centered white TextView with 10
     * dp side margins. The tag is set on the TextView, not the layout, which is why the click
     * handlers reach it through getChildAt(0).
     */
    public LinearLayout createWord(String word, String tag, View.OnClickListener clickListener) {
        LinearLayout layout = new LinearLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                View.MeasureSpec.makeMeasureSpec(ScreenUtils.dp2px(getContext(), 48),
                        View.MeasureSpec.EXACTLY));
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setOnClickListener(clickListener);
        layout.setBackgroundResource(R.mipmap.leveltest_button_bg_default);

        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = ScreenUtils.dp2px(getContext(), 10);
        textViewLayoutParams.setMargins(margin, 0, margin, 0);
        textView.setLayoutParams(textViewLayoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText(word);
        // 32 px is converted to dp, and setTextSize reads the resulting number as sp.
        textView.setTextSize(ScreenUtils.px2dip(getContext(), 32.0F));
        textView.setTag(tag);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        layout.addView(textView);

        return layout;
    }
}
