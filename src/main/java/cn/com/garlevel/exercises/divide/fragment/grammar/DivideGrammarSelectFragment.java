/*
 * Runs a timed single-choice exercise. Strings from data.info go into datas and are shown in a
 * list through DivideExercisesSelectAdapter. The fragment itself is the adapter's selection
 * listener. When an option is chosen, onSelectCallBack removes pending mHandler messages with code
 * 10002, marks the row, and posts the chosen string as the result over RxBus. The question type
 * decides whether the hint line is shown.
 */
package cn.com.garlevel.exercises.divide.fragment.grammar;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.adapter.DivideExercisesSelectAdapter;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

import java.util.ArrayList;
import java.util.List;

public class DivideGrammarSelectFragment extends DivideExercisesBaseFragment implements DivideExercisesSelectAdapter.DivideExercisesSelectListener {

    private TextView tv_time; // 剩余时间
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_grammar_question; // 问题
    private TextView tv_grammar_prompt; // 提示
    private CommonListView clv_options;

    /**
     * The same list is handed to the adapter, so a position reported by the adapter indexes
     * straight into it.
     */
    private List<String> datas = new ArrayList<>();
    private DivideExercisesSelectAdapter adapter;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_grammar_select;
    }

    @Override
    public void initView(View view) {
        circleProgressbar = $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = $(view, R.id.tv_time);
        tv_grammar_question = $(view, R.id.tv_grammar_question);
        tv_grammar_prompt = $(view, R.id.tv_grammar_prompt);
        clv_options = $(view, R.id.clv_options);

        // Passing this makes onSelectCallBack the adapter's way of reporting a chosen row.
        adapter = new DivideExercisesSelectAdapter(getContext(), this);
        clv_options.setAdapter(adapter);

        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) {
            countdownTime();
        }

        // Type 25 shows the hint, while 23 and 26 hide it. Any other type leaves the prompt as the
        // layout defines it.
        switch (data.type) {
            case 23:
                tv_grammar_prompt.setVisibility(View.GONE);
                break;
            case 25:
                tv_grammar_prompt.setText(data.hint);
                tv_grammar_prompt.setVisibility(View.VISIBLE);
                break;
            case 26:
                tv_grammar_prompt.setVisibility(View.GONE);
                break;
        }
        tv_grammar_question.setText(data.question);

        // A non-List info leaves datas empty, so the adapter gets an empty list and there is
        // nothing to select.
        if (data.info instanceof List) {
            for (Object object : (List<Object>) data.info) {
                datas.add(String.valueOf(object));
            }
        }

        // Called after datas is filled, so the adapter receives the complete option list.
        adapter.setDatas(datas);
    }

    @Override
    public void countdownTime() {
        super.countdownTime();
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    /**
     * position must be a valid index into datas; for example, position 2 posts the third option's
     * string as data.result.
     */
    @Override
    public void onSelectCallBack(int position) {
        mHandler.removeMessages(10002);
        adapter.setSelectPosition(position);
        data.result = datas.get(position);
        RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
    }
}
