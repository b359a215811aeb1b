/*
 * Presents one question as a text with a free-text input field, built on the shared item-fragment
 * base. The question travels as a Parcelable argument from newInstance to onCreate, which runs
 * before initView, so the question is ready when initView passes it to the base class's
 * input-result setup. start fills the header and text, starts the countdown and raises the soft
 * keyboard for the field. On timeout an empty answer is submitted, and moving on posts an event
 * naming the question id.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

public class PhasedExaminationTextInputTextFragment extends PhasedExaminationItemFragment {

    private TextView tvText;
    private EditText et_input;

    private PhasedExaminationQuestion question;

    public static PhasedExaminationTextInputTextFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationTextInputTextFragment fragment = new PhasedExaminationTextInputTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            question = getArguments().getParcelable("question");
        }
    }

    @Override
    public void initView(View contentView) {
        defaultViewInit(contentView);
        tvText = $(contentView, R.id.tvText);
        et_input = $(contentView, R.id.et_input);

        // Needs question already set, which onCreate provides when the fragment comes from
        // newInstance.
        inputResultViewInit(contentView, question);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_text_input_text;
    }


    @Override
    public void start() {
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();
        tvText.setText(question.text);
        showSoftInput(et_input);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    protected void timeOut() {
        question.result = "";
        // Unlike the choice variant, this makes no setRight call; the empty result is submitted as
        // it stands.
        submit(question);
    }

    @Override
    protected void nextItem() {
        super.nextItem();
        // The event text is a fixed label followed by the question id.
        RxBus.post(new PhaseExaminationTimeoutEvent("看文本 输入文本答案："+question.questionId));
    }
}
