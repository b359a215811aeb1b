/*
 * Drives follow-along speech scoring on a course lesson page and keeps its progress. Each follow
 * starts an XFYun evaluation, and its result is scored, counted and saved as local progress.
 * Finishing playback, or leaving without going to the next page, submits the totals through the
 * submit view model. Scores, counts and study time live in the course view model, which this class
 * reads and updates. A progress record handed in earlier is averaged into each save and folded
 * once into the submission.
 */
package org.galrodex.app.lib.arch.presenter;

import android.app.Activity;
import android.util.Log;

import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgress;
import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgressDb;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseClassTimeViewModel;
import org.galrodex.app.lib.bean.classtime.ClassTime;
import org.galrodex.app.lib.bean.classtime.Follow;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.ui.course.classtime.ClassTimeActivity;
import org.galrodex.app.lib.ui.course.classtime.ExitTipFragment;
import org.galrodex.app.lib.ui.course.classtime.cover.RecordCover;
import org.galrodex.app.lib.ui.course.classtime.cover.TimerCover;
import org.galrodex.app.lib.util.CommonStudy;

public class CourseClassTimePresenter implements TimerCover.FollowCallback, RecordCover.RecordCallback, CommonStudy {

    private static final String TAG = "CourseClassTimePresente";

    /**
     * Held weakly so the presenter does not keep the page alive; startRecord and exitStudy return
     * early once it has been collected.
     */
    private final WeakReference<Activity> mActivityWeakReference;
    private final CourseClassTimeViewModel mCourseClassTimeViewModel;

    private final MstLessonSubmitViewModel mMstLessonSubmitViewModel;

    /**
     * Reset to true after each failed result, so pauseRecordByPageOnPause mutes only the next
     * error toast, not later ones.
     */
    private boolean isShowError = true;//离开页面后不再弹出评测错误信息

    public CourseClassTimePresenter(Activity activity, CourseClassTimeViewModel viewModel,  MstLessonSubmitViewModel mstLessonSubmitViewModel) {
        this.mActivityWeakReference = new WeakReference<>(activity);
        this.mCourseClassTimeViewModel = viewModel;
        this.mMstLessonSubmitViewModel = mstLessonSubmitViewModel;
    }

    @Override
    public void startFollow(Follow follow, int pos) {
        // The position is not used; only the follow's content, id and time point matter.
        startRecord(follow);
    }

    private void startRecord(Follow follow) {
        Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        // The recording path is passed to the evaluator; the lambda captures the follow so the
        // result is scored against the right one.
        String recordAudio = SimpleEvaluatorListener.lastReadVoiceFilePath();
        XFYun.getInstance().startEvaluating(activity,
                follow.content,
                IseCategory.SENTENCE, recordAudio, simpleEvaluatorResult -> {
                    Log.d(TAG, "accept() called with: simpleEvaluatorResult = [" + simpleEvaluatorResult + "]");
                    // NONE scores the follow with the evaluator's score, and each listed error
                    // scores it 0 with a toast. Any other error type falls to default, so nothing
                    // is scored, counted or saved for that follow.
                    switch (simpleEvaluatorResult.getErrorType()) {
                        case NONE:
                            recordCorrectDone(follow, simpleEvaluatorResult.getScore());
                            break;
                        case EMPTY_CONTENT:
                        case REJECTED:
                        case NO_INTERNET:
                        case NO_PERMISSION:
                        case NO_SPEAK:
                        case OTHER_ERROR:
                        case CONTENT_ERROR:
                            recordWrongDone(follow, simpleEvaluatorResult.getErrorMsg());
                            break;
                        default:
                            break;
                    }
                }, "2000", "2000", "迈斯通课程-课程讲解", mCourseClassTimeViewModel.getLessonId());
    }

    @Override
    public void recordTimeOut() {
        // Cancels only when XFYun reports that a recording can be stopped; otherwise nothing
        // happens.
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
    }

    /**
     * Saved progress from an earlier session, merged into every saveProgress and consumed by
     * submitData, which sets it back to null.
     */
    private MstClassTimeProgress progress;

    /**
     * 设置初始播放的进度
     */
    public void setMstClassTimeProgress(MstClassTimeProgress mstClassTimeProgress) {
        this.progress = mstClassTimeProgress;
    }

    /**
     * 用于离开当前页面，避免错误提示的问题
     */
    public void pauseRecordByPageOnPause() {
        isShowError = false;
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
    }

    /**
     * Stores the score both per follow object and per follow id, counts a valid study, then saves
     * progress at the follow's time point.
     */
    private void recordCorrectDone(Follow follow, int score) {
        mCourseClassTimeViewModel.recordScore(follow, score);
        recordScore(String.valueOf(follow.id), score);//记录录音的总成绩
        addStudyCount(true);
        saveProgress(follow.timePoint);
    }

    /**
     * A failed evaluation still ends the follow: it is scored 0 and counted as a study that does
     * not count as valid, and progress is saved.
     */
    private void recordWrongDone(Follow follow, String error) {
        if (isShowError) {
            ToastAlone.showLong(error);
        }
        isShowError = true;
        mCourseClassTimeViewModel.recordScore(follow, 0);
        addStudyCount(false);
        saveProgress(follow.timePoint);
    }

    /**
     * Stops the study timer before marking completion so the duration read in submitData is final.
     * Once play is complete, saveProgress does nothing.
     */
    public void playComplete() {
        stopStudy();
        mCourseClassTimeViewModel.setPlayComplete(true);
        submitData();
    }

