/*
 * Page showing a picture with a typed-answer field, driven by the countdown and submission logic
 * it inherits from PhasedExaminationItemFragment.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 看文本、输入文本答案
 */

public class PhasedExaminationPicInputTextFragment extends PhasedExaminationItemFragment {
  /**
   * Read from the "question" argument in onCreate.
   */
  private PhasedExaminationQuestion question;
  private EditText et_input;
  private SimpleDraweeView imavPic;

  public PhasedExaminationPicInputTextFragment() {
  }

  public static PhasedExaminationPicInputTextFragment newInstance(
      PhasedExaminationQuestion question) {
    Bundle args = new Bundle();
    args.putParcelable("question", question);
    PhasedExaminationPicInputTextFragment fragment = new PhasedExaminationPicInputTextFragment();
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
    imavPic = $(view, R.id.imavPic);
    et_input = $(view, R.id.et_input);
    inputResultViewInit(view, question);
  }

  /**
   * The image loads only when the page starts, not in initView, and a fixed query suffix is
   * appended to imgUrl before the load.
   */
  @Override public void start() {
    setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
    startCountDown();
    imavPic.setImageURI(question.imgUrl+"?imageView2/2/w/480");
    showSoftInput(et_input);
  }

  /**
   * A timeout submits an empty result. Unlike the sentence dictation page, it does not set the
   * right flag.
   */
  @Override protected void timeOut() {
    question.result = "";
    submit(question);
  }

  @Override public void stop() {
    super.stop();
  }

  @Override public int getResId() {
    return R.layout.fragment_phased_pic_input_text;
  }

  /**
   * The event is labelled with the question type and questionId, and it tells the list fragment to
   * advance one page.
   */
  @Override protected void nextItem() {
    super.nextItem();
    RxBus.post(new PhaseExaminationTimeoutEvent("看文本、输入文本答案"+":"+question.questionId));
  }
}
