/*
 * Runs the record-and-review loop of a course preview page. startRecord launches an XFYun
 * evaluation of the current subject. When the result arrives, it is either used (shown, scored,
 * counted and saved to the record manager) or discarded, depending on a flag that stopRecord can
 * clear. A used result then plays a feedback sound, the learner's recording and the original audio
 * in turn. Every step reports a CoursePreviewStudyStatus to the view model, which also supplies
 * the subject data.
 */
package org.galrodex.app.lib.arch.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableString;

import cn.com.garlevel.common.db.mstalldata.MstAllDataRecordManager;
import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.arch.viewmodel.course.CoursePreviewStudyViewModel;
import org.galrodex.app.lib.bean.CoursePreviewXfBean;
import org.galrodex.app.lib.util.Func0;
import org.galrodex.app.lib.util.RawAudioPlay;
import org.galrodex.app.lib.util.ScoreConstant;

public class CoursePreviewStudyPresenter {
    private static final String TAG = "CoursePreviewStudyPrese";

    private final CoursePreviewStudyViewModel coursePreviewStudyViewModel;
    /**
     * Held weakly; the activity is read again at each use and may be gone by then.
     */
    private final WeakReference<Activity> mAct;
    /**
     * Path of the latest recording, overwritten by each startXfRecord and read later by
     * playRecordAudio.
     */
    private String recordAudio;

    /**
     * Set true when each evaluation starts; the callback reads it when the result arrives, so a
     * stopRecord(false) before then discards that result.
     */
    boolean recordResultIsCanUse = false;

    public CoursePreviewStudyPresenter(CoursePreviewStudyViewModel coursePreviewStudyViewModel, Activity mAct) {
        this.coursePreviewStudyViewModel = coursePreviewStudyViewModel;
        this.mAct = new WeakReference<>(mAct);
    }

    public void pagePre() {
        coursePreviewStudyViewModel.pagePre();
    }

    public void pageNext() {
        coursePreviewStudyViewModel.pageNext();
    }

