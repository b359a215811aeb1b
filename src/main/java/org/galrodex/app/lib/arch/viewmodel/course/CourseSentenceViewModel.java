/*
 * Backs a sentence-practice exercise. It loads the lesson's practice pages, serves them by page
 * index and keeps the best score for each sentence id. It also tracks attempt counts and active
 * study time for the SaveDuration interface. getScoreAndCount reads back the average of the best
 * scores together with the counts.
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
import java.util.Locale;

import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonPracticeBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.SaveDuration;

public class CourseSentenceViewModel extends LLViewModel<MstDataRepository> implements SaveDuration {
    private static final String TAG = "CourseSentenceViewModel";
    private MediatorLiveData<ArchReturnData<MstLessonPracticeBean>> mMstLessonPractice = new MediatorLiveData<>();
    private int lessonId;
    /**
     * Replaced by each non-null response, even one whose payload is null.
     */
    private MstLessonPracticeBean lessonPracticeBean;
    // 每个句子的最高得分
    private ArrayList<MstLessonSubmitReqBean.Detail> details;
    private int recordCount;
    private int useRecordCount;

    public CourseSentenceViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }


    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getLessonId() {
        return lessonId;
    }

    // 练习内容
    public LiveData<ArchReturnData<MstLessonPracticeBean>> mstLessonPracticeLiveData() {
        return mMstLessonPractice;
    }

    /**
     * Every value is forwarded, including null, but only a non-null response updates
     * lessonPracticeBean.
     */
    public void requestLessonPractice() {
        mMstLessonPractice.addSource(getDataRepository().requestMstLessonPractice(lessonId),
                data -> {
                    if (data != null) {
                        lessonPracticeBean = data.getData();
                    }
                    mMstLessonPractice.setValue(data);
                });
    }

    /**
     * Returns null when nothing is loaded, when the list is empty or when position is past its
     * end.
     */
    public MstLessonPracticeBean.DetailsBean getPageData(int position) {
        if (lessonPracticeBean == null) {
            return null;
        }
        if (lessonPracticeBean.details == null || lessonPracticeBean.details.size() == 0) {
            return null;
        }
        if (position >= lessonPracticeBean.details.size()) {
            return null;
        }
        return lessonPracticeBean.details.get(position);
    }

    /**
     * Null until the first score is recorded, because the list is created lazily.
     */
    public ArrayList<MstLessonSubmitReqBean.Detail> getDetails() {
        return details;
    }


    public void recordScore(int id, int score) {
        MstLessonSubmitReqBean.Detail detail = new MstLessonSubmitReqBean.Detail();
        detail.score = score;
        detail.id = id;
        recordScore(detail);
    }

    /**
     * An entry whose id equals a stored one replaces it only when its score is strictly higher,
     * and the replacement moves to the end of the list. Example: with 70 stored, a new 85 replaces
     * it and a new 70 is dropped.
     */
    private void recordScore(MstLessonSubmitReqBean.Detail detail) {
        YXLog.e(TAG, String.format(Locale.CHINA, "recordScore, detail=%s", detail.toString()), true);
        NullUtil.nullCallback(details, () -> details = new ArrayList<>());
        MstLessonSubmitReqBean.Detail oldDetail = null;
        for (MstLessonSubmitReqBean.Detail old : details) {
            if (old.id.equals(detail.id)) {
                oldDetail = old;
                break;
            }
        }
        if (oldDetail != null) {
            // 大于原分数 则录制且替代
            if (detail.score > oldDetail.score) {
                details.remove(oldDetail);
                details.add(detail);
            }
        } else {
            details.add(detail);
        }
    }

    /**
     * Integer average of the best scores, so each sentence counts once however often it was
     * retried.
     */
    public Integer getScore() {
        if (details == null || details.size() == 0) {
            return 0;
        }
        int score = 0;
        for (MstLessonSubmitReqBean.Detail id : details) {
            score += id.score;
        }
        return score / details.size();
    }

    // 学习时长统计
    private long startDuration = 0;
    private long stopDuration = 0;
    private long studyDuration = 0;

    @Override
    public void startRecordDuration() {
        startDuration = System.currentTimeMillis();
    }

    @Override
    public void pauseRecordDuration() {
        // Only an open segment is added; zeroing startDuration afterwards makes a second pause or
        // a following stop add nothing.
        if (0 != startDuration && System.currentTimeMillis() > startDuration) {
            studyDuration += (System.currentTimeMillis() - startDuration);
        }
        startDuration = 0;
    }

    @Override
    public void stopRecordDuration() {
        stopDuration = System.currentTimeMillis();
        // Closes the open segment as pauseRecordDuration does, and by setting stopDuration lets
        // getDuration report a value.
        if (0 != startDuration && stopDuration > startDuration) {
            studyDuration += (stopDuration - startDuration);
        }
        startDuration = 0;
    }

    @Override
    public long getDuration() {
        // Returns 0 until stopRecordDuration has been called once; segments after that still
        // count. Example: start 1000, pause 31000, start 40000, stop 70000 gives 60000 ms,
        // reported as 60.
        if (0 == stopDuration) {
            return 0;
        }
        // Sum of the active segments in seconds; paused time is not counted.
        long duration = studyDuration / 1000;
        return duration;
    }

    /**
     * recordCount counts every attempt and useRecordCount only those with isEnd true.
     */
    public void addRecordCount(boolean isEnd) {
        recordCount += 1;
        if (isEnd) {
            useRecordCount += 1;
        }
    }


    public ScoreCountBean getScoreAndCount() {
        return new ScoreCountBean(getScore(), recordCount, useRecordCount);
    }

    public static CourseSentenceViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseSentenceViewModel.class);
    }


}
