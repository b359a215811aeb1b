/*
 * Shows a text for the learner to read aloud and turns the recording into the answer. onCreate
 * reads the question from the arguments, and initView hands it to a PhasedExaminationVoiceFun,
 * whose next() stream delivers the local MP3 path each time the learner taps next. Each path
 * pauses the countdown and is uploaded under a per-user, timestamped key. When the upload callback
 * returns, the countdown restarts. A non-empty URL becomes question.result and is submitted; an
 * empty one shows a retry toast. On timeout an empty result is submitted, and nextItem posts a
 * PhaseExaminationTimeoutEvent tagged with the question id.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.PhaseExaminationTimeoutEvent;
import cn.com.garlevel.student.http.bean.PhasedExaminationQuestion;
import cn.com.garlevel.user.UserManager;

import org.joda.time.DateTime;

/**
 * 看文字，录音
 */
public class PhasedExaminationTextRecordVoiceFragment extends PhasedExaminationItemFragment {

    private static final String TAG = "PhasedExaminationTextRe";

    private TextView tvText;

    private PhasedExaminationVoiceFun voiceFun;
    private PhasedExaminationQuestion question;

    /**
     * Stores the question under the "question" key, which onCreate reads back, so both places must
     * use the same key.
     */
    public static PhasedExaminationTextRecordVoiceFragment newInstance(PhasedExaminationQuestion question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        PhasedExaminationTextRecordVoiceFragment fragment = new PhasedExaminationTextRecordVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, question stays null, and start(), the voice helper and the upload
        // callback all dereference it.
        if (getArguments() != null) {
            question = getArguments().getParcelable("question");
        }
    }

    @Override
    public void initView(View view) {
        defaultViewInit(view);

        // The helper needs the question because its recording file names start with questionId.
        voiceFun = new PhasedExaminationVoiceFun(getActivity(), question);
        voiceFun.initView(view);
        voiceFun.next().subscribe(new LLObserver<String>() {
            @Override
            public void onNext(String o) {
                showLoading("上传录音中");
                // The countdown is stopped before the upload and restarted in the callback on both
                // outcomes, so upload time is not charged to the learner.
                stopCountDown();
                YXLog.d(TAG, "onNext() called with: o = [" + o + "]");
                // The key has the form voice/phased/release/<userId>/<yyyy-MM-dd_HH-mm-ss>.mp3, so
                // two uploads by one user within the same second get the same key.
                String path = String.format("voice/phased/release/%s/%s.mp3", UserManager.getUserId(), DateTime.now().toString("yyyy-MM-dd_HH-mm-ss"));
                QiniuLoadManager.getInstance().uploadPhasedExamination(o, path, new QiniuLoadManager.LoadCallback() {
                    @Override
                    public void sendPath(String imgUrl) {
                        startCountDown();
                        // An empty URL is treated as a failed upload, and the loading view is
                        // dismissed so the learner can tap next again to retry.
                        if (TextUtils.isEmpty(imgUrl)) {
                            dismissLoading();
                            ToastAlone.showShort("很抱歉，录音上传失败，请重试");
                        } else {
                            YXLog.d(TAG, "sendPath() called with: imgUrl = [" + imgUrl + "]", true);
                            question.result = imgUrl;
                            // The upload URL becomes the answer; on this path dismissLoading() runs
                            // only in submitSuccess(), so the loading view stays up until the submit
                            // succeeds.
                            submit(question);
                        }
                    }
                });
            }
        });

        tvText = $(view, R.id.tvText);
    }

    @Override
    protected void submitSuccess() {
        super.submitSuccess();
        dismissLoading();
    }

    @Override
    public void start() {
        // The base header takes the title, the score field and the time limit as a string, then
        // the countdown starts before the text is shown.
        setDefaultViewValue(question.smallTitle, question.sorce, String.valueOf(question.time));
        startCountDown();
        tvText.setText(question.text);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    protected void timeOut() {
        question.result = "";
        submit(question);
    }

    @Override
    protected void nextItem() {
        // The event label joins a fixed read-aloud prefix with the question id.
        super.nextItem();
        RxBus.post(new PhaseExaminationTimeoutEvent("口语朗读:" + question.questionId));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_text_record_voice;
    }
}
