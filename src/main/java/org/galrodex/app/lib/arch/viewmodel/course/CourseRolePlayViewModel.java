/*
 * Drives a role-play exercise: it loads a lesson's rehearsal data, picks one section's sentences
 * and steps through them with a position index. As it goes it posts events that the UI observes to
 * play audio, enable recording and move on. nextFunction swaps the user's role and restarts at the
 * first sentence. Scores are kept by sentence position, and scores, attempt counts and study time
 * (through SaveDuration) are read back at the end. getInstance shares one instance per activity,
 * so all its screens see the same position and scores.
 */
package org.galrodex.app.lib.arch.viewmodel.course;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsal0Bean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.SaveDuration;

public class CourseRolePlayViewModel extends LLViewModel<MstDataRepository> implements SaveDuration{
    private static final String TAG = "CourseRolePlayVM";

    private MediatorLiveData<ArchReturnData<MstLessonRehearsal0Bean>> mMstLessonRehearsalLiveData = new MediatorLiveData<>();
    private MediatorLiveData<ArchReturnData<MstLessonRehearsalBean>> mMstLessonRehearsal4Result = new MediatorLiveData<>();
    private MediatorLiveData<MstLessonRehearsalBean.SentencesBean> mPlayAudio = new MediatorLiveData<>();
    private MediatorLiveData<MstLessonRehearsalBean.SentencesBean> mPlayWaitRecordAudio = new MediatorLiveData<>();
    private MediatorLiveData<MstLessonRehearsalBean.SentencesBean> mNextSentence = new MediatorLiveData<>();
    private MediatorLiveData<MstLessonRehearsalBean.SentencesBean> mNextFunction = new MediatorLiveData<>();
    private MediatorLiveData<Boolean> mEnableRecord = new MediatorLiveData<>();

    // 角色对话返回值
    private HashMap<Integer, MstLessonSubmitReqBean.Detail> localStudyData = new HashMap<>();
    private int lessonId;
    private int currentSectionId;
    private int currentPos;
    /**
     * Multiplier for raw scores; setRatingPercentage stores 1 in place of any value at or below 0.
     */
    private float ratingPercentage;
    private int recordCount;
    private int useRecordCount;

