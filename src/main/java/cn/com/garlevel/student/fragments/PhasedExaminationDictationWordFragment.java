/*
 * A dictation question page: newInstance puts the question into the arguments as a Parcelable,
 * onCreate reads it back, and it drives the views set up in initView. start() fills the header,
 * starts the countdown, plays the voice once and opens the keyboard, and the play button replays
 * the voice. On timeout the answer is cleared and submitted, and moving on posts a
 * PhaseExaminationTimeoutEvent on RxBus.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.data.VoicePlayListener;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

/**
 * Question page where the student hears a word (played once on start, again on the play button)
 * and types it.
 */
public class PhasedExaminationDictationWordFragment extends PhasedExaminationItemFragment {

    private TextView tvText;
    private EditText etInput;

    /**
     * Null until onCreate reads it from the arguments. Every later method reads it without a
     * check, so the fragment has to be built through newInstance.
     */
    private PhasedExaminationQuestion question;

    public static PhasedExaminationDictationWordFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationDictationWordFragment fragment = new PhasedExaminationDictationWordFragment();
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
    public void initView(View view) {
        defaultViewInit(view);
        playViewInit(view);
        // Each tap builds a fresh listener for the same voice_url.
        btn_play.setOnClickListener(v -> playVoice(new VoicePlayListener(question.voice_url)));
        tvText = $(view, R.id.tvText);
        etInput = $(view, R.id.et_input);
        inputResultViewInit(view, question);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_dictation_word;
    }

    @Override
    public void start() {
        // The header is filled before the countdown starts. After that the word's text is shown,
        // the voice plays, and the keyboard opens on the input field.
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();
        tvText.setText(question.text);
        startAutomaticallyPlay(new VoicePlayListener(question.voice_url));
        showSoftInput(etInput);
    }

    @Override
    protected void timeOut() {
        // The typed text is not read here. The result is set to an empty string before submit,
        // whatever the student entered.
        question.result = "";
        submit(question);
    }

    @Override
    protected void nextItem() {
        super.nextItem();
        // Posted after the base class has moved on. The event carries a fixed label followed by
        // this question's id.
        RxBus.post(new PhaseExaminationTimeoutEvent("听单词 输入单词：" + question.questionId));
    }
}
