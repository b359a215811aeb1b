/*
 * Loads a sentence-repetition or listening lesson and publishes its state to the screen through
 * LiveData. The repository response is checked, written to disk as JSON under a key built from the
 * lesson id and two flags, and converted into RepeatData. Any sentence media without a local copy
 * is then downloaded in sequence before the load is reported done. initData must run before
 * requestData or reSetData, because lessonId, the flags and dirPath feed the request, the cache
 * file and the cache key. Study timing and scores go to a CommonStudyData instance, and subclasses
 * supply submitData and the play-list update run after each successful load.
 */
package org.galrodex.app.lib.arch.viewmodel.repeat;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.download.cache.CacheDownload;
import cn.com.garlevel.common.errorsubmit.Error;
import cn.com.garlevel.common.errorsubmit.ErrorSubmitTask;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.xfyy.result.Result;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repeat.PlayList;
import org.galrodex.app.lib.bean.repeat.PlayProgressBean;
import org.galrodex.app.lib.bean.repeat.RepeatData;
import org.galrodex.app.lib.bean.repeat.RepeatEventEnum;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstCourseRepeatBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.CommonStudy;
import org.galrodex.app.lib.util.CommonStudyData;

public abstract class BaseCourseRepeatViewModel extends LLViewModel<MstDataRepository> {
    private static final String TAG = "CourseRepetitionVM";
    /**
     * Built by dataConvert after a network load, or rebuilt from the cached JSON by reSetData when
     * it is null, has lesson id 0 or has no sentence list.
     */
    RepeatData mRepeatData;
    private int lessonId;
    /**
     * 是否是语音课程
     */
    private boolean isAudio;
    /**
     * 是否是听读课程
     */
    private boolean isListening;
    /**
     * 是否是字幕中台课程
     */
    private boolean isMstLesson;
    /**
     * Only PLAY_SERVER_START_DONE is set on it in this class; it is package-private, like
     * mCurrentPlayList and waitSubmitData, so subclasses in this package can post to it.
     */
    MediatorLiveData<RepeatEventEnum> singleEvent = new MediatorLiveData<>();
    /**
     * Raw lesson response, set either from the network result in requestData or from the cached
     * JSON in reSetData.
     */
    MstCourseRepeatBean mstCourseRepeatBean;
    /**
     * 学习全句共 n 个，当前所在第 m 个
     */
    int fullSentencePos;
    /**
     * 全句里的分句，学习全句共 n 个，当前所在第 m 个
     */
    int splitSentencePos;
    /**
     * Set to true by stopStudy; nothing in this class sets it back to false.
     */
    private boolean studyStop = false;

    private final MediatorLiveData<Integer> mShowRepeatRecordScoreLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<Result> mShowRepeatRecordResultLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> mDataLoadDone = new MediatorLiveData<>();

    private final MediatorLiveData<FullSentence> currentStudySentence = new MediatorLiveData<>();

    /**
     * 当前播放的列表
     */
    MediatorLiveData<PlayList> mCurrentPlayList = new MediatorLiveData<>();

    /**
     * Read by getCharByPos, so pos must be 0 to 25 (for example, 2 gives "C"); any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    private final String[] chars = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Download progress from 0 to 100, posted by down while media files are fetched.
     */
    private final MediatorLiveData<Integer> mDownLiveData = new MediatorLiveData<>();

    private final MediatorLiveData<Boolean> mCoverAnim = new MediatorLiveData<>();

    private final MediatorLiveData<PlayProgressBean> mPlayProgress = new MediatorLiveData<>();


    private final MediatorLiveData<PlayList.SingleItem> mStudySentence = new MediatorLiveData<>();

    MediatorLiveData<MstLessonSubmitReqBean> waitSubmitData = new MediatorLiveData<>();

    private final CommonStudy commonStudyData;

    /**
     * The first value is always false when set by changeScreenOrientationVideoFullScreen; the
     * second carries the current fullVideo flag.
     */
    private final MediatorLiveData<Pair<Boolean, Boolean>> screenOrientationVideoFullScreen = new MediatorLiveData<>();
    /**
     * 存储目录
     */
    private String dirPath;
    /**
     * Holds a Configuration orientation constant; until setScreenOrientation is called it is 0,
     * which isPortrait treats as not portrait.
     */
    private int orientation;
    private boolean fullVideo = false;

    BaseCourseRepeatViewModel(@NonNull LLDataRepository dataRepository) {
        super(dataRepository);
        commonStudyData = new CommonStudyData();
    }