    //recordResultIsCanUse 为 false 时，本次评测结果会被丢弃
    public void stopRecord(boolean recordResultIsCanUse) {
        this.recordResultIsCanUse = recordResultIsCanUse;
        // The flag is set before the status so anything reacting to CLICK_END_RECORD already sees
        // it.
        coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.CLICK_END_RECORD, "结束录音");
    }

    public void startRecord() {
        coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.CLICK_START_RECORD, "开始录音");
        // The evaluation is started only through nonCallback with the current activity, after the
        // click status has been posted.
        NullUtil.nonCallback(mAct.get(), activity -> startXfRecord());
    }

    private void startXfRecord() {
        recordResultIsCanUse = true;
        coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.START_RECORD, "开始讯飞录音");
        CoursePreviewXfBean coursePreviewXfBean = coursePreviewStudyViewModel.getCurrentRecordBean();
        String currentSubjectFlag = coursePreviewStudyViewModel.getCurrentSubjectFlag();
        recordAudio = SimpleEvaluatorListener.lastReadVoiceFilePath();
        String currentSubjectName = coursePreviewXfBean.getText();
        String currentSubjectMeans = coursePreviewXfBean.getXfText();
        IseCategory iseCategory = IseCategory.SENTENCE;
        // Only the exact type "WORD" switches to word evaluation; any other or null type stays
        // SENTENCE.
        if ("WORD".equals(coursePreviewXfBean.getType())) {
            iseCategory = IseCategory.WORD;
        }
        XFYun.getInstance().startEvaluating(mAct.get(),
                currentSubjectName,
                currentSubjectMeans, iseCategory,
                recordAudio, simpleEvaluatorResult -> {
                    // The subject name and flag are captured now, so a page change during
                    // evaluation does not redirect the result.
                    if (recordResultIsCanUse) {
                        useRecordResult(coursePreviewXfBean, currentSubjectFlag, simpleEvaluatorResult);
                    } else {
                        discardRecordResult(currentSubjectName);
                    }
                }, "5000", "5000", "迈斯通课程-知识总结", coursePreviewStudyViewModel.getLessonId());
    }

    private void discardRecordResult(String currentSubjectName) {
        YXLog.e(TAG, "discardRecordResult");
        coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.RECORD_PROCESS_END, "废弃录音结果");
        // Shows the plain subject text with score 0 in place of an evaluated result.
        coursePreviewStudyViewModel.setRecordResult(new SpannableString(currentSubjectName), 0);

    }

    private void useRecordResult(CoursePreviewXfBean coursePreviewXfBean, String currentSubjectFlag, SimpleEvaluatorResult simpleEvaluatorResult) {
        YXLog.e(TAG, "useRecordResult");
        coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.RECORD_PROCESS_END, "使用录音结果");
        String itemType;
        coursePreviewStudyViewModel.setRecordResult(XFYun.mstCourseConvert(coursePreviewXfBean.getText(), simpleEvaluatorResult.getResult()), simpleEvaluatorResult.getScore());
        // A follow counts as valid only when the evaluation succeeded and its score reaches
        // RIGHT_LOW_SCORE.
        coursePreviewStudyViewModel.addRecordCount(simpleEvaluatorResult.isSuccess() && simpleEvaluatorResult.getScore() >= ScoreConstant.RIGHT_LOW_SCORE);
        coursePreviewStudyViewModel.recordScore(currentSubjectFlag, simpleEvaluatorResult.getScore());
        // Item type 2 maps to "5", type 6 to "3", and any other type to "4".
        switch (coursePreviewXfBean.getItemType()) {
            case 2:
                itemType = "5";
                break;
            case 6:
                itemType = "3";
                break;
            default:
                itemType = "4";
        }
        MstSentence mstSentence = ScoreConstant.genRecordInfo(coursePreviewStudyViewModel.getLessonId(), coursePreviewXfBean.getCommonId(), itemType, simpleEvaluatorResult);
        // genRecordInfo may return null, and then no record is saved.
        if (mstSentence != null) {
            MstAllDataRecordManager.getInstance().save(mstSentence);
        }
        // After the end-of-record sound, a passing result plays the right sound and a failing one
        // plays the error sound. A failed evaluation also shows its error message first. Both
        // paths then play the recording.
        NullUtil.nonCallback(mAct.get(), activity -> RawAudioPlay.playEndRecord(activity, () -> {
            if (simpleEvaluatorResult.isSuccess() && simpleEvaluatorResult.getScore() >= ScoreConstant.RIGHT_LOW_SCORE) {
                playRightAudio(this::playRecordAudio);
            } else {
                if (!simpleEvaluatorResult.isSuccess()) {
                    ToastAlone.showLong(simpleEvaluatorResult.getErrorMsg());
                }
                playErrorAudio(this::playRecordAudio);
            }
        }));
    }

    private void playErrorAudio(Func0 func0) {
        NullUtil.nonCallback(mAct.get(), activity -> RawAudioPlay.playErrorAudio(activity, func0));
    }

    private void playRightAudio(Func0 func0) {
        NullUtil.nonCallback(mAct.get(), activity -> RawAudioPlay.playRightAudio(activity, func0));
    }

    private void playRecordAudio() {
        // Plays the saved recording and starts the original audio when it completes, chaining the
        // review.
        YxMediaUtil.getInstance().play(new SimpleCallback(mAct.get(), Uri.parse(recordAudio)) {
            @Override
            public void onStart() {
                super.onStart();
                coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.START_PLAY_RECORD_AUDIO, "开始播放本次的录音");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                playOriginAudio();
            }
        });
    }

    public void playOriginAudio() {
        // Public so the original can also be replayed on its own; it reports start and completion
        // statuses.
        YxMediaUtil.getInstance().play(new SimpleCallback(mAct.get(), Uri.parse(coursePreviewStudyViewModel.getCurrentSubjectAudio())) {
            @Override
            public void onStart() {
                super.onStart();
                coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.START_PLAY_ORIGIN_AUDIO, "开始播放原始音频");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                coursePreviewStudyViewModel.setStudyStatus(CoursePreviewStudyStatus.ORIGIN_AUDIO_PLAY_COMPLETE, "完成播放原始音频");
            }
        });
    }
}