    /**
     * Weights the current average and the saved average by their counts. For example, 80 over 2
     * follows plus a saved 60 over 3 gives (160 + 180) / 5 = 68, with integer division truncating.
     */
    private void submitData() {
        int score = getRecordScore();
        int followCount = getScoreCount();
        int studyDuration = getStudyDuration();
        if (progress != null) {
            // Both counts zero would divide by zero, so the score is forced to 0 instead.
            if (progress.scoreCount + followCount == 0) {
                score = 0;
            } else {
                score = (score * followCount + progress.score * progress.scoreCount) / (followCount + progress.scoreCount);
            }
            studyDuration += progress.playSecond;
            // Cleared so a second submit on this presenter does not merge the earlier session
            // again.
            progress = null;
        }
        MstLessonSubmitReqBean mstLessonSubmitReqBean = new MstLessonSubmitReqBean(mCourseClassTimeViewModel.getLessonId(), score,
                (long) studyDuration, MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum.COURSE_EXPLAIN,
                getAllStudyCount(), getValidStudyCount());
        mstLessonSubmitReqBean.sysExplainId = mCourseClassTimeViewModel.getStudyClassTime().sysExplainId;
        mMstLessonSubmitViewModel.requestLessonSubmit(mstLessonSubmitReqBean);
    }

    /**
     * Writes a fresh progress row for the current class time; the local variable below shadows the
     * progress field.
     */
    public void saveProgress(int playSecond) {
        if (mCourseClassTimeViewModel.isPlayComplete()) {
            return;
        }
        int pos = mCourseClassTimeViewModel.getLastStudyPos();
        ClassTime classTime = mCourseClassTimeViewModel.getStudyClassTime();
        if (classTime == null) {
            return;
        }
        long videoId = classTime.id;
        int score = getRecordScore();
        int scoreCount = getScoreCount();
        // Merges the saved progress so scores from earlier sessions are kept.
        if (this.progress != null && this.progress.scoreCount + scoreCount > 0) {
            // For example, 90 over 1 follow now and a saved 70 over 1 gives 80 with a count of 2.
            score = (score * scoreCount + this.progress.score * this.progress.scoreCount) / (scoreCount + this.progress.scoreCount);
            scoreCount += this.progress.scoreCount;
        }
        //保存进度
        MstClassTimeProgress progress = new MstClassTimeProgress();
        progress.videoId = videoId;
        progress.nextStudyPos = pos;
        progress.playSecond = playSecond;
        progress.score = score;
        progress.scoreCount = scoreCount;
        // Stores an md16 hash of the class time's Gson JSON with the progress.
        progress.infoMd5 = MD5Util.md16(new Gson().toJson(classTime));
        //保存数据库进度
        MstClassTimeProgressDb.getInstance().save(progress);
    }

    /**
     * With isNext, a ClassTimeActivity moves to its next page and nothing is submitted; otherwise
     * the current totals are submitted.
     */
    public void exitStudy(ExitTipFragment tipFragment, boolean isNext) {
        Activity activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        if (isNext) {
            if (activity instanceof ClassTimeActivity) {
                ((ClassTimeActivity) activity).startNextPage();
            }
        } else {
            submitData();
        }
    }

    public void goonStudy(ExitTipFragment tipFragment, boolean isYes) {

    }

    public void reStudy(ExitTipFragment tipFragment, boolean isYes) {

    }

    /**
     * Each lifecycle call passes the view model and the matching CommonStudy method to
     * NullUtil.nonCallback.
     */
    @Override
    public void startStudy() {
        NullUtil.nonCallback(mCourseClassTimeViewModel, CommonStudy::startStudy);
    }

    @Override
    public void pauseStudy() {
        NullUtil.nonCallback(mCourseClassTimeViewModel, CommonStudy::pauseStudy);
    }

    @Override
    public void continueStudy() {
        NullUtil.nonCallback(mCourseClassTimeViewModel, CommonStudy::continueStudy);
    }

    @Override
    public void stopStudy() {
        NullUtil.nonCallback(mCourseClassTimeViewModel, CommonStudy::stopStudy);
    }

    @Override
    public int getStudyDuration() {
        // Without a view model the duration is 0, as with the other getters below.
        if (mCourseClassTimeViewModel == null) {
            return 0;
        }
        return mCourseClassTimeViewModel.getStudyDuration();
    }

    @Override
    public void recordScore(String followId, int score) {
        NullUtil.nonCallback(mCourseClassTimeViewModel, courseClassTimeViewModel -> courseClassTimeViewModel.recordScore(followId, score));
    }

    @Override
    public RecordScoreType recordScoreType() {
        // Always reports MAX as this presenter's score type.
        return RecordScoreType.MAX;
    }

    @Override
    public void clearRecordScore() {
        NullUtil.nonCallback(mCourseClassTimeViewModel, CommonStudy::clearRecordScore);
    }

    @Override
    public int getRecordScore() {
        if (mCourseClassTimeViewModel == null) {
            return 0;
        }
        return mCourseClassTimeViewModel.getRecordScore();
    }

    @Override
    public int getScoreCount() {
        if (mCourseClassTimeViewModel == null) {
            return 0;
        }
        return mCourseClassTimeViewModel.getScoreCount();
    }

    @Override
    public void addStudyCount(boolean isAdd) {
        // Called with true after a scored follow and false after a failed one.
        NullUtil.nonCallback(mCourseClassTimeViewModel, classTimeViewModel -> classTimeViewModel.addStudyCount(isAdd));
    }

    @Override
    public int getAllStudyCount() {
        if (mCourseClassTimeViewModel == null) {
            return 0;
        }
        return mCourseClassTimeViewModel.getAllStudyCount();
    }

    @Override
    public int getValidStudyCount() {
        if (mCourseClassTimeViewModel == null) {
            return 0;
        }
        return mCourseClassTimeViewModel.getValidStudyCount();
    }
}