    /**
     * Only stores values; call it before requestData, since the request, the cache file name and
     * the cache key all read these fields.
     */
    public void initData(int lessonId, boolean isAudio, boolean isListening, boolean isMstLesson, String dirPath) {
        this.lessonId = lessonId;
        this.isAudio = isAudio;
        this.isListening = isListening;
        this.isMstLesson = isMstLesson;
        this.dirPath = dirPath;
    }


    public int getLessonId() {
        return lessonId;
    }

    public boolean isMstLesson() {
        return isMstLesson;
    }

    public int getFullSentencePos() {
        return fullSentencePos;
    }

    public int getSplitSentencePos() {
        return splitSentencePos;
    }

    /**
     * 设置学习的句子位置
     *
     * @param full  全句位置
     * @param split 分句位置
     */
    public void setStudyPos(int full, int split) {
        // No range check is made here; changeStudyFullSentence2Show indexes the sentence list with
        // full, so full must lie inside that list.
        fullSentencePos = full;
        splitSentencePos = split;
    }

    private void resetStudyPos() {
        setStudyPos(0, 0);
    }

    public LiveData<RepeatEventEnum> singleEventLiveData() {
        return singleEvent;
    }

    public void startStudy() {
        commonStudyData.startStudy();
    }

    public void pauseStudy() {
        commonStudyData.pauseStudy();
    }

    public void continueStudy() {
        commonStudyData.continueStudy();
    }

    public void stopStudy() {
        studyStop = true;
        commonStudyData.stopStudy();
    }

    public int getStudyDuration() {
        return commonStudyData.getStudyDuration();
    }

    /**
     * The score is always published, but the result LiveData changes only for a non-null result,
     * so its observers otherwise keep the previous Result.
     */
    public void recordScore(String streamIndex, int score, Result result) {
        commonStudyData.recordScore(streamIndex, score);
        mShowRepeatRecordScoreLiveData.setValue(score);
        if (result != null){
            mShowRepeatRecordResultLiveData.setValue(result);
        }
    }

    public int getRecordScore() {
        return commonStudyData.getRecordScore();
    }

    int getScoreCount() {
        return commonStudyData.getScoreCount();
    }

    public void addStudyCount(boolean isCorrect) {
        commonStudyData.addStudyCount(isCorrect);
    }

    int getAllStudyCount() {
        return commonStudyData.getAllStudyCount();
    }

    public int getValidStudyCount() {
        return commonStudyData.getValidStudyCount();
    }

    public boolean isStudyStop() {
        return studyStop;
    }

    public LiveData<Integer> showRepeatRecordScoreLiveData() {
        return mShowRepeatRecordScoreLiveData;
    }

    public LiveData<Result> showRepeatRecordResultScoreLiveData() {
        return mShowRepeatRecordResultLiveData;
    }


    /**
     * reSetData runs first so the list can be rebuilt from the on-disk cache if mRepeatData was
     * lost; when nothing is cached, the RepeatData returned holds only the lesson id.
     */
    public ArrayList<FullSentence> getFullSentenceList() {
        reSetData();
        return mRepeatData.getFullSentences();
    }

    public LiveData<Boolean> dataLoadDoneLiveData() {
        return mDataLoadDone;
    }

    public void requestData() {
        // Any null event, non-RIGHT data type, null response or null details reports false; an
        // empty details list also files an error report carrying the response as JSON.
        mDataLoadDone.addSource(getDataRepository().requestMstCourseRepeat(lessonId, isListening, isAudio, isMstLesson), event -> {
            if (event == null) {
                mDataLoadDone.setValue(false);
                return;
            }

            if (ArchReturnDataType.RIGHT != event.getDataType()) {
                mDataLoadDone.setValue(false);
                return;
            }

            mstCourseRepeatBean = event.getData();

            if (mstCourseRepeatBean == null) {
                mDataLoadDone.setValue(false);
                return;
            }

            if (mstCourseRepeatBean.details == null) {
                mDataLoadDone.setValue(false);
                return;
            }

            if (mstCourseRepeatBean.details.size() == 0) {
                ErrorSubmitTask.getInstance().addTask(new Error(Error.ErrorCode.CONTENT_ERROR_MST_REPETITION_NO_ITEM, "没有分句：" + new Gson().toJson(mstCourseRepeatBean)));//提交异常
                mDataLoadDone.setValue(false);
                return;
            }

            // The first block caches the response and converts it; the second runs with its result
            // and chooses between downloading media and finishing the load.
            ThreadExtByRxJava.thread4Result(() -> {
                        //缓存字幕中台数据
                        File file = new File(dirPath, dataFlag() + ".json");
                        // Removes any earlier cache file for the same key before the new JSON is
                        // written.
                        FileUtils.delete(file);
                        FileIOUtils.writeFileFromString(file, new Gson().toJson(mstCourseRepeatBean));
                        // Records the file path under the dataFlag key; reSetData later reads the
                        // cached data back through the same key.
                        ConfigManager.getInstance().setMstCourseRepeatData(dataFlag(), file.getAbsolutePath());

                        dataConvert();
                        return "";
                    }, data -> {
                        // One sentence whose media has no local path is enough to start the
                        // download chain; the loop stops at the first such sentence.
                        boolean download = false;
                        for (FullSentence fullSentence : mRepeatData.getFullSentences()) {
                            String path = FileCacheTask.getInstance().localPath(fullSentence.getAudioVideo());
                            if (TextUtils.isEmpty(path)) {
                                download = true;
                                break;
                            }
                        }
                        if (download) {
                            // The chain starts at index 0, so every sentence's media goes through
                            // CacheDownload, not only the missing ones.
                            down(mRepeatData.getFullSentences(), 0);
                        } else {
                            requestDataSuccess();
                        }
                    }
            );

        });
    }

