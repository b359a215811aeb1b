/*
 * Drives one dubbing exercise: record toggles recording for a sentence item, the speech engine's
 * evaluation result is stored on the item, the recording is uploaded, and the next item is
 * unlocked. record saves the item, position, context and item binding into fields that
 * startRecord, uploadAudio and startNext read later from their callbacks. Each recording starts a
 * timer that stops it after the item's record duration unless the user stops it first.
 * playLocalAudio plays an item's voice URL back into that item's view, driving its progress bar
 * and scroll lock.
 */
package org.galrodex.app.lib.arch.presenter.oraltest;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.media.exoplayer.DataInterface;
import cn.com.garlevel.common.media.exoplayer.YxMediaUtil4Exo;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.springanimation.OralTestAnimation;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestDubbingViewModel;
import org.galrodex.app.lib.bean.oraltest.Dubbing;
import org.galrodex.app.lib.databinding.MstAppOralTestFrgDubbingBinding;
import org.galrodex.app.lib.databinding.MstAppOralTestItemDubbingBinding;
import org.galrodex.app.lib.ui.oraltest.official.subject.dubbing.DubbingFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DubbingPresenter {
    private static final String TAG = "DubbingPresenter";
    /**
     * Holds the auto-stop timer of the current recording; it is cleared when the user stops early
     * so the timer cannot fire afterwards.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * item, pos, vb and ctx are overwritten by every record call, and the evaluation and upload
     * callbacks read these fields when they fire, not when they were registered.
     */
    private Dubbing item;
    private int pos;
    private MstAppOralTestItemDubbingBinding vb;
    private Context ctx;
    /**
     * Local path of the latest recording; it is passed to the evaluator and later uploaded.
     */
    private String filePath;
    private final DubbingFragment dubbingFragment;
    private final OfficialTestDubbingViewModel officialTestDubbingViewModel;
    /**
     * Page binding from setView; the start branch of record and startNext use it, so setView must
     * be called first.
     */
    private MstAppOralTestFrgDubbingBinding pageView;

    public DubbingPresenter(DubbingFragment dubbingFragment, OfficialTestDubbingViewModel officialTestDubbingViewModel) {
        this.dubbingFragment = dubbingFragment;
        this.officialTestDubbingViewModel = officialTestDubbingViewModel;
    }

    public void record(Context ctx, int pos, Dubbing item, MstAppOralTestItemDubbingBinding vb) {
        this.ctx = ctx;
        this.pos = pos;
        this.item = item;
        this.vb = vb;

        // The selected state of the play button is the recording flag: selected means a recording
        // is in progress, and the flag is flipped at the end of this method.
        boolean playing = vb.imavPlay.isSelected();
        if (playing) {
            // 正在配音，停止录音
            OralTestAnimation.showWave(vb.tvTitleCn);
            OralTestAnimation.showWave(vb.tvTitleEn);
            vb.playVoiceBar.stopAutoAnimation();
            // cancelRecord runs only when the engine reports a record that can be stopped.
            if (XFYun.getInstance().isCanStopRecord()) {
                XFYun.getInstance().cancelRecord();
            }
            dubbingFragment.setScroll();
            // Clearing drops the pending auto-stop timer of this recording.
            mSubscriptions.clear();
        } else {
            // 点击开始录音
            OralTestAnimation.hideWave(vb.tvTitleCn);
            OralTestAnimation.hideWave(vb.tvTitleEn);
            vb.playVoiceBar.startAutoAnimation(item.getRecordDuration());
            startRecord();
            dubbingFragment.setNoScroll();
            // The video is moved to the sentence start and held paused while recording.
            pageView.videoView.seekTo(item.getStartTime());
            pageView.videoView.pause();

            // After getRecordDuration the same stop steps run as for a manual stop, and the button
            // is deselected so the next tap starts a new recording.
            Subscription subscription = DelayRunExt.byRxJava(item.getRecordDuration(), () -> {
                OralTestAnimation.showWave(vb.tvTitleCn);
                OralTestAnimation.showWave(vb.tvTitleEn);
                vb.playVoiceBar.stopAutoAnimation();
                if (XFYun.getInstance().isCanStopRecord()) {
                    XFYun.getInstance().cancelRecord();
                }
                dubbingFragment.setScroll();
                vb.imavPlay.setSelected(false);
            });
            mSubscriptions.add(subscription);
        }
        vb.imavPlay.setSelected(!playing);
    }

    /**
     * False before the first record call, when no item binding is known yet.
     */
    public boolean isRecord() {
        if (vb == null) {
            return false;
        }
        return vb.imavPlay.isSelected();
    }

    private void startRecord() {
        // The name combines the item's hash code and the current time in milliseconds, so repeated
        // recordings of one item get distinct names; the value returned by readVoice is the path
        // used for evaluation and upload.
        String suffix = SimpleEvaluatorListener.readVoice(String.format(Locale.CHINA, "code%d-time%d", item.hashCode(), System.currentTimeMillis()));
        // 开始评测
        filePath = suffix;
        XFYun.getInstance().startEvaluatingByOralTestDubbing(ctx, item.getText(), IseCategory.SENTENCE, filePath, new Consumer<SimpleEvaluatorResult>() {
            @Override
            public void accept(SimpleEvaluatorResult result) {
                // On success the path and scores go onto the item before uploading; on failure the
                // path is reset to empty, both scores to zero, and the next item is still
                // unlocked.
                if (result.isSuccess()) {
                    item.setVoiceUrlScore(filePath, result.getScore());
                    item.setFluencyScore(result.getFluencyScore());
                    uploadAudio();
                } else {
                    ToastAlone.showLong(result.getErrorMsg());
                    item.setVoiceUrlScore("", 0);
                    item.setFluencyScore(0);
                    startNext();
                }
            }
        }, "【迈斯通课程】口测-配音", item.getId(), item.getRecordDurationStr());
    }

    private void uploadAudio() {
        dubbingFragment.showLoadingNoDelay("音频上传中...");
        // Remote key built from a fixed voice folder, the user id, the item's hash code and the
        // upload time.
        String targetPath = "voice/mstoraltest/" + UserManager.getUserId() + "/" + item.hashCode() + "/" + System.currentTimeMillis();
        QiniuLoadManager.getInstance().uploadSoundmarkVoice(filePath, targetPath, (imgUrl) -> {
            YXLog.d("DubbingPresenter", "sendPath() called with: imgUrl = [" + imgUrl + "]");
            dubbingFragment.dismissLoading();
            // A .mp3 suffix is appended to the returned URL; playLocalAudio strips it again before
            // parsing.
            item.setVoiceUrl(imgUrl + ".mp3");
        }, (key, percent) -> {
            YXLog.d("DubbingPresenter", "progress() called with: key = [" + key + "], percent = [" + percent + "]");
            // percent is a fraction, so 0.5 is shown as 50.0%; the dialog is dismissed once it
            // reaches 0.95.
            dubbingFragment.showLoadingNoDelay("音频上传中\n" + (100.0 * percent) + "%");
            if (percent >= 0.95) {
                dubbingFragment.dismissLoading();
            }
            // startNext sits in the progress callback, so it is invoked on every progress report.
            startNext();
        });
    }

    private void startNext() {
        List<Dubbing> questionRelations = officialTestDubbingViewModel.getSubject().getQuestionRelations();
        // A size equal to pos + 1 means pos is the last index; e.g. with three items, pos 2 shows
        // the completion toast while pos 0 unlocks item 1 and enables submit.
        if (questionRelations.size() == pos + 1) {
            // no next
            ToastAlone.showLong("已经全部完成。请提交结果");
        } else {
            questionRelations.get(pos + 1).setCanStudy(true);
            dubbingFragment.refreshUI();
            pageView.btnSubmit.setEnabled(true);
        }
    }

    public void setView(MstAppOralTestFrgDubbingBinding pageView) {
        this.pageView = pageView;
    }

    public void playLocalAudio(FragmentActivity activity, int pos, Dubbing item, MstAppOralTestItemDubbingBinding vb) {
        YxMediaUtil4Exo.getInstance().play(activity, new DataInterface() {
            @Override
            public Uri getUri() {
                String voiceUrl = item.getVoiceUrl();
                // Removes the .mp3 suffix added after upload.
                return Uri.parse(voiceUrl.replace(".mp3", ""));
            }

            @Override
            public void setProgress(long currentPosition, long duration) {
                // A zero duration is skipped; otherwise the ratio, e.g. 1500 / 3000 = 0.5, sets
                // the bar's fill.
                if (0 != duration) {
                    vb.playVoiceBar.setProgress((double) currentPosition / duration);
                }
            }

            @Override
            public void start() {
                vb.playVoiceBar.hidePlayIcon();
                vb.playVoiceBar.startAnimation();
                // Scrolling stays locked while playing and is restored in complete.
                dubbingFragment.setNoScroll();
            }

            @Override
            public void complete() {
                vb.playVoiceBar.stopAnimation();
                vb.playVoiceBar.showPlayIcon();
                dubbingFragment.setScroll();
            }
        });
    }
}
