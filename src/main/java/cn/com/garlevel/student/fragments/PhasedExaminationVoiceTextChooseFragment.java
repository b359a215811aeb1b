/*
 * Presents a text with an audio clip and a set of answer options in a RadioGroup. The question is
 * read from the fragment arguments in onCreate. initView sets up the base header and player views
 * and makes the play button replay question.voice_url. start shows the header values, starts the
 * countdown, sets the text, plays the clip automatically and builds the options with addItem.
 * Timing out submits an empty, wrong answer, and nextItem posts a PhaseExaminationTimeoutEvent
 * naming this question type and id.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.data.VoicePlayListener;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

/**
 * 看文字，听录音 选择答案
 */
public class PhasedExaminationVoiceTextChooseFragment extends PhasedExaminationItemFragment {

    private TextView tvText;

    private RadioGroup radioGroup;

    private PhasedExaminationQuestion question;

    /**
     * The argument key here is the same "question" key that onCreate reads.
     */
    public static PhasedExaminationVoiceTextChooseFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationVoiceTextChooseFragment fragment = new PhasedExaminationVoiceTextChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, question remains null, and both initView's play listener and
            // start() dereference it.
            question = getArguments().getParcelable("question");
        }
    }

    @Override
    public void initView(View view) {
        defaultViewInit(view);
        // btn_play exists only after playViewInit, so the listener has to be attached after this
        // call.
        playViewInit(view);

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(new VoicePlayListener(question.voice_url));
            }
        });

        tvText = $(view, R.id.tvText);
        radioGroup = $(view, R.id.radioGroup);
    }

    @Override
    public void start() {
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();

        tvText.setText(question.text);
        // Each playback gets a new VoicePlayListener for the same URL, both for the automatic play
        // here and for each manual tap.
        startAutomaticallyPlay(new VoicePlayListener(question.voice_url));
        addItem(radioGroup, question);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    protected void timeOut() {
        question.result = "";
        // The empty result plus setRight(false) records the timed-out question as unanswered and
        // wrong before it is submitted.
        question.setRight(false);
        submit(question);
    }

    @Override
    protected void nextItem() {
        super.nextItem();
        // The label joins a fixed text-and-audio prefix with the question id.
        RxBus.post(new PhaseExaminationTimeoutEvent("看文字 听录音 选择答案：" + question.questionId));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_voice_text_choose;
    }
}
