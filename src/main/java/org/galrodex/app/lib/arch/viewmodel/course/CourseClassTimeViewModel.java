/*
 * Loads the class time list of a lesson and exposes the single entry at the selected position,
 * keeps per-follow scores, and tracks playback state for one activity. setLessonIdAndPos must
 * precede requestData, which also stores the chosen entry as the study class time. Follow scores
 * are appended to a list and posted on their own LiveData. The CommonStudy methods forward to a
 * CommonStudyData instance, except recordScoreType, which answers MAX itself.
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

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.classtime.ClassTime;
import org.galrodex.app.lib.bean.classtime.Follow;
import org.galrodex.app.lib.bean.classtime.FollowRecordResult;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.CommonStudy;
import org.galrodex.app.lib.util.CommonStudyData;

public class CourseClassTimeViewModel extends LLViewModel<MstDataRepository> implements CommonStudy {
    private MediatorLiveData<ArchReturnData<ClassTime>> mClassTime;
    private int mLessonId;
    private int mSelectPos;
    private ClassTime mStudyClassTime;
    private MediatorLiveData<FollowRecordResult> recordResult;
    /**
     * Null until the first follow score, so getFollowRecordResults returns null before then.
     */
    private List<FollowRecordResult> followRecordResults;
    // 当前模块是否播放完成
    private boolean playComplete;
    // 最后学习点
    private int lastStudyPos;

    // 通用学习记录处理
    private final CommonStudy commonStudyData;

    public CourseClassTimeViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
        mClassTime = new MediatorLiveData<>();
        recordResult = new MediatorLiveData<>();
        commonStudyData = new CommonStudyData();
        playComplete = false;
    }

    public List<FollowRecordResult> getFollowRecordResults() {
        return followRecordResults;
    }

    /**
     * pos indexes the list that requestData loads; it is not checked here.
     */
    public void setLessonIdAndPos(int lessonId, int pos) {
        this.mLessonId = lessonId;
        this.mSelectPos = pos;
    }

    public int getLessonId() {
        return mLessonId;
    }

    public ClassTime getStudyClassTime() {
        return mStudyClassTime;
    }

    public LiveData<ArchReturnData<ClassTime>> getClassTimeLiveData() {
        return mClassTime;
    }

    public void requestData() {
        // Turns the repository list into one entry: with 3 entries and position 3 it posts error
        // code 1000; a null result or list, a negative position or a null entry ends as error code
        // 10001. Only a found entry updates mStudyClassTime.
        mClassTime.addSource(getDataRepository().requestClassTimeList(mLessonId), clazz -> {
            ClassTime classTime = null;
            try {
                ArrayList<ClassTime> data = clazz.getData();
                int size = data.size();
                if (mSelectPos >= size) {
                    mClassTime.setValue(ArchReturnData.error("数据为空", 1000));
                    return;
                }
                classTime = data.get(mSelectPos);
                mStudyClassTime = classTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null here covers both a thrown exception during lookup and a null entry in the list.
            if (classTime == null) {
                mClassTime.setValue(ArchReturnData.error("数据解析异常", 10001));
            } else {
                mClassTime.setValue(new ArchReturnData<>(classTime));
            }
        });
    }

    /**
     * Separate from recordScore(String, int): these results go only to the list and recordResult,
     * never into the CommonStudyData scores. The same follow scored twice is appended twice.
     */
    public void recordScore(Follow follow, int score) {
        // The list is created here before the first add.
        NullUtil.nullCallback(followRecordResults, () -> {
            followRecordResults = new ArrayList<>();
        });

        FollowRecordResult followRecordResult = new FollowRecordResult(follow.id, follow, score);
        followRecordResults.add(followRecordResult);
        recordResult.setValue(followRecordResult);
    }

    public LiveData<FollowRecordResult> recordResultLiveData() {
        return recordResult;
    }

    public boolean isPlayComplete() {
        return playComplete;
    }

    public void setPlayComplete(boolean playComplete) {
        this.playComplete = playComplete;
    }

    public void setLastStudyPos(int lastStudyPos) {
        this.lastStudyPos = lastStudyPos;
    }

    public int getLastStudyPos() {
        return lastStudyPos;
    }

    @Override
    public void startStudy() {
        // Study timing and counting forward unchanged to commonStudyData.
        commonStudyData.startStudy();
    }

    @Override
    public void pauseStudy() {
        commonStudyData.pauseStudy();
    }

    @Override
    public void continueStudy() {
        commonStudyData.continueStudy();
    }

    @Override
    public void stopStudy() {
        commonStudyData.stopStudy();
    }

    @Override
    public int getStudyDuration() {
        return commonStudyData.getStudyDuration();
    }

    @Override
    public void recordScore(String s, int score) {
        commonStudyData.recordScore(s, score);
    }

    @Override
    public RecordScoreType recordScoreType() {
        // Answered here without consulting commonStudyData.
        return RecordScoreType.MAX;
    }

    @Override
    public void clearRecordScore() {
        commonStudyData.clearRecordScore();
    }

    @Override
    public int getRecordScore() {
        return commonStudyData.getRecordScore();
    }

    @Override
    public int getScoreCount() {
        return commonStudyData.getScoreCount();
    }

    @Override
    public void addStudyCount(boolean b) {
        commonStudyData.addStudyCount(b);
    }

    @Override
    public int getAllStudyCount() {
        return commonStudyData.getAllStudyCount();
    }

    @Override
    public int getValidStudyCount() {
        return commonStudyData.getValidStudyCount();
    }

    public static CourseClassTimeViewModel getInstance(FragmentActivity activity) {
        // 当前类型activity 所有的 fragment 和 activity 使用同一个 vm
        return new ViewModelProvider(activity.getViewModelStore(),
                new LLViewModelFactory(MstDataRepository.getInstance()))
                .get(CourseClassTimeViewModel.class);
    }
}
