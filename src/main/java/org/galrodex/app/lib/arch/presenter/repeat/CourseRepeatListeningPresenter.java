/*
 * Turns listening-practice actions into view-model state changes and playback commands on the base
 * presenter, and reacts to the player's callbacks. User actions include seek-bar drags,
 * previous/next, playlist taps, A-B point selection, cycle and speed. The shared state lives in
 * the view model: the current playlist position, split mode (one sub-sentence within a full
 * sentence's media), listening mode (looping between two chosen points) and the all-cycle flag.
 * Navigation methods update that state first and then call playCurrent, which reads it to decide
 * where to seek. Progress and ended callbacks use the same state to decide when to loop, replay or
 * advance.
 */
package org.galrodex.app.lib.arch.presenter.repeat;

import android.app.Activity;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import org.galrodex.app.lib.arch.viewmodel.repeat.CourseRepeatListeningViewModel;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.Sentence;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;

public class CourseRepeatListeningPresenter extends BaseCourseRepeatPresenter {

    private static final String TAG = "CourseRepeatListeningPr";

    /**
     * Smallest allowed gap between the start point and a new end point, in the same units as
     * getCurrentPosition.
     */
    private static final int POINT_INTERVAL = 300;

    private final CourseRepeatListeningViewModel mCourseRepeatViewModel;

    public CourseRepeatListeningPresenter(Activity activity,
                                          CourseRepeatListeningViewModel repeatViewModel) {
        super(activity, repeatViewModel);
        this.mCourseRepeatViewModel = repeatViewModel;
    }

    /**
     * Playback is paused before the view model stops and the service is unbound.
     */
    @Override
    public void basePresenterStopStudy() {
        basePresenterVoicePlayPause();
        stopStudy();
    }

    @Override
    public void basePresenterContinueStudy() {
        continueStudy();
    }

    /**
     * Resets to the first playlist item in full-sentence mode with all-cycle on. playCurrent comes
     * last because it reads the item and sentence chosen by the setters above.
     */
    @Override
    public void basePresenterReStudy() {
        mCourseRepeatViewModel.continueStudy();
        mCourseRepeatViewModel.setCurrentPlayListPos(0);
        mCourseRepeatViewModel.setStudyPos(0, 0);
        mCourseRepeatViewModel.setListeningMode(false);
        mCourseRepeatViewModel.setSplitMode(false);
        mCourseRepeatViewModel.setAllCycle(true);
        mCourseRepeatViewModel.changePlayListItemData();
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        mCourseRepeatViewModel.changePlayStatus(true);
        mCourseRepeatViewModel.changeCycleState();
        playCurrent(true);
    }

    @Override
    public void basePresenterPauseStudy() {
        basePresenterVoicePlayPause();
        mCourseRepeatViewModel.pauseStudy();
    }

    @Override
    public void submitData() {
        mCourseRepeatViewModel.submitData();
    }

    @Override
    public void onStartTrackingTouch() {
        mCourseRepeatViewModel.setListeningMode(false);
        basePresenterVoicePlayPause();
    }

    @Override
    public void onProgressChanged(float progress) {
        int seekTime;
        if (mCourseRepeatViewModel.isSplitMode()) {
            Sentence currentPlaySentence = mCourseRepeatViewModel.getCurrentPlaySentence();
            seekTime = currentPlaySentence.getStartTime() + (int) (currentPlaySentence.getAudioVideoDuration() * progress);
        } else {
            seekTime = (int) (mCourseRepeatViewModel.getFullSentenceList().get(mCourseRepeatViewModel.getFullSentencePos()).getAudioVideoDuration() * progress);
        }
        int fullSentencePos = mCourseRepeatViewModel.getFullSentencePos();
        int splitSentencePos = mCourseRepeatViewModel.getSplitSentencePos();
        basePresenterVoicePlaySeek(mCourseRepeatViewModel.getFullSentencePos(), seekTime);
    }

    @Override
    public void onStopTrackingTouch(float progress) {
        basePresenterVoicePlayStart();
    }

    /**
     * Sets all-cycle on the player before loading data and starting playback.
     */
    public void startStudy() {
        mCourseRepeatViewModel.startStudy();
        basePresenterVoiceSetPlayAllCycle();
        basePresenterVoiceSetDataAndPlay();
    }

    private void continueStudy() {
        mCourseRepeatViewModel.continueStudy();
    }

    private void stopStudy() {
        mCourseRepeatViewModel.stopStudy();
        unBindService();
    }

    public int getStudyDuration() {
        return mCourseRepeatViewModel.getStudyDuration();
    }

    public void recordScore(String sentenceId, int time) {
        mCourseRepeatViewModel.recordScore(sentenceId, time, null);
    }

    public int getRecordScore() {
        return mCourseRepeatViewModel.getRecordScore();
    }