    public LiveData<FullSentence> currentStudySentenceLiveData() {
        return currentStudySentence;
    }

    /**
     * Positions are reset to 0,0 before the first sentence is shown, and the load is marked done
     * before the subclass builds its play list.
     */
    private void requestDataSuccess() {
        resetStudyPos();
        mDataLoadDone.setValue(true);
        changeStudyFullSentence2Show();
        changePlayListItemData();
        changeCoverAnim(true);
    }

    public void changeStudyFullSentence2Show() {
        reSetData();
        // get throws IndexOutOfBoundsException if fullSentencePos is outside the list set by
        // setStudyPos.
        currentStudySentence.setValue(mRepeatData.getFullSentences().get(fullSentencePos));
    }


    /**
     * 字幕中台数据转换为mRepeatData
     */
    private void dataConvert() {
        // The previous RepeatData is passed to clear through NullUtil before a fresh instance
        // replaces it.
        NullUtil.nonCallback(mRepeatData, RepeatData::clear);
        mRepeatData = new RepeatData();
        mRepeatData.setLessonId(lessonId);
        mRepeatData.setRatingPercentage(mstCourseRepeatBean.ratingPercentage);
        ArrayList<FullSentence> fullSentences = new ArrayList<>(mstCourseRepeatBean.details.size());
        for (MstCourseRepeatBean.DetailsBean item : mstCourseRepeatBean.details) {
            fullSentences.add(FullSentence.getInstance(item, isAudio));
        }
        mRepeatData.setFullSentences(fullSentences);
    }

    void reSetData() {
        // When nothing is cached under the key, the method returns early with only the lesson id
        // set, so the same condition holds again on the next call.
        if (mRepeatData == null || mRepeatData.getLessonId() == 0 || mRepeatData.getFullSentences() == null) {
            mRepeatData = new RepeatData();
            mRepeatData.setLessonId(lessonId);
            String result = ConfigManager.getInstance().readMstCourseRepeatData(dataFlag());
            if (TextUtils.isEmpty(result))
                return;
            // Parsing also replaces mstCourseRepeatBean, so later code sees the cached response as
            // the current one.
            mstCourseRepeatBean = new Gson().fromJson(result, MstCourseRepeatBean.class);
            mRepeatData.setRatingPercentage(mstCourseRepeatBean.ratingPercentage);
            ArrayList<FullSentence> fullSentences = new ArrayList<>(mstCourseRepeatBean.details.size());
            for (MstCourseRepeatBean.DetailsBean item : mstCourseRepeatBean.details)
                fullSentences.add(FullSentence.getInstance(item, isAudio));
            mRepeatData.setFullSentences(fullSentences);

        }

    }

    /**
     * Example: lesson 12, listening true, audio false gives "12_true_false". isMstLesson is not
     * part of the key, so two loads that differ only in that flag share one file and one config
     * entry.
     */
    private String dataFlag() {
        return lessonId + "_" + isListening + "_" + isAudio;
    }

    public LiveData<PlayList> currentPlayListLiveData() {
        return mCurrentPlayList;
    }

    String getCharByPos(int pos) {
        return chars[pos];
    }

    public LiveData<Integer> downLiveData() {
        return mDownLiveData;
    }

