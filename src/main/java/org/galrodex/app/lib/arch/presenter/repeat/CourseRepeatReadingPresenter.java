/*
 * Runs a repeat-reading study screen. It plays the lesson's original audio one split sentence at a
 * time, records the learner reading the current split, scores the recording and alternates between
 * the original and the recording. Study positions, reading mode, icon state and loading state live
 * in the view model. The presenter joins the player calls inherited from BaseCourseRepeatPresenter
 * with a RepeatVoiceRecord, whose events come back through the inner callback class. startStudy
 * must run first so that the positions exist before any seek.
 */
package org.galrodex.app.lib.arch.presenter.repeat;

import android.app.Activity;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.xfyy.new_util.XFYun;
import cn.com.garlevel.xfyy.result.Result;

import java.util.ArrayList;

import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatReadingViewModel;
import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.Sentence;
import org.galrodex.app.lib.bean.repeat.SplitSentence;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;
import org.galrodex.app.lib.bean.repetition.RepetitionModeHighlightIconEnum;
import org.galrodex.app.lib.util.ScoreConstant;

public class CourseRepeatReadingPresenter extends BaseCourseRepeatPresenter {

    private static final String TAG = "CourseRepeatReadingPresenter";
    /**
     * Created in the constructor with the lesson id and the isMstLesson flag. It holds the
     * recorder state and the recorded file, and it is released only in stopStudy.
     */
    private final RepeatVoiceRecord voiceRecord;
    /**
     * Set on a record click and cleared by recordStop, recordFailed and pause. While it is true,
     * playComplete returns early, so the end of an earlier recording's playback cannot restart the
     * original during a new recording.
     */
    public boolean isStartRecord = false; // 录制音频loading
    private final CourseRepeatReadingViewModel mCourseRepeatViewModel;
    /**
     * Decides whether the end of a split hands over to the learner's recording and then back to
     * the original. The single-pass clicks clear it, while change, startStudy and clickRecordVoice
     * set it again.
     */
    private boolean isNeedRecycler = false; //是否要循环播放

    public CourseRepeatReadingPresenter(Activity context, CourseRepeatReadingViewModel courseRepeatViewModel) {
        super(context, courseRepeatViewModel);
        this.mCourseRepeatViewModel = courseRepeatViewModel;

        // The callback is attached before any record call can happen, so every recorder event
        // reaches the view model.
        RepeatVoiceCallback recordCallback = new RepeatVoiceCallback();
        voiceRecord = new RepeatVoiceRecord(context, courseRepeatViewModel.getLessonId(), courseRepeatViewModel.isMstLesson());
        voiceRecord.setCallback(recordCallback);
    }

    /**
     * The order matters: the looping mode is set on the player first, then the position is reset
     * to (0,0), and only then is the first split of the first full sentence read for its start
     * time.
     */
    public void startStudy() {
        mCourseRepeatViewModel.startStudy();
        // 播放器初始化和设置播放循环
        basePresenterVoiceSetPlayAllCycle();
        // 初始修改 studyPos
        mCourseRepeatViewModel.setStudyPos(0, 0);
        // 初始播放 splitSentence
        isNeedRecycler = true;
        basePresenterVoiceSetDataAndPlaySeek(mCourseRepeatViewModel.getCurrentSplitSentence().getStartTime());
    }

    private void continueStudy() {
        mCourseRepeatViewModel.continueStudy();
    }

    /**
     * Unbinds the player service and releases the recorder. The recorder is not rebuilt
     * afterwards, so this presenter should not record again.
     */
    private void stopStudy() {
        unBindService();
        voiceRecord.release();
        mCourseRepeatViewModel.stopStudy();
    }

    public int getStudyDuration() {
        return mCourseRepeatViewModel.getStudyDuration();
    }

    public void recordScore(String splitSentenceId, int score, Result result) {
        mCourseRepeatViewModel.recordScore(splitSentenceId, score, result);
    }

    public int getRecordScore() {
        return mCourseRepeatViewModel.getRecordScore();
    }

    private void addStudyCount(boolean result) {
        mCourseRepeatViewModel.addStudyCount(result);
    }