    @Override
    protected void playVoiceProgressCallback(PlayCallbackData playCallbackData) {
        super.playVoiceProgressCallback(playCallbackData);
        if (mCourseRepeatViewModel.isSplitMode()) {
            PlayCallbackData playCallbackDataNew = new PlayCallbackData(playCallbackData.type);
            Sentence currentPlaySentence = mCourseRepeatViewModel.getCurrentPlaySentence();
            playCallbackDataNew.currentPosition = playCallbackData.currentPosition - currentPlaySentence.getStartTime();
            playCallbackDataNew.bufferedPosition = currentPlaySentence.getAudioVideoDuration();
            playCallbackDataNew.contentDuration = currentPlaySentence.getAudioVideoDuration();
            mCourseRepeatViewModel.playProgress(playCallbackDataNew);
        } else {
            mCourseRepeatViewModel.playProgress(playCallbackData);
        }

        // These checks use the raw, unrebased position.
        if (mCourseRepeatViewModel.isListeningMode()) {
            // Reaching the end point loops back to the start point through playCurrent.
            if (playCallbackData.currentPosition >= mCourseRepeatViewModel.getPointPlayEnd()) {
                mCourseRepeatViewModel.changeListeningModeAllSelect();
                playCurrent(true);
            }
        } else {
            if (mCourseRepeatViewModel.isSplitMode()) {
                Sentence currentPlaySentence = mCourseRepeatViewModel.getCurrentPlaySentence();
                if (playCallbackData.currentPosition >= currentPlaySentence.getEndTime()) {
                    // All-cycle advances with fromStart false, so playback flows on without a seek
                    // when the next sentence follows directly. Otherwise the same sentence is
                    // replayed from its start.
                    if (mCourseRepeatViewModel.isAllCycle()) {
                        clickNext(false);
                    } else {
                        mCourseRepeatViewModel.setListeningMode(false);
                        playCurrent(true);
                    }
                }
            }
        }
    }

    @Override
    protected void playVoiceChangeAudioCallback(PlayCallbackData playCallbackData) {
        super.playVoiceChangeAudioCallback(playCallbackData);
        YXLog.e(TAG, "playVoiceChangeAudioCallback playCallbackData=" + playCallbackData);
    }

    @Override
    protected void playVoicePlayStatusEnded() {
        super.playVoicePlayStatusEnded();
        YXLog.e(TAG, "playVoicePlayStatusEnded");
        if (mCourseRepeatViewModel.isAllCycle()) {
            mCourseRepeatViewModel.setSplitMode(true);
            clickNext();
        } else {
            mCourseRepeatViewModel.setSplitMode(false);
            playCurrent(true);
        }
    }

    @Override
    protected void playVoicePlayStatus(PlayCallbackData playCallbackData) {
        super.playVoicePlayStatus(playCallbackData);
        // Keeps the view model's play/pause state in step with the player's playWhenReady.
        mCourseRepeatViewModel.changePlayStatus(playCallbackData.playWhenReady);
    }

    @Override
    public void clickVideoView() {
        super.clickVideoView();
        if (mCourseRepeatViewModel.isPortrait()) {
            mCourseRepeatViewModel.setFullVideo(true);
            mCourseRepeatViewModel.changeScreenOrientationVideoFullScreen();
        } else {
            if (mCourseRepeatViewModel.isFullVideo()) {
                mCourseRepeatViewModel.setFullVideo(false);
                mCourseRepeatViewModel.changeScreenOrientationVideoFullScreen();
            } else {
                mCourseRepeatViewModel.setFullVideo(true);
                mCourseRepeatViewModel.changeScreenOrientationVideoFullScreen();
            }
        }
    }

    public void clickPlaySeed() {
        // The view model steps the speed level and returns the value passed to the player.
        float speedPos = mCourseRepeatViewModel.changePlaySpeedLevel();
        basePresenterVoicePlaySpeed(speedPos);
    }

    public void clickCycle() {
        mCourseRepeatViewModel.setAllCycle(!mCourseRepeatViewModel.isAllCycle());
        mCourseRepeatViewModel.changeCycleState();
    }

    /**
     * Steps back with wraparound: position 0 goes to size - 1. The item's split position decides
     * split mode, with -1 meaning the whole sentence.
     */
    public void clickPre() {
        mCourseRepeatViewModel.setListeningMode(false);
        int currentPlayListPos = mCourseRepeatViewModel.getCurrentPlayListPos();
        final int size = mCourseRepeatViewModel.getPurePlayList().size();
        currentPlayListPos = currentPlayListPos == 0 ? size - 1 : currentPlayListPos - 1;
        mCourseRepeatViewModel.setCurrentPlayListPos(currentPlayListPos);
        mCourseRepeatViewModel.changePlayListItemData();
        PlayList.SingleItem item = mCourseRepeatViewModel.getCurrentPlaySentenceItem();
        mCourseRepeatViewModel.setStudyPos(item.getFullSentencePos(), item.getSpiltSentencePos());
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        mCourseRepeatViewModel.setSplitMode(-1 != item.getSpiltSentencePos());
        playCurrent(true);
    }

