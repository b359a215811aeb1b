/*
 * Sentence dictation page: it plays the question's voice clip, shows its text and takes a typed
 * answer, under the countdown and submission handling of PhasedExaminationItemFragment.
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
 * 句子听写
 */

public class PhasedExaminationMoreWordFragment extends PhasedExaminationItemFragment {

  /**
   * Read from the "question" parcelable argument. It stays null if no arguments were set.
   */
  private PhasedExaminationQuestion question;
  private EditText et_input;
  private TextView tvText;

  public PhasedExaminationMoreWordFragment() {
  }

  public static PhasedExaminationMoreWordFragment newInstance(
      PhasedExaminationQuestion question) {
    Bundle args = new Bundle();
    args.putParcelable("question", question);
    PhasedExaminationMoreWordFragment fragment = new PhasedExaminationMoreWordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      question = getArguments().getParcelable("question");
    }
  }

  @Override public void initView(View view) {
    defaultViewInit(view);
    playViewInit(view);
    // The play button replays the same voice_url that start() plays automatically.
    btn_play.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        playVoice(new VoicePlayListener(question.voice_url));
      }
    });
    tvText = $(view, R.id.tvText);
    et_input = $(view, R.id.et_input);
    inputResultViewInit(view, question);
  }

  /**
   * Fills in the header with the title, score and time, starts the countdown, plays the clip,
   * shows the text and opens the keyboard on the input field.
   */
  @Override public void start() {
    setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
    startCountDown();
    startAutomaticallyPlay(new VoicePlayListener(question.voice_url));
    tvText.setText(question.text);
    showSoftInput(et_input);
  }

  /**
   * When time runs out, an empty answer marked wrong is submitted.
   */
  @Override protected void timeOut() {
    question.result = "";
    question.setRight(false);
    submit(question);
  }

  @Override public void stop() {
    super.stop();
  }

  @Override public int getResId() {
    return R.layout.fragment_phased_examination_dictation_word;
  }

  /**
   * The posted event, labelled with the question type and questionId, is what makes the list
   * fragment move to the next page.
   */
  @Override protected void nextItem() {
    super.nextItem();
    RxBus.post(new PhaseExaminationTimeoutEvent("句子听写"+":"+question.questionId));
  }
}
