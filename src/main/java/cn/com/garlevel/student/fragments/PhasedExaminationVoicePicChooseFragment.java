/*
 * Shows a picture, plays an audio clip and lets the learner pick an option from a RadioGroup.
 * onCreate reads the question from the arguments. initView wires the play button from the base
 * playViewInit so it replays question.voice_url. start fills the header, starts the countdown,
 * loads the image, plays the clip automatically and adds the options through addItem. A timeout
 * submits an empty answer marked wrong, and nextItem posts a PhaseExaminationTimeoutEvent naming
 * the question.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.data.VoicePlayListener;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 看图，听录音 选择答案
 */
public class PhasedExaminationVoicePicChooseFragment extends PhasedExaminationItemFragment {

    private SimpleDraweeView imavPic;

    private RadioGroup radioGroup;

    private PhasedExaminationQuestion question;

    /**
     * The key "question" must match the one onCreate reads back.
     */
    public static PhasedExaminationVoicePicChooseFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationVoicePicChooseFragment fragment = new PhasedExaminationVoicePicChooseFragment();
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
        // playViewInit has to run before the click listener is set, because btn_play is used right
        // after it.
        playViewInit(view);

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(new VoicePlayListener(question.voice_url));
            }
        });

        imavPic = $(view, R.id.imavPic);
        radioGroup = $(view, R.id.radioGroup);
    }

    @Override
    public void start() {
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();

        // An image-processing query for a 480-pixel-wide version is appended to the URL, so the
        // full-size picture is not loaded into the view.
        imavPic.setImageURI(question.imgUrl + "?imageView2/2/w/480");
        startAutomaticallyPlay(new VoicePlayListener(question.voice_url));
        // The options come from the question itself; how they are marked right is left to addItem
        // in the base class.
        addItem(radioGroup, question);
    }

    @Override
    protected void timeOut() {
        question.result = "";
        // setRight(false) makes a timed-out question count as wrong, and the empty result records
        // that nothing was chosen.
        question.setRight(false);
        submit(question);
    }

    @Override
    protected void nextItem() {
        super.nextItem();
        // The label joins a fixed picture-and-audio prefix with the question id.
        RxBus.post(new PhaseExaminationTimeoutEvent("看图 听录音 选择答案：" + question.questionId));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_voice_pic_choose;
    }
}
