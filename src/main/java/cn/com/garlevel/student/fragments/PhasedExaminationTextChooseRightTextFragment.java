/*
 * Presents one question as a text with choices in a radio group, built on the shared item-fragment
 * base. newInstance stores the question as a Parcelable argument and onCreate reads it back.
 * initView binds the views, and start fills in the header, text and choices and starts the
 * countdown, so start needs both the argument and the views. On timeout the answer is cleared,
 * marked wrong and submitted; moving on posts an event naming the question id.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

public class PhasedExaminationTextChooseRightTextFragment extends PhasedExaminationItemFragment {
    private TextView tvText;
    private RadioGroup radioGroup;

    private PhasedExaminationQuestion question;

    public static PhasedExaminationTextChooseRightTextFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationTextChooseRightTextFragment fragment = new PhasedExaminationTextChooseRightTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // start reads this field, so the fragment has to be created through newInstance.
            question = getArguments().getParcelable("question");
        }
    }

    @Override
    public void initView(View contentView) {
        defaultViewInit(contentView);

        tvText = $(contentView, R.id.tvText);
        radioGroup = $(contentView, R.id.radioGroup);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_text_choose_right_text;
    }

    @Override
    public void start() {
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();
        tvText.setText(question.text);
        // The base class's addItem builds the choices for this question into radioGroup.
        addItem(radioGroup, question);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    protected void timeOut() {
        //统统判为错误
        question.result = "";
        question.setRight(false);
        submit(question);
    }

    @Override
    protected void nextItem() {
        super.nextItem();
        // The event text is a fixed label followed by the question id.
        RxBus.post(new PhaseExaminationTimeoutEvent("文本中选择正确的答案："+question.questionId));

    }
}
