/*
 * Page showing a picture and text and recording a spoken answer. PhasedExaminationVoiceFun owns
 * the recording views, and its next() stream hands back a local file path. That file is uploaded
 * to Qiniu storage, and the returned URL is submitted as the answer. The countdown is paused while
 * the upload runs and resumed when it returns, and the loading dialog stays up until
 * submitSuccess.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;
import cn.com.garlevel.user.UserManager;

import com.facebook.drawee.view.SimpleDraweeView;

import org.joda.time.DateTime;

/**
 * 看图 看文本 录音
 */

public class PhasedExaminationPicTextRecordVoiceFragment extends PhasedExaminationItemFragment {
  private static final String TAG = "PhasedExaminationTextRe";
  private PhasedExaminationQuestion question;
  private SimpleDraweeView imavPic;
  private TextView tvText;
  /**
   * Created in initView with the activity and the question, and then bound to the same view.
   */
  private PhasedExaminationVoiceFun voiceFun;

  public PhasedExaminationPicTextRecordVoiceFragment() {

  }

  public static PhasedExaminationPicTextRecordVoiceFragment newInstance(
      PhasedExaminationQuestion question) {
    Bundle args = new Bundle();
    args.putParcelable("question",question);
    PhasedExaminationPicTextRecordVoiceFragment fragment =
        new PhasedExaminationPicTextRecordVoiceFragment();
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
    voiceFun = new PhasedExaminationVoiceFun(getActivity(), question);
    voiceFun.initView(view);
    // Each value from next() is treated as the path of a finished recording. The subscription goes
    // through addSubscription so it follows this fragment's lifetime.
    addSubscription(voiceFun.next().subscribe(new LLObserver<String>() {
      @Override public void onNext(final String s) {
        showLoading("上传录音中");
        // The countdown is paused so that upload time is not counted against the question.
        stopCountDown();
        YXLog.d(TAG, "onNext() called with: o = [" + s + "]");
        // The storage key is made of a fixed prefix, the user id and the current time to the
        // second. For user 42 that gives "voice/phased/release/42/" followed by the
        // yyyy-MM-dd_HH-mm-ss timestamp and ".mp3".
        String key = "voice/phased/release/" + UserManager.getUserId() + "/" + DateTime.now()
            .toString("yyyy-MM-dd_HH-mm-ss") + ".mp3";
        QiniuLoadManager.getInstance()
            .uploadPhasedExamination(s, key, new QiniuLoadManager.LoadCallback() {
              // On callback the countdown resumes, the uploaded URL becomes the answer, and it is
              // submitted. The loading dialog stays up until submitSuccess.
              @Override public void sendPath(String imgUrl) {
                startCountDown();
                YXLog.d(TAG, "sendPath() called with: imgUrl = [" + imgUrl + "]", true);
                question.result = imgUrl;
                submit(question);
              }
            });
      }
    }));

    tvText = $(view, R.id.tvText);
    imavPic = $(view, R.id.imavPic);
  }

  /**
   * The loading dialog shown at upload start is dismissed only here.
   */
  @Override protected void submitSuccess() {
    super.submitSuccess();
    dismissLoading();
  }

  @Override public void start() {
    setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
    startCountDown();
    tvText.setText(question.text);
    imavPic.setImageURI(question.imgUrl+"?imageView2/2/w/480");
  }

  /**
   * A timeout submits an empty result with no recording.
   */
  @Override protected void timeOut() {
    question.result = "";
    submit(question);
  }

  @Override public void stop() {
    super.stop();
  }

  @Override public int getResId() {
    return R.layout.fragment_phased_pic_text_record_voice;
  }

  /**
   * The event is labelled with the question type and questionId, and it tells the list fragment to
   * advance one page.
   */
  @Override protected void nextItem() {
    super.nextItem();
    RxBus.post(new PhaseExaminationTimeoutEvent("看图 看文本 录音"+":"+question.questionId));
  }
}