    /**
     * Recursive download of each sentence's audio or video, starting at pos; it runs on the main
     * thread, as the download callbacks arrive there.
     */
    private void down(ArrayList<FullSentence> fullSentences, int pos) {
        // Reaching pos == size means every file reported DONE, so progress is set to 100 and the
        // load is finished.
        int size = fullSentences.size();
        if (pos == size) {
            mDownLiveData.postValue(100);
            requestDataSuccess();
            return;
        }
        // Each sentence takes an equal share of 100. With 4 sentences the share is 25, so sentence
        // index 2 at 50 percent reports 25 * 2 + 50 / 4 = 62.
        double percent = ((double) 100) / size;

        // Downloads run one after another: the next sentence starts only when the current one
        // reports DONE; one that fails (ERROR) stops the chain and the load is reported failed.
        CacheDownload.getInstance().download(fullSentences.get(pos).getAudioVideo(), downloadData -> {
            switch (downloadData.getStatus()) {
                case PROGRESS:
                    int percentResult = (int) (percent * pos + downloadData.getPercent() / size);
                    mDownLiveData.postValue(percentResult);
                    break;
                case DONE:
                    down(fullSentences, pos + 1);
                    break;
                case ERROR:
                    // No further downloads start after an error, and mDownLiveData keeps the last
                    // percentage posted.
                    mDataLoadDone.setValue(false);
                    break;
            }
        });
    }

    public LiveData<Boolean> coverAnimLiveData() {
        return mCoverAnim;
    }

    public void changeCoverAnim(boolean single) {
        // Only audio lessons drive the cover animation; for video lessons mCoverAnim never
        // receives a value.
        if (isAudio) {
            mCoverAnim.setValue(single);
        }
    }

    public void startPlayServiceDone() {
        singleEvent.setValue(RepeatEventEnum.PLAY_SERVER_START_DONE);
    }

    public LiveData<PlayProgressBean> playProgressLiveData() {
        return mPlayProgress;
    }

    /**
     * Times are in milliseconds. For example, 30000 of 120000 gives progress 0.25 and the texts
     * "00:30" and "02:00". UTC keeps the local time zone from shifting the minutes, but a time of
     * an hour or more wraps, so 3660000 shows "01:00".
     */
    public void playProgress(PlayCallbackData playCallbackData) {
        float progress = ((float) playCallbackData.currentPosition) / playCallbackData.contentDuration;
        float buffer = ((float) playCallbackData.bufferedPosition) / playCallbackData.contentDuration;
        String duration = new DateTime(playCallbackData.currentPosition, DateTimeZone.UTC).toString("mm:ss");
        String contentDuration = new DateTime(playCallbackData.contentDuration, DateTimeZone.UTC).toString("mm:ss");
        mPlayProgress.postValue(new PlayProgressBean(progress, buffer, duration, contentDuration));
    }

    public LiveData<PlayList.SingleItem> studySentenceLiveData() {
        return mStudySentence;
    }

    public void changeStudySentence(PlayList.SingleItem singleItem) {
        mStudySentence.setValue(singleItem);
    }

    public LiveData<MstLessonSubmitReqBean> waitSubmitLiveData() {
        return waitSubmitData;
    }

    /**
     * Maps the two flags to a category: listening with audio is LISTENING, listening with video is
     * LISTENING_VIDEO, otherwise REPETITION for audio and REPETITION_VIDEO for video.
     */
    CategoryTypeEnum getCategoryTypeEnum() {
        CategoryTypeEnum categoryTypeEnum;
        if (isListening) {
            if (isAudio) {
                categoryTypeEnum = CategoryTypeEnum.LISTENING;
            } else {
                categoryTypeEnum = CategoryTypeEnum.LISTENING_VIDEO;
            }
        } else {
            if (isAudio) {
                categoryTypeEnum = CategoryTypeEnum.REPETITION;
            } else {
                categoryTypeEnum = CategoryTypeEnum.REPETITION_VIDEO;
            }
        }
        return categoryTypeEnum;
    }

    public LiveData<Pair<Boolean, Boolean>> screenOrientationVideoFullScreenLiveData() {
        return screenOrientationVideoFullScreen;
    }

    public void changeScreenOrientationVideoFullScreen() {
        // Re-publishes the stored fullVideo flag so observers can re-apply the full-screen state.
        screenOrientationVideoFullScreen.setValue(Pair.create(false, fullVideo));
    }

    /**
     * Left to each subclass, which decides what to send for the finished lesson.
     */
    public abstract void submitData();

    public boolean isPortrait() {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isFullVideo() {
        return fullVideo;
    }

    public void setFullVideo(boolean fullVideo) {
        this.fullVideo = fullVideo;
    }

    /**
     * Called by requestDataSuccess after the positions are reset and the first full sentence is
     * shown, so subclasses can build their play list from index 0.
     */
    abstract void changePlayListItemData();
}