    public CourseRolePlayViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
        currentPos = 0;
    }

    public int getLessonId() {
        return lessonId;
    }

    /**
     * The search runs over the bean stored by requestLessonRehearsal, so that response must arrive
     * before this call for a section to be picked. If no section has this id, lessonPracticeBean
     * keeps what it held before.
     */
    public void setCurrentSectionId(int currentSectionId) {
        this.currentSectionId = currentSectionId;
        NullUtil.nonCallback(lessonPractice0Bean, data -> {
            for (MstLessonRehearsalBean info : data.details) {
                if (info.sectionId == currentSectionId) {
                    lessonPracticeBean = info;
                    break;
                }
            }
        });
    }

    public int getCurrentSectionId() {
        return currentSectionId;
    }
    /**
     * Scales a raw score by the multiplier, treating 0 or less as 1 (the field is 0 before any
     * response), then truncates to int and caps at 100. Example: 80 with 1.2 gives 96, and 90 with
     * 1.2 gives 108, capped to 100.
     */
    public int getRatingPercentageScore(int score){
        float ratingPercentage;
        if (this.ratingPercentage<=0) {
            ratingPercentage = 1;
        } else {
            ratingPercentage = this.ratingPercentage;
        }
        return  Math.min(100,(int) (score*ratingPercentage));
    }
    private void setRatingPercentage(float ratingPercentage) {
        if (ratingPercentage<=0) {
            this.ratingPercentage = 1;
        } else {
            this.ratingPercentage = ratingPercentage;
        }

    }
    private MstLessonRehearsal0Bean lessonPractice0Bean;
    private MstLessonRehearsalBean lessonPracticeBean;

    public MstLessonRehearsalBean getLessonPracticeBean() {
        return lessonPracticeBean;
    }

    public LiveData<ArchReturnData<MstLessonRehearsal0Bean>> mstLessonRehearsalLiveData() {
        return mMstLessonRehearsalLiveData;
    }

    public LiveData<ArchReturnData<MstLessonRehearsalBean>> mstLessonRehearsal4ResultLiveData() {
        return mMstLessonRehearsal4Result;
    }

    /**
     * A null response or null payload is dropped, so observers see nothing for it. Otherwise the
     * bean and its multiplier are stored before observers are notified, so their handlers can
     * already call setCurrentSectionId.
     */
    public void requestLessonRehearsal() {
        mMstLessonRehearsalLiveData.addSource(getDataRepository().requestMstLessonRehearsal(lessonId),
                data -> {
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    lessonPractice0Bean = data.getData();
                    setRatingPercentage(lessonPractice0Bean.ratingPercentage);
                    mMstLessonRehearsalLiveData.setValue(data);
                });
    }

    /**
     * Fetches the same rehearsal data again and posts only the section matching currentSectionId.
     * A missing payload is posted as ArchReturnData wrapping null so observers can react; if no
     * section matches, nothing is posted.
     */
    public void requestLessonRehearsal4Result() {
        mMstLessonRehearsal4Result.addSource(getDataRepository().requestMstLessonRehearsal(lessonId),
                data -> {
                    if (data == null || data.getData() == null) {
                        mMstLessonRehearsal4Result.setValue(new ArchReturnData<>(null));
                        return;
                    }
                    // 数据并不直接返回，需要根据sectionid选出特定的componentsBean
                    for (MstLessonRehearsalBean info : data.getData().details) {
                        if (info.sectionId == currentSectionId) {
                            mMstLessonRehearsal4Result.setValue(new ArchReturnData<>(info));
                            break;
                        }
                    }
                });
    }

    /**
     * Returns null both when no section is selected and when its list is empty, so callers need
     * one check for having nothing to play.
     */
    public ArrayList<MstLessonRehearsalBean.SentencesBean> getSentences() {
        if (lessonPracticeBean == null) {
            return null;
        }
        if (lessonPracticeBean.sentences == null || lessonPracticeBean.sentences.size() == 0) {
            return null;
        }
        return lessonPracticeBean.sentences;
    }

    private boolean isRoleOne;

    public boolean isRoleOne() {
        return isRoleOne;
    }

    public void setRoleOne(boolean roleOne) {
        isRoleOne = roleOne;
    }

    public LiveData<MstLessonRehearsalBean.SentencesBean> playAudioLiveData() {
        return mPlayAudio;
    }

    public void playCurrentAudio() {
        if (getSentences() == null) {
            return;
        }
        // currentPos is used directly as an index here, so it must lie inside the list. The
        // position is written onto the shared sentence object so observers know which one is
        // playing.
        MstLessonRehearsalBean.SentencesBean sentencesBean = getSentences().get(currentPos);
        sentencesBean.currentPos = currentPos;
        mPlayAudio.setValue(sentencesBean);
    }

    public LiveData<MstLessonRehearsalBean.SentencesBean> playWaitRecordAudioLiveData() {
        return mPlayWaitRecordAudio;
    }

    public void playWaitRecordAudio() {
        if (getSentences() == null) {
            return;
        }
        MstLessonRehearsalBean.SentencesBean sentencesBean = getSentences().get(currentPos);
        sentencesBean.currentPos = currentPos;
        mPlayWaitRecordAudio.setValue(sentencesBean);
    }

    /**
     * Returns true when there are no sentences, so an empty or unselected section counts as
     * finished.
     */
    public boolean isLastSentence() {
        if (getSentences() == null) {
            return true;
        }
        return currentPos == getSentences().size() - 1;
    }

    public MstLessonRehearsalBean.SentencesBean getCurrentSentence() {
        return getSentence(currentPos);
    }

    public MstLessonRehearsalBean.SentencesBean getNextSentence() {
        return getSentence(currentPos + 1);
    }

    /**
     * Returns null instead of throwing for any position outside the list; this is how
     * getNextSentence signals that the current sentence is the last.
     */
    private MstLessonRehearsalBean.SentencesBean getSentence(int position) {
        if (getSentences() == null) {
            return null;
        }
        if (position < 0) {
            return null;
        }
        if (position >= getSentences().size()) {
            return null;
        }
        return getSentences().get(position);
    }

    public LiveData<MstLessonRehearsalBean.SentencesBean> nextSentenceLiveData() {
        return mNextSentence;
    }

    /**
     * No upper bound is kept, so moving past the last sentence posts null. Example: with 3
     * sentences and currentPos 2, currentPos becomes 3 and null is posted.
     */
    public void toNext() {
        currentPos++;
        mNextSentence.setValue(getCurrentSentence());
    }

    public LiveData<MstLessonRehearsalBean.SentencesBean> nextFunctionLiveData() {
        return mNextFunction;
    }

    /**
     * Swaps the role and restarts at sentence 0, posting that sentence to mNextFunction.
     */
    public void nextFunction() {
        setRoleOne(!isRoleOne());
        currentPos = 0;
        mNextFunction.setValue(getCurrentSentence());


        // Each event LiveData is then reset to null, so an observer that subscribes later does not
        // get an old event again. Active observers receive the null too and must ignore it, which
        // means mNextFunction emits the first sentence and then null.
        mPlayAudio.setValue(null);
        mNextSentence.setValue(null);
        mNextFunction.setValue(null);
        mEnableRecord.setValue(null);
        mPlayWaitRecordAudio.setValue(null);
    }

    public LiveData<Boolean> enableRecordLiveData() {
        return mEnableRecord;
    }

    public void enableRecord(boolean enable) {
        mEnableRecord.setValue(enable);
    }

    public HashMap<Integer, MstLessonSubmitReqBean.Detail> getLocalStudyData() {
        return localStudyData;
    }

    // 保存
    public void recordScore(int questionId, int score, String localFilePath) {
        YXLog.e(TAG, String.format(Locale.CHINA, "recordScore questionId:%d, score=%d, localFilePath=%s", questionId, score, localFilePath), true);
        MstLessonSubmitReqBean.Detail detail = new MstLessonSubmitReqBean.Detail();
        detail.score = score;
        detail.audio = localFilePath;
        detail.id = questionId;
        localStudyData.put(currentPos, detail);
    }

    // 学习时长统计
    private long startDuration = 0;
    private long stopDuration = 0;
    private long studyDuration = 0;
    private boolean durationRunning = false;

    @Override
    public void startRecordDuration() {
        startDuration = System.currentTimeMillis();
        durationRunning = true;
    }

    @Override
    public void pauseRecordDuration() {
        // Adds the elapsed span since start; a span is counted once, until the next start.
        if (durationRunning && 0 != startDuration && System.currentTimeMillis() > startDuration) {
            studyDuration += (System.currentTimeMillis() - startDuration);
        }
        durationRunning = false;
    }

    @Override
    public void stopRecordDuration() {
        // Only marks the stop time; getDuration adds the span since the last start, not this
        // method.
        stopDuration = System.currentTimeMillis();
    }

    @Override
    public long getDuration() {
        // Returns 0 until both a start and a stop have been recorded.
        if (0 == startDuration) {
            return 0;
        }
        if (0 == stopDuration) {
            return 0;
        }
        // Total seconds is (stop - start + paused time) / 1000, where stop - start is left out once
        // paused since the last start. Example: start 1000, stop 61000, paused 5000 gives 65.
        long duration = stopDuration - startDuration;
        // A negative span means startRecordDuration was called again after the last stop, so the
        // open segment is measured up to now. Example: stop 5000 and start 8000 give -3000, so now
        // minus 8000 is used.
        if (duration < 0) {
            duration = System.currentTimeMillis() - startDuration;
        }
        if (!durationRunning) {
            duration = 0;
        }
        duration = (duration + studyDuration) / 1000;
        return duration;
    }

    // 音频格式转换
    private MediatorLiveData<RolePlayAudioConversionBean> mAudioConversionBeanMediatorLiveData = new MediatorLiveData<>();

    public LiveData<RolePlayAudioConversionBean> audioConversionLiveData() {
        return mAudioConversionBeanMediatorLiveData;
    }

    public void setAudioConversionBean(RolePlayAudioConversionBean bean) {
        mAudioConversionBeanMediatorLiveData.setValue(bean);
    }

    // 退出对话
    private MediatorLiveData<Boolean> mShowExitTip = new MediatorLiveData<>();

    public LiveData<Boolean> showExitTipLiveData() {
        return mShowExitTip;
    }

    public void showExitTip() {
        mShowExitTip.setValue(true);
    }


    private MediatorLiveData<Boolean> mBack2ShowExitTip = new MediatorLiveData<>();

    public LiveData<Boolean> back2ShowExitTipLiveData() {
        return mBack2ShowExitTip;
    }

    public void back2ShowExitTip(boolean show) {
        mBack2ShowExitTip.setValue(show);
    }

    /**
     * recordCount counts every attempt; useRecordCount counts only those with isEnd true.
     */
    public void addRecordCount(boolean isEnd) {
        recordCount += 1;
        if (isEnd) {
            useRecordCount += 1;
        }
    }

    /**
     * Integer average of the stored scores, or 0 when none are stored. Example: 80 and 91 give 171
     * / 2 = 85.
     */
    private int getScore() {
        HashMap<Integer, MstLessonSubmitReqBean.Detail> data = getLocalStudyData();
        if (data == null || data.size() == 0) {
            return 0;
        }
        int score = 0;
        for (MstLessonSubmitReqBean.Detail id : data.values()) {
            score += id.score;
        }
        return score / data.size();
    }

    public ScoreCountBean getScoreAndCount() {
        return new ScoreCountBean(getScore(), recordCount, useRecordCount);
    }

    /**
     * Clears audio on the stored detail objects themselves, so after this call the local file
     * paths are also gone from localStudyData.
     */
    public ArrayList<MstLessonSubmitReqBean.Detail> getSubmitDetail() {
        ArrayList<MstLessonSubmitReqBean.Detail> list = new ArrayList<>();
        for (MstLessonSubmitReqBean.Detail detail : getLocalStudyData().values()) {
            detail.audio = "";
            list.add(detail);
        }
        return list;
    }

    /**
     * ViewModelProvider returns the existing instance for the same activity, so every caller
     * passing that activity shares one state.
     */
    public static CourseRolePlayViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseRolePlayViewModel.class);
    }


}