    public void clickPlay() {
        basePresenterChangePlayState();
    }

    public void clickNext() {
        clickNext(true);
    }

    /**
     * Steps forward with wraparound from the last item to 0. Only the automatic advance in the
     * progress callback passes false, letting playCurrent skip the seek.
     */
    private void clickNext(boolean fromStart) {
        mCourseRepeatViewModel.setListeningMode(false);
        int currentPlayListPos = mCourseRepeatViewModel.getCurrentPlayListPos();
        currentPlayListPos = currentPlayListPos < mCourseRepeatViewModel.getPurePlayList().size() - 1 ? currentPlayListPos + 1 : 0;
        mCourseRepeatViewModel.setCurrentPlayListPos(currentPlayListPos);
        mCourseRepeatViewModel.changePlayListItemData();
        PlayList.SingleItem item = mCourseRepeatViewModel.getCurrentPlaySentenceItem();
        mCourseRepeatViewModel.setStudyPos(item.getFullSentencePos(), item.getSpiltSentencePos());
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        mCourseRepeatViewModel.setSplitMode(-1 != item.getSpiltSentencePos());
        playCurrent(fromStart);
    }

    public void clickSelectStartPointEndPoint() {
        // With one point already set, an end point less than POINT_INTERVAL after the start is
        // rejected, including one before the start. For example, start 5000 and current 5200 give
        // 200, so a toast is shown and nothing changes.
        if (1 == mCourseRepeatViewModel.getPointSize()) {
            long pointPlayStart = mCourseRepeatViewModel.getPointPlayStart();
            if (getCurrentPosition() - pointPlayStart < POINT_INTERVAL) {
                ToastAlone.showShort("时间间隔太短，请重新选择");
                return;
            }
        }
        mCourseRepeatViewModel.changePoint(getCurrentPosition());
        // The count after changePoint picks the mode. Zero ends listening mode, one turns it on,
        // and two also starts the loop from the start point.
        int pointSize = mCourseRepeatViewModel.getPointSize();
        switch (pointSize) {
            case 0:
                mCourseRepeatViewModel.setListeningMode(false);
                break;
            case 1:
                mCourseRepeatViewModel.setListeningMode(true);
                break;
            case 2:
                mCourseRepeatViewModel.setListeningMode(true);
                playCurrent(true);
                break;
        }
    }

    /**
     * Split mode and study positions are derived from the tapped item before playing it from its
     * start.
     */
    public void clickPlayListItem(PlayList.SingleItem item) {
        //关闭听力模式
        mCourseRepeatViewModel.setListeningMode(false);
        mCourseRepeatViewModel.setSplitMode(-1 != item.getSpiltSentencePos());
        mCourseRepeatViewModel.changeCurrentPlayPos(item);
        mCourseRepeatViewModel.setStudyPos(item.getFullSentencePos(), item.getSpiltSentencePos());
        mCourseRepeatViewModel.changeStudyFullSentence2Show();
        playCurrent(true);
    }

    /**
     * In listening mode it seeks to the start point. Otherwise fromStart seeks to the sentence
     * start. Without fromStart, it seeks only when there is no previous sentence or a gap before
     * this one: previous end 8000 and current start 8000 means no seek, while a start of 8500
     * seeks to 8500.
     */
    private void playCurrent(boolean fromStart) {
        PlayList.SingleItem singleItem = mCourseRepeatViewModel.getCurrentPlaySentenceItem();
        if (mCourseRepeatViewModel.isListeningMode()) {
            int startTime = (int) mCourseRepeatViewModel.getPointPlayStart();
            basePresenterVoicePlaySeek(singleItem.getFullSentencePos(), startTime);
            basePresenterVoicePlayStart();
        } else {
            Sentence currentPlaySentence = mCourseRepeatViewModel.getCurrentPlaySentence();
            if (fromStart) {
                int startTime = currentPlaySentence.getStartTime();
                basePresenterVoicePlaySeek(singleItem.getFullSentencePos(), startTime);
                basePresenterVoicePlayStart();
            } else {
                Sentence currentPlaySentencePre = mCourseRepeatViewModel.getCurrentPlaySentencePre();
                if (null == currentPlaySentencePre) {
                    int startTime = currentPlaySentence.getStartTime();
                    basePresenterVoicePlaySeek(singleItem.getFullSentencePos(), startTime);
                    basePresenterVoicePlayStart();
                } else if (currentPlaySentencePre.getEndTime() != currentPlaySentence.getStartTime()) {
                    int startTime = currentPlaySentence.getStartTime();
                    basePresenterVoicePlaySeek(singleItem.getFullSentencePos(), startTime);
                    basePresenterVoicePlayStart();
                }
            }
        }
    }

}
