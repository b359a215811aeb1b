/*
 * Holds the state of the listen-and-repeat screen: a flat list of sentences to play, the grid of
 * numbered cells shown for them, the playback speed and an optional start/end segment inside the
 * current sentence. On its first call, changePlayListItemData builds the grid and purePlayList in
 * the same order, so each cell's playListPos is an index into purePlayList. Later calls only move
 * the selection to currentPlayListPos. Speed, play status, cycle state and the segment reach
 * observers through LiveData. changePoint and changeListeningModeAllSelect read the current
 * sentence, so the list must be built before they run. submitData posts the lesson result to
 * waitSubmitData, using getRecordScore, which returns 0 here.
 */
package org.galrodex.app.lib.arch.viewmodel.repeat;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repeat.ListeningPointBean;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.Sentence;
import org.galrodex.app.lib.bean.repeat.SplitSentence;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CourseRepeatListeningViewModel extends BaseCourseRepeatViewModel {
    private static final String TAG = "CourseRepeatReadingViewModel";

    //是否为听音模式
    private boolean listeningMode = false;
    //是否为拆句模式
    private boolean splitMode;
    //是否完整循环
    private boolean allCycle = true;

    //当前播放的句子在列表中的pos
    private int currentPlayListPos;

    //纯净的列表，无序号
    private ArrayList<Sentence> purePlayList = new ArrayList<>();

    /**
     * {@link #playStatusLiveData()}
     */
    private MediatorLiveData<Boolean> mPlayStatus = new MediatorLiveData<>();

    /**
     * {@link #changeSpeedLiveData()}
     */
    private MediatorLiveData<String> mChangeSpeed = new MediatorLiveData<>();

    /**
     * 固定点播放的起止时间
     */
    private long pointPlayStart;
    private long pointPlayEnd;

    /**
     * Level index L3, which playSpeed maps to 1.0x.
     */
    private final static int DEFAULT_PLAY_SPEED_LEVEL = PlaySpeedLevel.L3;

    /**
     * 0.5 0.75 1 1.2倍
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PlaySpeedLevel.L1, PlaySpeedLevel.L2, PlaySpeedLevel.L3, PlaySpeedLevel.L4})
    public @interface PlaySpeedLevel {
        // The levels are indexes into playSpeed, so L1 to L4 pick LEVEL_1 to LEVEL_4 in that
        // order.
        int L1 = 0;
        int L2 = 1;
        int L3 = 2;
        int L4 = 3;

        float LEVEL_1 = 0.5f;
        float LEVEL_2 = 0.75f;
        float LEVEL_3 = 1.0f;
        float LEVEL_4 = 1.2f;

    }

    /**
     * Indexed by playSeedLevel, so the order of the entries must match L1 to L4.
     */
    private final float[] playSpeed = {PlaySpeedLevel.LEVEL_1, PlaySpeedLevel.LEVEL_2, PlaySpeedLevel.LEVEL_3, PlaySpeedLevel.LEVEL_4};

    /**
     * Current index into playSpeed; changePlaySpeed and changePlaySpeedLevel keep it up to date.
     */
    public int playSeedLevel = DEFAULT_PLAY_SPEED_LEVEL;

    /**
     * Stays true until the grid and purePlayList are first built; after that
     * changePlayListItemData only updates selection, so a later change to the sentence list does
     * not rebuild them.
     */
    private boolean firstChangePlayListItemData = true;

    /**
     * {@link #cycleStateLiveData}
     */
    private MediatorLiveData<Boolean> mCycleState = new MediatorLiveData<>();

    /**
     * {@link #pointSizeLiveData()}
     */
    private int pointSize = 0;

    /**
     * How many segment points changePoint has set so far: none, the start only, or both start and
     * end.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PointMode.ZERO, PointMode.ONE, PointMode.TWO})
    public @interface PointMode {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }

    /**
     * Publishes the segment as fractions of the current sentence's duration, together with the
     * point count; null fractions mean there is no segment.
     */
    private MediatorLiveData<ListeningPointBean> pointSizeData = new MediatorLiveData<>();

    public CourseRepeatListeningViewModel(@NonNull LLDataRepository repository) {
        super(repository);
    }

    /**
     * Scoped to the activity, so every caller passing the same activity gets the same instance and
     * shares its state.
     */
    public static CourseRepeatListeningViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseRepeatListeningViewModel.class);
    }

    /**
     * Leaving listening mode clears the segment and notifies observers with an empty bean;
     * entering it keeps any points already set.
     */
    public void setListeningMode(boolean listeningMode) {
        if (!listeningMode) {
            pointSize = 0;
            pointPlayStart = 0;
            pointPlayEnd = 0;
            pointSizeData.setValue(new ListeningPointBean(null, null, 0));
        }
        this.listeningMode = listeningMode;
    }

    public void setSplitMode(boolean splitMode) {
        this.splitMode = splitMode;
    }

    public void setAllCycle(boolean allCycle) {
        this.allCycle = allCycle;
    }

    public void setCurrentPlayListPos(int currentPlayListPos) {
        this.currentPlayListPos = currentPlayListPos;
    }

    public int getCurrentPlayListPos() {
        return currentPlayListPos;
    }

    public ArrayList<Sentence> getPurePlayList() {
        return purePlayList;
    }

    public boolean isAllCycle() {
        return allCycle;
    }

    public boolean isListeningMode() {
        return listeningMode;
    }

    public boolean isSplitMode() {
        return splitMode;
    }


    /**
     * 当前播放的句子
     */
    public Sentence getCurrentPlaySentence() {
        // Throws if the play list has not been built yet or if the position is past its end.
        return purePlayList.get(currentPlayListPos);
    }

    /**
     * 当前播放的句子的前一个句子，前一个不存在时返回null
     */
    public Sentence getCurrentPlaySentencePre() {
        int pos = currentPlayListPos;
        if (pos == 0) {
            return null;
        }
        pos--;
        return purePlayList.get(pos);
    }

    /**
     * Scans the grid for the cell whose playListPos equals the current position; returns null when
     * the grid is not built or when no cell matches.
     */
    public PlayList.SingleItem getCurrentPlaySentenceItem() {
        PlayList playList = mCurrentPlayList.getValue();
        if (playList != null) {
            for (PlayList.LineItem lineItem : playList.line) {
                for (PlayList.SingleItem item : lineItem.single) {
                    if (item.getPlayListPos() == currentPlayListPos) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 改变新的播放进度
     */
    public void changeCurrentPlayPos(PlayList.SingleItem singleItem) {
        // Takes the new position from the tapped cell, then refreshes the selection flags on the
        // grid.
        currentPlayListPos = singleItem.getPlayListPos();
        changePlayListItemData();
    }

    public LiveData<Boolean> playStatusLiveData() {
        return mPlayStatus;
    }

    public void changePlayStatus(boolean playStatus) {
        mPlayStatus.setValue(playStatus);
    }

    public LiveData<String> changeSpeedLiveData() {
        return mChangeSpeed;
    }

    public float changePlaySpeedLevel() {
        // Advances one level and wraps around: 0.5x to 0.75x to 1.0x to 1.2x, then back to 0.5x;
        // an unknown level goes to 1.0x.
        int temp = 3;
        switch (playSeedLevel) {
            case PlaySpeedLevel.L1:
                temp = 1;
                break;
            case PlaySpeedLevel.L2:
                temp = 2;
                break;
            case PlaySpeedLevel.L3:
                temp = 3;
                break;
            case PlaySpeedLevel.L4:
                temp = 0;
                break;
            default:
                temp = 2;
                break;
        }

        return changePlaySpeed(temp);
    }

    public float changePlaySpeed(@PlaySpeedLevel int playSeedLevel) {
        // The level is used directly as an index into playSpeed, so it must lie between 0 and 3;
        // observers receive the speed as text, such as "0.75".
        this.playSeedLevel = playSeedLevel;

        float speed = playSpeed[this.playSeedLevel];
        mChangeSpeed.setValue(String.valueOf(speed));
        return speed;
    }

    @Override
    public void changePlayListItemData() {
        // On the first call, each full sentence becomes a whole-sentence cell followed by one cell
        // per split sentence, five cells per row. purePlayList is filled in the same order, so
        // each cell's playListPos is its index there.
        if (firstChangePlayListItemData) {
            if (purePlayList == null) {
                purePlayList = new ArrayList<>();
            }
            purePlayList.clear();
            ArrayList<FullSentence> fullSentences = getFullSentenceList();
            PlayList playList = new PlayList();
            ArrayList<PlayList.LineItem> lines = new ArrayList<>();
            int currentPlayPos = 0;
            for (int fullPos = 0; fullPos < fullSentences.size(); fullPos++) {
                FullSentence fullSentence = fullSentences.get(fullPos);
                ArrayList<SplitSentence> splitSentences = fullSentence.getSplitSentences();
                // Rows needed for n split sentences plus the whole sentence: ceil((n + 1) / 5).
                // For n = 7, the 8 cells give 8 / 5 = 1 plus 1 for the remainder, so 2 rows whose
                // last 2 slots are blank.
                int temp1 = ((splitSentences.size() + 1) % 5 == 0 ? 0 : 1);
                int maxLine = (splitSentences.size() + 1) / 5 + temp1;
                for (int line = 0; line < maxLine; line++) {
                    PlayList.LineItem lineItem = new PlayList.LineItem();
                    ArrayList<PlayList.SingleItem> singles = new ArrayList<>(5);
                    for (int i = 0; i < 5; i++) {
                        int singlePos = line * 5 + i;
                        String text;
                        // Slot 0 of the first row is the whole sentence, labelled with its letter
                        // followed by 0; it starts selected only for the first full sentence.
                        if (singlePos == 0) {
                            text = getCharByPos(fullPos) + 0;
                            singles.add(new PlayList.SingleItem(text, fullPos, -1, fullPos == 0, currentPlayPos));
                            purePlayList.add(fullSentences.get(fullPos));
                            currentPlayPos++;
                        } else {
                            // Shifts past the whole-sentence slot so that singlePos indexes the
                            // split list, and numbers the labels from 1.
                            singlePos = singlePos - 1;
                            if (singlePos < splitSentences.size()) {
                                text = getCharByPos(fullPos) + (singlePos + 1);
                                singles.add(new PlayList.SingleItem(text, fullPos, singlePos, false, currentPlayPos));
                                purePlayList.add(fullSentences.get(fullPos).getSplitSentences().get(singlePos));
                                currentPlayPos++;
                            } else {
                                // Blank filler keeps each row at five cells; its playListPos of -1
                                // keeps it from matching any list position.
                                singles.add(new PlayList.SingleItem("", -1, -1, false, -1));
                            }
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
            // Later calls only reselect: the cell whose playListPos equals currentPlayListPos is
            // marked, and the same list is set again so observers redraw.
            PlayList playList = mCurrentPlayList.getValue();
            if (playList != null) {
                for (PlayList.LineItem lineItem : playList.line) {
                    for (PlayList.SingleItem singleItem : lineItem.single) {
                        singleItem.setSelect(singleItem.getPlayListPos() == currentPlayListPos);
                    }
                }
            }
            mCurrentPlayList.setValue(playList);
        }
    }

    public LiveData<Boolean> cycleStateLiveData() {
        return mCycleState;
    }

    public void changeCycleState() {
        // setAllCycle does not notify anyone, so this call is what publishes the current cycle
        // flag.
        mCycleState.setValue(isAllCycle());
    }

    public int getPointSize() {
        return pointSize;
    }

    public LiveData<ListeningPointBean> pointSizeLiveData() {
        return pointSizeData;
    }

    public long getPointPlayStart() {
        return pointPlayStart;
    }

    public long getPointPlayEnd() {
        return pointPlayEnd;
    }

    public void changePoint(long mms) {
        // Each call advances a three-step cycle: the first tap sets the start, the second sets the
        // end, and the third clears both.
        Sentence sentence = getCurrentPlaySentence();
        switch (pointSize) {
            case PointMode.ZERO:
                pointPlayStart = mms;
                // With only a start set, the end defaults to the sentence end, so playback runs
                // from the tap to the end of the sentence.
                pointPlayEnd = getCurrentPlaySentence().getEndTime();
                pointSize++;
                break;
            case PointMode.ONE:
                // The end is capped at the end time of the current sentence.
                if (mms > sentence.getEndTime()) {
                    pointPlayEnd = sentence.getEndTime();
                } else {
                    pointPlayEnd = mms;
                }
                pointSize++;
                break;
            case PointMode.TWO:
                pointSize = 0;
                pointPlayStart = 0;
                pointPlayEnd = 0;
                break;
        }

        Float ratioStart;
        Float ratioEnd;
        switch (pointSize) {
            case PointMode.ZERO:
                pointSizeData.setValue(new ListeningPointBean(null, null, pointSize));
                break;
            case PointMode.ONE:
                // Fractions are measured from the sentence start and divided by
                // getAudioVideoDuration. With start 1000, duration 4000 and a tap at 2000,
                // ratioStart is 0.25, and ratioEnd stays 1 until the end is set.
                ratioStart = (float) (pointPlayStart - sentence.getStartTime()) / sentence.getAudioVideoDuration();
                pointSizeData.setValue(new ListeningPointBean(ratioStart,
                        1f, pointSize));
                break;
            case PointMode.TWO:
                ratioStart = (float) (pointPlayStart - sentence.getStartTime()) / sentence.getAudioVideoDuration();
                ratioEnd = (float) (pointPlayEnd - sentence.getStartTime()) / sentence.getAudioVideoDuration();

                pointSizeData.setValue(new ListeningPointBean(ratioStart,
                        ratioEnd, pointSize));
                break;
        }
    }

    /**
     * 听音模式 全选
     */
    public void changeListeningModeAllSelect() {
        // Jumps straight to two points. From state ONE the current start and end are kept; from
        // state ZERO they become the start and end of the current sentence.
        if (pointSize == PointMode.TWO) {
            // Both points are already set, so nothing changes and nothing is published.
            return;
        }
        Sentence sentence = getCurrentPlaySentence();
        if (pointSize == PointMode.ZERO) {
            pointPlayStart = sentence.getStartTime();
            pointPlayEnd = sentence.getEndTime();
        }
        pointSize = PointMode.TWO;

        Float ratioStart;
        Float ratioEnd;
        ratioStart = (float) (pointPlayStart - sentence.getStartTime()) / sentence.getAudioVideoDuration();
        ratioEnd = (float) (pointPlayEnd - sentence.getStartTime()) / sentence.getAudioVideoDuration();

        pointSizeData.setValue(new ListeningPointBean(ratioStart,
                ratioEnd, pointSize));

    }


    @Override
    public void submitData() {
        MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum categoryTypeEnum = getCategoryTypeEnum();
        // getRecordScore is 0 in this class, so the score is built from 0; the counts and the
        // study duration come from the base class.
        ScoreCountBean data = new ScoreCountBean(getRecordScore(), getAllStudyCount(), getValidStudyCount());
        MstLessonSubmitReqBean mstLessonSubmitReqBean = new MstLessonSubmitReqBean(getLessonId(), data.getScore(),
                (long) getStudyDuration(), categoryTypeEnum, data.getCount(), data.getUseCount());
        waitSubmitData.setValue(mstLessonSubmitReqBean);
    }

    @Override
    public int getRecordScore() {
        return 0;
    }

}
