/*
 * Runs a read-aloud sentence question: tapping the play icon starts a recording that the speech
 * evaluator scores against the subject text, while the wave view shows live volume. A successful
 * result stops the countdown, keeps the overall and fluency scores and uploads the recording; the
 * returned URL plus ".mp3" is then submitted through the view model. A failed result resets the
 * controls and submits an empty URL with both scores at -1. The play icon's selected state marks a
 * recording in progress. stopTest, which cancels a running record, is shared by both stop controls
 * and by the base class.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.springanimation.OralTestAnimation;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.qiniu.android.storage.UpProgressHandler;

import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.oraltest.OralTestResult;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgReadSentenceBinding;
import org.galrodex.app.lib.ui.oraltest.official.BaseSubjectFragment;

public class ReadSentenceFragment extends BaseSubjectFragment {

    private static final String TAG = "ReadSentenceFragment";

    /**
     * Cleared in onDestroy, which is why stopTest returns early when it is null.
     */
    private @Nullable
    MstAppOralTestFrgReadSentenceBinding viewBinding;

    /**
     * Path of the latest take, chosen when a recording starts and read later by uploadAudio, so
     * the upload sends the most recent recording.
     */
    private String filePath;
    /**
     * Overall and fluency scores from the last evaluation, or -1 after a failed one; submit reads
     * both fields, so they are set before every submit call.
     */
    private int score;
    private int fluencyScore;

    @Override
    protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        viewBinding = MstAppOralTestFrgReadSentenceBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateViewBindView(View convertView, Bundle savedInstanceState) {
        // The wave view is tappable only while recording (see showWave and hideWave), so this tap
        // acts as the stop button: it cancels the record, freezes the countdown and restores the
        // start icon.
        ViewExt.click(viewBinding.xfWaveView, view -> {
            stopTest();
            stopCountdown();
            hideWave();
            showStartRecordIcon();
            // Clears the recording flag on the play icon so that its next tap starts a fresh take
            // instead of taking the stop branch.
            if (viewBinding.imavPlay.isSelected()) {
                viewBinding.imavPlay.setSelected(false);
            }
        });

        // Starts idle: unselected means not recording, and the wave ignores taps until a recording
        // begins.
        viewBinding.imavPlay.setSelected(false);
        viewBinding.xfWaveView.setClickable(false);
        ViewExt.click(viewBinding.imavPlay, view -> {
            // Selected means a recording is running, so this tap either stops it or starts a new
            // one; the flag is flipped at the end of this handler either way.
            boolean isPlaying = viewBinding.imavPlay.isSelected();
            if (isPlaying) {
                stopTest();
                stopCountdown();
            } else {
                // A new file name per take, built from the subject's hash code and the current
                // time, so each take gets a distinct name.
                filePath = SimpleEvaluatorListener.readVoice(String.format(Locale.CHINA, "code%d-time%d", mSubject.hashCode(), System.currentTimeMillis()));
                hideStartRecordIcon();
                showWave();
                viewBinding.xfWaveView.start();
                XFYun.getInstance().startEvaluatingByOralTest(requireActivity(),
                        mSubject.getText(),
                        IseCategory.SENTENCE,
                        filePath,
                        new Consumer<SimpleEvaluatorResult>() {
                            @Override
                            public void accept(SimpleEvaluatorResult simpleEvaluatorResult) {
                                // On failure the UI is reset as if the user had stopped, and the
                                // question is still submitted, with no audio and -1 scores.
                                if (!simpleEvaluatorResult.isSuccess()) {
                                    stopTest();
                                    stopCountdown();
                                    hideWave();
                                    showStartRecordIcon();
                                    score = -1;
                                    fluencyScore = -1;
                                    submit("");
                                } else {
                                    // the recording is over: its wave and the question's time stop
                                    stopCountdown();
                                    hideWave();
                                    score = simpleEvaluatorResult.getScore();
                                    fluencyScore = simpleEvaluatorResult.getFluencyScore();
                                    // The upload starts only after the scores are stored, because
                                    // its callback calls submit, which reads them.
                                    uploadAudio();
                                }
                            }
                        }, "【示例课程】口测",
                        (int) mSubject.getQuestionId(), new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                // Feeds each volume level into the wave view so its animation
                                // follows the speaker.
                                viewBinding.xfWaveView.pushVolume(integer);
                            }
                        });
            }
            // Runs after either branch: a stop tap leaves the icon unselected, and a start tap
            // marks it as recording.
            viewBinding.imavPlay.setSelected(!isPlaying);
        });
    }

    @Override
    protected void initData() {
        viewBinding.commonSmallTitle.tvSmallTitle.setText(mSubject.getHint());
        viewBinding.commonSmallTitle.tvCountdown.setText(String.valueOf(mSubject.getCountdown()));

        viewBinding.tvSentence.setText(mSubject.getText());
    }

    @Override
    protected void startTest() {
        // Starts the countdown shown in the title bar and hands the screen click view to
        // canAllClick; stopTest reverses the latter with cancelAllClick.
        startCountdown(viewBinding.commonSmallTitle.tvCountdown);
        canAllClick(viewBinding.vScreenClick);
    }

    @Override
    protected void stopTest() {
        if (viewBinding == null) return;

        cancelAllClick(viewBinding.vScreenClick);
        // Cancels only when the evaluator reports a record that can be stopped, so calling
        // stopTest while idle skips the cancel.
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
    }

    @Override
    protected View getCloseView() {
        return viewBinding.commonSmallTitle.imavClose;
    }

    private void uploadAudio() {
        showLoading("音频上传中...");
        // The key is user id, subject hash and upload time; for example, user 42, hash 123 and
        // time 1000 give "voice/mstoraltest/42/123/1000". The key has no extension, so ".mp3" is
        // appended to the returned URL instead.
        String key = "voice/mstoraltest/"
                + UserManager.getUserId()
                + "/"
                + mSubject.hashCode()
                + "/"
                + System.currentTimeMillis();
        QiniuLoadManager.getInstance().uploadSoundmarkVoice(filePath, key, new QiniuLoadManager.LoadCallback() {
            @Override
            public void sendPath(String imgUrl) {
                dismissLoading();
                YXLog.e(TAG, "imgUrl = " + imgUrl + ".mp3");
                submit(imgUrl + ".mp3");
            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                YXLog.e(TAG, "key = " + key + ", percent = " + percent);
            }
        });
    }

    /**
     * Shows a loading message, then builds the result from the subject, the given URL and the
     * current score fields.
     */
    private void submit(String audioUrl) {
        showLoading("提交数据");
        officialTestViewModel.submitData(OralTestResult.readSentence(mSubject, audioUrl, score, fluencyScore));
    }

    private void hideStartRecordIcon() {
        OralTestAnimation.hideStartRecordIcon(viewBinding.imavPlay);
    }

    private void showStartRecordIcon() {
        viewBinding.imavPlay.setImageResource(R.drawable.mst_app_oral_test_ic_done);
        OralTestAnimation.showStartRecordIcon(viewBinding.imavPlay);
    }

    /**
     * Resets the label, stops the wave animation and makes the wave ignore taps, so the stop
     * control is gone once recording ends.
     */
    private void hideWave() {
        viewBinding.tvRecordFlag.setText("点击开始录音");
        viewBinding.xfWaveView.stopAnimation();
        viewBinding.xfWaveView.setClickable(false);
        OralTestAnimation.hideWave(viewBinding.xfWaveView);
    }

    /**
     * Makes the wave visible and tappable; while recording, the wave is the stop control.
     */
    private void showWave() {
        viewBinding.tvRecordFlag.setText("点击结束录音");
        viewBinding.xfWaveView.setVisibility(View.VISIBLE);
        viewBinding.xfWaveView.setClickable(true);
        OralTestAnimation.showWave(viewBinding.xfWaveView);
    }

    /**
     * Puts the position into the arguments bundle under "pos", where it survives fragment
     * re-creation.
     */
    public static ReadSentenceFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        ReadSentenceFragment readSentenceFragment = new ReadSentenceFragment();
        readSentenceFragment.setArguments(bundle);
        return readSentenceFragment;
    }

}