    /**
     * Pauses the player before stopStudy unbinds the service.
     */
    @Override
    public void basePresenterStopStudy() {
        basePresenterVoicePlayPause();
        stopStudy();
    }

    /**
     * The view model is resumed before the player so its study timing covers the playback.
     */
    @Override
    public void basePresenterContinueStudy() {
        continueStudy();
        basePresenterVoicePlayStart();
    }

    /**
     * Resets to (0,0), leaves reading mode and drops the recording. change(0,0) then sets the
     * position again, refreshes the lists and seeks to the first split.
     */
    @Override
    public void basePresenterReStudy() {
        // 初始修改 studyPos
        mCourseRepeatViewModel.setStudyPos(0, 0);
        mCourseRepeatViewModel.closeReadingMode();
        voiceRecord.clearData();
        // 修改 studyFullSentence2Show
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        // 初始化 PlayListItemData
        mCourseRepeatViewModel.changePlayListItemData();
        // 重新播放 重新设置数据
        change(0, 0);
    }

    /**
     * Stops both the original and any recording in progress. XFYun is cancelled only when it
     * reports that it can stop. The loading, hotspot and button states are then reset, so the
     * record button works again after resuming.
     */
    @Override
    public void basePresenterPauseStudy() {
        // 原文、录音停止
        basePresenterVoicePlayPause();
        voiceRecord.forceCancelRecord();
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
        voiceRecord.clearData();
        // 暂停学习
        mCourseRepeatViewModel.pauseStudy();
        mCourseRepeatViewModel.closeReadingMode();
        isStartRecord = false;
        mCourseRepeatViewModel.setLoadState(false);
        // 重置录制热点
        mCourseRepeatViewModel.recordVoiceStop();
        mCourseRepeatViewModel.enableUnRecordButton();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
    }

    @Override
    public void submitData() {
        mCourseRepeatViewModel.submitData();
    }

    /**
     * Acts as a toggle. Reading mode is entered first so the study position matches the audio
     * being played. Both kinds of playback are then stopped. A null or IDLE status starts
     * recording, RECORD stops it, and any other status does nothing.
     */
    public void clickRecordVoice() {
        if (!mCourseRepeatViewModel.isInReadingMode()) {
            startReadingMode();
        }
        isStartRecord = true;
        isNeedRecycler = true;
        super.basePresenterVoicePlayPause();
        voiceRecord.playStop();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.NODE);
        mCourseRepeatViewModel.disableUnRecordButton();
        if (voiceRecord.getRecordStatus() == null) {
            clickRecordVoiceStart();
        } else {
            switch (voiceRecord.getRecordStatus()) {
                case IDLE:
                    clickRecordVoiceStart();
                    break;
                case RECORD:
                    clickRecordVoiceStop();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Makes the same call as clickRecordVoiceStop. Start and stop differ only in which branch of
     * the switch calls them.
     */
    private void clickRecordVoiceStart() {
        voiceRecord.record(mCourseRepeatViewModel.getCurrentSplitSentence());
    }

    private void clickRecordVoiceStop() {
        voiceRecord.record(mCourseRepeatViewModel.getCurrentSplitSentence());
    }

    /**
     * Maps the player position to a split index by taking the first split whose end time is after
     * the position, or the last split if there is none. For example, with ends at 2000, 4500 and
     * 7000 ms, a position of 5100 gives index 2, 1000 gives 0, and 8000 also falls back to 2.
     */
    private void startReadingMode() {
        mCourseRepeatViewModel.startReadingMode();
        // The index of the full sentence the player is on; it is used directly as the index into
        // the full-sentence list.
        int studyFullSentencePos = getCurrentPlayPos();
        FullSentence fullSentence = mCourseRepeatViewModel.getFullSentenceList().get(studyFullSentencePos);
        long currentPosition = getCurrentPosition();
        int studySplitPos = -1;
        for (int i = 0; i < fullSentence.getSplitSentences().size(); i++) {
            SplitSentence splitSentence = fullSentence.getSplitSentences().get(i);
            if (currentPosition < splitSentence.getEndTime()) {
                studySplitPos = i;
                break;
            }
        }
        if (-1 == studySplitPos) {
            studySplitPos = fullSentence.getSplitSentences().size() - 1;
        }
        mCourseRepeatViewModel.setStudyPos(studyFullSentencePos, studySplitPos);
    }

    /**
     * Plays the original from the current split's start, but only once, because isNeedRecycler is
     * cleared. Any recording in progress or recording playback is cancelled first.
     */
    public void clickPlayOriginVoice() {
        isNeedRecycler = false;
        voiceRecord.forceCancelRecord();
        voiceRecord.playStop();
        basePresenterVoicePlayPause();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
        SplitSentence currentSplit = mCourseRepeatViewModel.getCurrentSplitSentence();
        int seekToPos = currentSplit.getStartTime();
        basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), seekToPos);
        basePresenterVoicePlayStart();
    }

