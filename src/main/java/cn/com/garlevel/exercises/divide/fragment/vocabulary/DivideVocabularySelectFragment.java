/*
 * Shows a single-choice vocabulary question with a countdown. Options come from data.info; each is
 * converted to a string and listed through DivideExercisesSelectAdapter. Picking an option marks
 * it in the adapter, stores that option's text in data.result and posts a
 * DivideExercisesProgressEvent on RxBus. A hint line is shown or hidden depending on data.type.
 */
package cn.com.garlevel.exercises.divide.fragment.vocabulary;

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

/**
 * 词汇单选题
 */
public class DivideVocabularySelectFragment extends DivideExercisesBaseFragment implements DivideExercisesSelectAdapter.DivideExercisesSelectListener {
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_time;
    private TextView tv_vocabulary_question;
    private TextView tv_vocabulary_comment;
    private CommonListView clv_options;
    private DivideExercisesSelectAdapter adapter;
    /**
     * Option texts in display order; positions passed back by the adapter index into this list.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.fragment_divide_vocabulary_select;
    }


    @Override
    public void initView(View view) {
        //倒计时
        circleProgressbar = (DivideExercisesCircleProgressView) $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = (TextView) $(view, R.id.tv_time);
        tv_vocabulary_question = (TextView) $(view, R.id.tv_vocabulary_question);
        tv_vocabulary_comment = (TextView) $(view, R.id.tv_vocabulary_comment);

        clv_options = (CommonListView) $(view, R.id.clv_options);
        adapter = new DivideExercisesSelectAdapter(getContext(), this);
        clv_options.setAdapter(adapter);

        countdown_time = data.countDown;
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) countdownTime();

        tv_vocabulary_question.setText(data.question);

        // Only a List is read, and any other info leaves the options empty; each element goes
        // through String.valueOf, so a null element becomes the text null.
        if (data.info instanceof List) {
            for (Object object : ((List) data.info)) {
                datas.add(String.valueOf(object));
            }
        }


        // 按题型决定是否显示提示
        switch (data.type) {
            case 16:
            case 17:
                tv_vocabulary_comment.setVisibility(View.VISIBLE);
                tv_vocabulary_comment.setText(data.hint);
                break;
            case 18:
            case 19:
            case 20:
                tv_vocabulary_comment.setVisibility(View.GONE);
                break;
        }


        adapter.setDatas(datas);
    }

    //---------------------------------------
    //----------公有方法----------------
    //------------------------------------


    @Override
    public void countdownTime() {
        super.countdownTime();
        // Progress shows elapsed seconds: countDown 20 with 15 seconds left gives 5.
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    @Override
    public void onSelectCallBack(int position) {
        // The 10002 handler message is removed first so the countdown stops once an answer is
        // chosen.
        mHandler.removeMessages(10002);
        adapter.setSelectPosition(position);
        // The option text, not its index, becomes the answer.
        data.result = datas.get(position);
        RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
    }
}
