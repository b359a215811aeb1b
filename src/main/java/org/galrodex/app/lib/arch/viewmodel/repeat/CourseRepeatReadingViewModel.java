/*
 * Holds the state of the read-aloud repeat screen: whether recording mode is on, the numbered grid
 * of split sentences, and the recording text, countdown, icon, button and loading state for the
 * view. It also computes the score sent when the lesson ends. changePlayListItemData builds the
 * grid once, then only moves the selection to the fullSentencePos and splitSentencePos kept by the
 * base class. Recording start and stop go out as one-off events through singleEvent. submitData
 * grades the lesson by comparing the number of scored attempts with the total number of split
 * sentences, then posts the request to waitSubmitData.
 */
package org.galrodex.app.lib.arch.viewmodel.repeat;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.ArrayList;

import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.RepeatEventEnum;
import org.galrodex.app.lib.bean.repeat.SplitSentence;
import org.galrodex.app.lib.bean.repetition.RepetitionModeHighlightIconEnum;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CourseRepeatReadingViewModel extends BaseCourseRepeatViewModel {
    private static final String TAG = "CourseRepeatReadingViewModel";

    //是否为跟读模式
    private boolean isInReadingMode = false;

    /**
     * {@link #recordTextLiveData()}
     */
    private MediatorLiveData<String> mRecordText = new MediatorLiveData<>();
    /**
     * {@link #recordCountDownLiveData()}
     */
    private MediatorLiveData<String> mRecordCountDown = new MediatorLiveData<>();

    /**
     * {@link #repeatIconStateLiveData()}
     */
    private MediatorLiveData<RepetitionModeHighlightIconEnum> mRepeatIconState = new MediatorLiveData<>();

    /**
     * {@link #unRecordButtonLiveData()}
     */
    private MediatorLiveData<Boolean> mRepeatUnRecordButtonLiveData = new MediatorLiveData<>();

    /**
     * {@link #loadStateLiveData()}
     */
    private MediatorLiveData<Boolean> mLoadState = new MediatorLiveData<>();

    /**
     * Stays true until the grid is first built; after that changePlayListItemData only updates
     * selection.
     */
    private boolean firstChangePlayListItemData = true;


    public CourseRepeatReadingViewModel(@NonNull LLDataRepository repository) {
        super(repository);
    }

    /**
     * Scoped to the activity, so callers passing the same activity share one instance.
     */
    public static CourseRepeatReadingViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseRepeatReadingViewModel.class);
    }

    public boolean isInReadingMode() {
        return isInReadingMode;
    }

    public void startReadingMode() {
        isInReadingMode = true;
    }

    public void closeReadingMode() {
        isInReadingMode = false;
    }

    /**
     * 当前位置的FullSentence
     */
    public FullSentence getCurrentFullSentence() {
        // Each accessor calls reSetData before indexing mRepeatData with the base class's
        // fullSentencePos and splitSentencePos; a position out of range throws.
        reSetData();
        return mRepeatData.getFullSentences().get(fullSentencePos);
    }

    /**
     * 当前位置的FullSentence拆句列表的SplitSentence
     */
    public SplitSentence getCurrentSplitSentence() {
        reSetData();
        return mRepeatData.getFullSentences().get(fullSentencePos).getSplitSentences().get(splitSentencePos);
    }

    /**
     * 当前位置的FullSentence拆句列表的SplitSentence的总数
     */
    public int getCurrentSplitSentenceCount() {
        reSetData();
        return mRepeatData.getFullSentences().get(fullSentencePos).getSplitSentences().size();
    }

    /**
     * 开始录音
     */
    public void recordVoiceStart() {
        // Start and stop are sent as one-off events on singleEvent rather than kept as state.
        singleEvent.setValue(RepeatEventEnum.RECORD_START);
    }

    /**
     * 结束录音
     */
    public void recordVoiceStop() {
        singleEvent.setValue(RepeatEventEnum.RECORD_STOP);
    }

    public LiveData<String> recordTextLiveData() {
        return mRecordText;
    }

    public void showRecordText(String recordText) {
        mRecordText.setValue(recordText);
    }

    public LiveData<String> recordCountDownLiveData() {
        return mRecordCountDown;
    }

    public void setRecordCountDown(String text) {
        // Unlike the other setters here, postValue may be called from a background thread;
        // observers receive the value later on the main thread.
        mRecordCountDown.postValue(text);
    }


    public LiveData<RepetitionModeHighlightIconEnum> repeatIconStateLiveData() {
        return mRepeatIconState;
    }

    public void setRepeatIconState(RepetitionModeHighlightIconEnum updateIconEnum) {
        mRepeatIconState.setValue(updateIconEnum);
    }


    public LiveData<Boolean> unRecordButtonLiveData() {
        return mRepeatUnRecordButtonLiveData;
    }

    public void enableUnRecordButton() {
        mRepeatUnRecordButtonLiveData.setValue(true);
    }

    public void disableUnRecordButton() {
        mRepeatUnRecordButtonLiveData.setValue(false);
    }

    public LiveData<Boolean> loadStateLiveData() {
        return mLoadState;
    }

    public void setLoadState(Boolean loadState) {
        mLoadState.setValue(loadState);
    }

    /**
     * ratingPercentage<=0时按原分数计算，否则为当前分数乘以百分比，最高100分
     */
    public int getRatingPercentageScore(int score) {
        // A non-positive percentage counts as 1. With score 80 and percentage 1.5, the product 120
        // is capped at 100; with 77 and 0.85, the product 65.45 is cut down to 65.
        float num = mstCourseRepeatBean.ratingPercentage <= 0 ? 1 : mstCourseRepeatBean.ratingPercentage;
        return Math.min(100, (int) (score * num));
    }

    @Override
    public void changePlayListItemData() {
        // Builds one cell per split sentence, five cells per row, each labelled with the full
        // sentence's letter and a number from 1. Only the first split of the first full sentence
        // starts selected, and a full sentence with no splits gets no row.
        if (firstChangePlayListItemData) {
            ArrayList<FullSentence> fullSentences = getFullSentenceList();
            PlayList playList = new PlayList();
            ArrayList<PlayList.LineItem> lines = new ArrayList<>();
            int currentPlayPos = 0;
            for (int fullPos = 0; fullPos < fullSentences.size(); fullPos++) {
                FullSentence fullSentence = fullSentences.get(fullPos);
                ArrayList<SplitSentence> splitSentences = fullSentence.getSplitSentences();
                // The grid needs ceil(n / 5) rows: 7 splits give 7 / 5 = 1 plus 1 for the
                // remainder, so 2 rows with 3 blank fillers.
                int temp1 = (splitSentences.size() % 5 == 0 ? 0 : 1);
                int maxLine = splitSentences.size() / 5 + temp1;
                for (int line = 0; line < maxLine; line++) {
                    PlayList.LineItem lineItem = new PlayList.LineItem();
                    ArrayList<PlayList.SingleItem> singles = new ArrayList<>(5);
                    for (int i = 0; i < 5; i++) {
                        int singlePos = line * 5 + i;
                        String text;
                        if (singlePos < splitSentences.size()) {
                            text = getCharByPos(fullPos) + (singlePos + 1);
                            singles.add(new PlayList.SingleItem(text, fullPos, singlePos, fullPos == 0 && singlePos == 0, currentPlayPos));
                            currentPlayPos++;
                        } else {
                            singles.add(new PlayList.SingleItem("", -1, -1, false, -1));
                        }
                    }
                    lineItem.single = singles;
                    lines.add(lineItem);
                }
            }
            playList.line = lines;
            mCurrentPlayList.setValue(playList);
            firstChangePlayListItemData = false;
        } else {
            // Later calls mark the cell that matches both fullSentencePos and splitSentencePos,
            // then set the same list again so observers redraw.
            PlayList playList = mCurrentPlayList.getValue();
            if (playList != null) {
                for (PlayList.LineItem lineItem : playList.line) {
                    for (PlayList.SingleItem singleItem : lineItem.single) {
                        singleItem.setSelect(singleItem.getFullSentencePos() == fullSentencePos
                                && singleItem.getSpiltSentencePos() == splitSentencePos);
                    }
                }
            }
            mCurrentPlayList.setValue(playList);
        }
    }

    @Override
    public void submitData() {
        MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum categoryTypeEnum = getCategoryTypeEnum();
        ScoreCountBean data = new ScoreCountBean(getRecordScore(), getAllStudyCount(), getValidStudyCount());
        MstLessonSubmitReqBean mstLessonSubmitReqBean = new MstLessonSubmitReqBean(getLessonId(), data.getScore(),
                (long) getStudyDuration(), categoryTypeEnum, data.getCount(), data.getUseCount());
        waitSubmitData.setValue(mstLessonSubmitReqBean);
    }

    @Override
    public int getRecordScore() {
        // The base class's record score is passed through the study-rate tiers below.
        return getResultScore(super.getRecordScore());
    }

    private int getResultScore(int score1) {
        // count1 from getScoreCount is divided by count2, the total number of split sentences
        // across all full sentences; if either count is 0, the result is 0 before any division.
        int count1 = getScoreCount();
        if (count1 == 0) {
            YXLog.d(TAG, "复读模式 0 ，有分数的次数为0", true);
            return 0;
        }

        reSetData();
        int count2 = 0;
        for (FullSentence fullSentence : mRepeatData.getFullSentences()) {
            count2 += fullSentence.getSplitSentences().size();
        }
        if (count2 == 0) {
            YXLog.d(TAG, "复读模式 0 ，数据为空 3", true);
            return 0;
        }

        // Example: 3 scored out of 10 splits gives 30, which falls in the 50-point tier; 6 out of
        // 10 gives 60, which keeps score1.
        float rate = (float) count1 / count2 * 100;

        YXLog.d(TAG, "复读模式 学习率：" + rate, true);
        // 学习率 50%以上：原分数；34~50%：68分；17~33%：50分；0~16%：20分
        int score = 0;
        // The checks run in order and each later match overwrites the earlier one, so a rate
        // between 33 and 34 ends at 68.
        if (rate <= 16) {
            score = 20;
        }
        if (rate > 16 && rate < 34) {
            score = 50;
        }
        if (rate > 33) {
            score = 68;
        }
        if (rate > 50) {
            score = score1;
        }
        YXLog.d(TAG, "复读模式分数 " + score, true);
        return score;
    }


}