    /**
     * Shows a toast meaning "no audio recorded yet" when there is no file. Otherwise it plays the
     * recording once, without switching back to the original.
     */
    public void clickPlayRecordVoice() {
        if (!voiceRecord.isHaveRecodeFile()) {
            ToastAlone.showShort("暂未录制音频");
            return;
        }
        isNeedRecycler = false;
        voiceRecord.forceCancelRecord();
        voiceRecord.playStop();
        basePresenterVoicePlayPause();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.OWNER);
        voiceRecord.playStart();
    }

    /**
     * Steps back with wraparound. With 3 full sentences, (1,2) becomes (1,1). (0,0) sets the full
     * index to 3 and then 2, sets the split index to that sentence's split count and subtracts 1,
     * giving the last split of the last sentence.
     */
    public void clickPre() {
        int fullSentencePosition = mCourseRepeatViewModel.getFullSentencePos();
        int splitSentencePosition = mCourseRepeatViewModel.getSplitSentencePos();
        ArrayList<FullSentence> fullSentenceList = mCourseRepeatViewModel.getFullSentenceList();

        if (0 == splitSentencePosition) {
            if (0 == fullSentencePosition) {
                fullSentencePosition = fullSentenceList.size();
            }
            fullSentencePosition--;
            FullSentence fullSentence = fullSentenceList.get(fullSentencePosition);
            splitSentencePosition = fullSentence.getSplitSentences().size();
        }
        splitSentencePosition = splitSentencePosition - 1;

        change(fullSentencePosition, splitSentencePosition);
    }

    /**
     * Steps forward using the current full sentence's split count. The last split of a sentence
     * moves to split 0 of the next one, and the last split of the last sentence wraps to (0,0).
     */
    public void clickNext() {
        int fullSentencePosition = mCourseRepeatViewModel.getFullSentencePos();
        int splitSentencePosition = mCourseRepeatViewModel.getSplitSentencePos();
        ArrayList<FullSentence> fullSentenceList = mCourseRepeatViewModel.getFullSentenceList();

        int splitSize = mCourseRepeatViewModel.getCurrentSplitSentenceCount();
        if (splitSize - 1 == splitSentencePosition) {
            if (fullSentenceList.size() - 1 == fullSentencePosition) {
                fullSentencePosition = 0;
            } else {
                fullSentencePosition++;
            }
            splitSentencePosition = 0;
        } else {
            splitSentencePosition = splitSentencePosition + 1;
        }

        change(fullSentencePosition, splitSentencePosition);
    }

    /**
     * The shared jump routine. It clears the countdown, the record hotspot and the recording,
     * pauses the player, moves the study position, refreshes the view model lists, re-enables
     * looping and starts playing from the new split's start.
     */
    private void change(int fullSentencePosition, int splitSentencePosition) {
        // 重置录制热点
        mCourseRepeatViewModel.setRecordCountDown("");
        mCourseRepeatViewModel.recordVoiceStop();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
        voiceRecord.clearData();
        // 停止播放录制原音
        basePresenterVoicePlayPause();
        // 修改 studyPos
        mCourseRepeatViewModel.setStudyPos(fullSentencePosition, splitSentencePosition);
        // 修改 studyFullSentence2Show
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        // 初始化 PlayListItemData
        mCourseRepeatViewModel.changePlayListItemData();
        // 设置播放进度
        isNeedRecycler = true;
        SplitSentence currentSplit = mCourseRepeatViewModel.getCurrentSplitSentence();
        int seekToPos = currentSplit.getStartTime();
        // getFullSentencePos is read after setStudyPos, so it already holds the new position.
        basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), seekToPos);
        basePresenterVoicePlayStart();
    }

    public void clickPlayListItem(PlayList.SingleItem singleItem) {
        // 关闭 readingMode
        mCourseRepeatViewModel.closeReadingMode();
        int fullSentencePosition = singleItem.getFullSentencePos();
        int splitSentencePosition = singleItem.getSpiltSentencePos();
        // A split index of -1 marks an item for a whole full sentence, which starts from its first
        // split.
        if (-1 == splitSentencePosition) {
            splitSentencePosition = 0;
        }
        change(fullSentencePosition, splitSentencePosition);
    }

    /**
     * 获取播放进度
     */
    @Override
    protected void playVoiceProgressCallback(PlayCallbackData playCallbackData) {
        super.playVoiceProgressCallback(playCallbackData);

        // Rebases progress onto the current split. For a split from 3000 to 5500 ms with the
        // player at 4000, the current position becomes 1000, and both the duration and the
        // buffered length become 2500.
        PlayCallbackData newPlayCallbackData = new PlayCallbackData(playCallbackData.type);
        Sentence sentence = mCourseRepeatViewModel.getCurrentSplitSentence();
        newPlayCallbackData.currentPosition = playCallbackData.currentPosition - sentence.getStartTime();
        newPlayCallbackData.bufferedPosition = sentence.getEndTime() - sentence.getStartTime();
        newPlayCallbackData.contentDuration = sentence.getEndTime() - sentence.getStartTime();
        mCourseRepeatViewModel.playProgress(newPlayCallbackData);

        // 一句话播放完成
        SplitSentence currentSplitSentence = mCourseRepeatViewModel.getCurrentSplitSentence();
        // The player runs past the split's end, and this check treats that as the split being
        // finished. With a recording, the original is paused and, if looping, the recording plays.
        // Without one, the player seeks back to the split's start, so the original repeats.
        if (playCallbackData.currentPosition >= currentSplitSentence.getEndTime()) {
            if (voiceRecord.isHaveRecodeFile()) {
                basePresenterVoicePlayPause();
                if (isNeedRecycler) {
                    voiceRecord.playStart();
                    mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.OWNER);
                }
            } else {
                basePresenterVoicePlaySeek(playCallbackData.pos, currentSplitSentence.getStartTime());
                mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
            }
        }
    }

    /**
     * Handles the player reaching the end of its media the same way. Without a recording, however,
     * it seeks to the start of the current full sentence's last split rather than the current
     * split.
     */
    @Override
    protected void playVoicePlayStatusEnded() {
        super.playVoicePlayStatusEnded();

        FullSentence currentFullSentence = mCourseRepeatViewModel.getCurrentFullSentence();
        ArrayList<SplitSentence> splitSentences = currentFullSentence.getSplitSentences();
        SplitSentence lastSplitSentence = splitSentences.get(splitSentences.size() - 1);
        if (voiceRecord.isHaveRecodeFile()) {
            basePresenterVoicePlayPause();
            if (isNeedRecycler) {
                voiceRecord.playStart();
                mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.OWNER);
            }
        } else {
            basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), lastSplitSentence.getStartTime());
            mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
        }
    }

    /**
     * When a drag on the progress bar starts, playback pauses, reading mode closes and the
     * recording and record hotspot are discarded.
     */
    @Override
    public void onStartTrackingTouch() {
        // 暂停播放原文
        basePresenterVoicePlayPause();
        mCourseRepeatViewModel.closeReadingMode();
        // 重置录制热点
        mCourseRepeatViewModel.setRecordCountDown("");
        mCourseRepeatViewModel.recordVoiceStop();
        mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
        voiceRecord.clearData();
    }

    @Override
    public void onProgressChanged(float progress) {
        mCourseRepeatViewModel.closeReadingMode();
        SplitSentence currentSplitSentence = mCourseRepeatViewModel.getCurrentSplitSentence();
        // Maps the progress fraction into the current split. A start of 3000, a duration of 2500
        // and progress 0.4 give 3000 + 1000 = 4000, with the fractional part truncated by the int
        // cast.
        int seekToPos = currentSplitSentence.getStartTime() + (int) (currentSplitSentence.getAudioVideoDuration() * progress);
        basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), seekToPos);
    }

    @Override
    public void onStopTrackingTouch(float progress) {
        // Playback only resumes when the drag ends; onProgressChanged only seeks.
        basePresenterVoicePlayStart();
    }

    private class RepeatVoiceCallback implements RepeatVoiceRecord.RepeatMp3RecordCallback {
        @Override
        public void recordStart(String readText) {
            mCourseRepeatViewModel.recordVoiceStart();
            mCourseRepeatViewModel.showRecordText(readText);
        }

        @Override
        public void recordStop(int score, Result result, boolean skipStudyCount) {
            // The percentage from the view model is used both for the study-count threshold and
            // for the stored score.
            int ratingPercentageScore = mCourseRepeatViewModel.getRatingPercentageScore(score);

            // After the study has stopped, the result is ignored: nothing is counted, stored or
            // played.
            if (!mCourseRepeatViewModel.isStudyStop()) {
                isStartRecord = false;
                mCourseRepeatViewModel.setLoadState(false);
                // 重置录制热点
                mCourseRepeatViewModel.recordVoiceStop();
                mCourseRepeatViewModel.enableUnRecordButton();
                mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.OWNER);
                // 添加学习记录
                if (!skipStudyCount) {
                    // Counts as a correct attempt when the percentage reaches RIGHT_LOW_SCORE.
                    // Nothing is counted when the recorder asks to skip.
                    addStudyCount(ratingPercentageScore >= ScoreConstant.RIGHT_LOW_SCORE);
                }
                // 记录录制 相关信息
                recordScore(String.valueOf(mCourseRepeatViewModel.getCurrentSplitSentence().getSentenceId()), ratingPercentageScore, result);
                // 播放录制的音频
                voiceRecord.playStart();
            }
        }

        @Override
        public void clickStopAndStartLoading() {
            // Turns on the loading state between stopping a recording and receiving its result;
            // recordStop and recordFailed turn it off.
            mCourseRepeatViewModel.setLoadState(true);
        }

        // 录制出错
        @Override
        public void recordFailed() {
            // Resets the same recording state as recordStop but leaves the icon unchanged and
            // stores no score.
            isStartRecord = false;
            mCourseRepeatViewModel.setLoadState(false);
            mCourseRepeatViewModel.recordVoiceStop();
            mCourseRepeatViewModel.enableUnRecordButton();
            ToastAlone.showShort("音频录制出错，请重试");
        }

        // 录制时间
        @Override
        public void recordShowTime(String countDown) {
            // Shows the recorder's countdown text. change and onStartTrackingTouch clear it with
            // an empty string.
            mCourseRepeatViewModel.setRecordCountDown(countDown);
        }

        // 开始播放录制音频回调
        @Override
        public void playStart() {

        }

        // 播放录制音频结束回调
        @Override
        public void playComplete() {
            YXLog.e(TAG, "playComplete voiceRecord.getRecordStatus()=" + voiceRecord.getRecordStatus());
            // While a new recording is starting or running, the end of the old playback must not
            // restart the original.
            if (isStartRecord) {
                return;
            }
            // Closes the loop by replaying the original from the current split's start. This
            // happens only while study continues and looping is on.
            if (!mCourseRepeatViewModel.isStudyStop() && isNeedRecycler) {
                mCourseRepeatViewModel.setRepeatIconState(RepetitionModeHighlightIconEnum.ORIGIN);
                SplitSentence currentSplitSentence = mCourseRepeatViewModel.getCurrentSplitSentence();
                basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), currentSplitSentence.getStartTime());
                basePresenterVoicePlayStart();
            }
        }
    }
}
