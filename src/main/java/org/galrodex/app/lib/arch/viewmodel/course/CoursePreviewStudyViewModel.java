/*
 * Runs one preview study session over a lesson's words, sentences and cultures. setLessonId stores
 * the lesson and start position, requestLessonPreview loads the preview and resets the record
 * counters, and the caller passes the loaded bean to mstLessonPreviewBean2List, which fills the
 * item list the rest reads. A cursor, currentStudyPos, walks that list through pagePre, pageNext
 * and reStudy; page moves, status changes, finished page animations and analysis results are each
 * posted on their own LiveData carrying the cursor or a boundary sentinel. Scores collect in a
 * lazily created ScoreStatisticsUtil and are weighted by how many items were scored; SaveDuration
 * start, pause and stop measure study time.
 */
package org.galrodex.app.lib.arch.viewmodel.course;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.util.Pair;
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

import org.galrodex.app.lib.arch.presenter.CoursePreviewStudyStatus;
import org.galrodex.app.lib.arch.presenter.CoursePreviewStudyStatusData;
import org.galrodex.app.lib.bean.CoursePreviewBean;
import org.galrodex.app.lib.bean.CoursePreviewXfBean;
import org.galrodex.app.lib.bean.PageChangeData;
import org.galrodex.app.lib.bean.RecordResult;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;
import org.galrodex.app.lib.util.SaveDuration;
import org.galrodex.app.lib.util.ScoreStatisticsUtil;

public class CoursePreviewStudyViewModel extends LLViewModel<MstDataRepository> implements SaveDuration {

    private static final String TAG = "CoursePreviewStudyVM";
    private MediatorLiveData<ArchReturnData<MstLessonPreviewBean>> mMstLessonPreviewLiveData;
    private int lessonId;

    // 记录一节课打分次数
    private int recordCount;
    //  有效一次次数
    private int useRecordCount;

    public CoursePreviewStudyViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
        // listData is created only here and later refilled in place, so getAllCount and the paging
        // methods can read its size before any data arrives.
        this.listData = new ArrayList<>();
        this.mMstLessonPreviewLiveData = new MediatorLiveData<>();
    }

    public void setLessonId(int lessonId, int startPosition) {
        this.lessonId = lessonId;
        // Not checked against the list, which may still be empty here.
        this.currentStudyPos = startPosition;
    }

    public int getLessonId() {
        return lessonId;
    }

    public LiveData<ArchReturnData<MstLessonPreviewBean>> mstLessonPreviewLiveData() {
        return mMstLessonPreviewLiveData;
    }

    public void requestLessonPreview() {
        // Counters restart with each request; scores in scoreStatisticsUtil stay until clearScore.
        recordCount = 0;
        useRecordCount = 0;
        mMstLessonPreviewLiveData.addSource(getDataRepository().requestMstLessonPreview(lessonId),
                mMstLessonPreviewLiveData::setValue);
    }

    /**
     *    预览课程
     */
    private ArrayList<CoursePreviewBean> listData;

    /**
     *      当前学习pos
     *      开始学习由activity控制
     */
    private int currentStudyPos;

    public int getAllCount() {
        return listData.size();
    }

    public CoursePreviewBean getItem(int pos) {
        if (null == listData) {
            return null;
        }
        // Past the end gives null; a negative pos is not caught and ArrayList.get throws.
        if (pos >= listData.size()) {
            return null;
        }
        return listData.get(pos);
    }

    public CoursePreviewXfBean getCurrentRecordBean() {
        // Requires the cursor on an existing item, since bean is dereferenced without a null
        // check. When an item has both parts, the sentence fields win because they are read last.
        CoursePreviewBean bean = getItem(currentStudyPos);
        String recordType = "";
        String audio = "";
        String keyWord = "";
        long cultureId = 0L;
        if (null != bean.word) {
            recordType = bean.word.gradeType;
            audio = bean.word.text;
            keyWord = bean.word.xfText;
            cultureId = bean.word.id;
        }
        if (null != bean.sentence) {
            recordType = bean.sentence.gradeType;
            audio = bean.sentence.text;
            keyWord = bean.sentence.xfText;
            // A sentence with cultureId null and sentenceId 12 reports 12; a culture item reports
            // its own cultureId.
            cultureId = null == bean.sentence.cultureId ? bean.sentence.sentenceId : bean.sentence.cultureId;
        }
        // An item with no grade type, or with neither word nor sentence, is scored as "SENTENCE".
        if (TextUtils.isEmpty(recordType)) {
            recordType = "SENTENCE";
        }
        return new CoursePreviewXfBean(cultureId, recordType, audio, keyWord, bean.getItemType());
    }

    public Pair<String, String> getCurrentRecordText() {
        CoursePreviewBean bean = getItem(currentStudyPos);
        String recordType = "";
        String audio = "";
        if (null != bean.word) {
            recordType = bean.word.gradeType;
            audio = bean.word.text;
        }
        if (null != bean.sentence) {
            recordType = bean.sentence.gradeType;
            audio = bean.sentence.text;
        }
        if (TextUtils.isEmpty(recordType)) {
            recordType = "SENTENCE";
        }
        return new Pair<>(recordType, audio);
    }

    /**
     * Gives the string form of the word or sentence, or an empty string when the item has neither.
     */
    public String getCurrentSubjectFlag() {
        CoursePreviewBean bean = getItem(currentStudyPos);
        String subject = "";
        if (null != bean.word) {
            subject = bean.word.toString();
        }
        if (null != bean.sentence) {
            subject = bean.sentence.toString();
        }
        return subject;
    }

    public String getCurrentSubjectAudio() {
        CoursePreviewBean bean = getItem(currentStudyPos);
        String subject = "";
        if (null != bean.word) {
            subject = bean.word.audio;
        }
        if (null != bean.sentence) {
            subject = bean.sentence.audio;
        }
        return subject;
    }

    /**
     * Orders items as words (type 2), then sentences (3), then cultures (6, kept in the sentence
     * field); 2 words, 1 sentence and 1 culture give positions 0 and 1, 2 and 3. Null or empty
     * groups are skipped.
     */
    public ArrayList<CoursePreviewBean> mstLessonPreviewBean2List(MstLessonPreviewBean mstLessonPreviewBean) {
        ArrayList<CoursePreviewBean> listData = new ArrayList<>();

        // item type 2: word
        if (mstLessonPreviewBean.words != null && mstLessonPreviewBean.words.size() != 0) {
            for (MstLessonPreviewBean.WordsBean word : mstLessonPreviewBean.words) {
                CoursePreviewBean preview = new CoursePreviewBean(2);
                preview.word = word;
                listData.add(preview);
            }
        }

        // item type 3: sentence
        if (mstLessonPreviewBean.sentences != null && mstLessonPreviewBean.sentences.size() != 0) {
            for (MstLessonPreviewBean.SentencesBean sentence : mstLessonPreviewBean.sentences) {
                CoursePreviewBean preview = new CoursePreviewBean(3);
                preview.sentence = sentence;
                listData.add(preview);
            }
        }

        // item type 6: culture
        if (mstLessonPreviewBean.cultures != null && mstLessonPreviewBean.cultures.size() != 0) {
            for (MstLessonPreviewBean.SentencesBean culture : mstLessonPreviewBean.cultures) {
                CoursePreviewBean preview = new CoursePreviewBean(6);
                preview.sentence = culture;
                listData.add(preview);
            }
        }

        // Replaces the field's contents, not the field, and leaves the cursor alone; the returned
        // list is a separate list holding the same items.
        this.listData.clear();
        this.listData.addAll(listData);
        return listData;
    }

    private MediatorLiveData<PageChangeData> mPageChange = new MediatorLiveData<>();

    /**
     * recordCount counts every scoring attempt, useRecordCount only those the caller marks valid.
     */
    public void addRecordCount(boolean addValidCount) {
        this.recordCount++;
        if (addValidCount) {
            this.useRecordCount++;
        }
    }

    public ScoreCountBean getScoreAndCount() {
        return new ScoreCountBean(getScore(), recordCount, useRecordCount);
    }

    public LiveData<PageChangeData> pageChangeLiveData() {
        return mPageChange;
    }

    public void pagePre() {
        YXLog.e(TAG, "pagePre");
        // At the first item the cursor stays and Integer.MIN_VALUE is posted in place of a
        // position.
        if (currentStudyPos == 0) {
            mPageChange.setValue(new PageChangeData(Integer.MIN_VALUE, listData.size()));
        } else {
            currentStudyPos--;
            mPageChange.setValue(new PageChangeData(currentStudyPos, listData.size()));
        }
    }

    public void pageNext() {
        YXLog.e(TAG, "pageNext");
        // The end is detected only when the cursor is exactly the last index; there
        // Integer.MAX_VALUE is posted instead of a position and the cursor stays.
        if (listData.size() == (currentStudyPos + 1)) {
            mPageChange.setValue(new PageChangeData(Integer.MAX_VALUE, listData.size()));
        } else {
            currentStudyPos++;
            mPageChange.setValue(new PageChangeData(currentStudyPos, listData.size()));
        }
    }

    public void reStudy() {
        currentStudyPos = 0;
        mPageChange.setValue(new PageChangeData(currentStudyPos, listData.size()));
    }

    /**
     *   当前课程状态
     */
    private MediatorLiveData<CoursePreviewStudyStatusData> mStudyStatus = new MediatorLiveData<>();

    public LiveData<CoursePreviewStudyStatusData> studyStatusLiveData() {
        return mStudyStatus;
    }

    public void setStudyStatus(CoursePreviewStudyStatus status, String from) {
        // from is only logged; the posted status carries the current cursor.
        YXLog.e(TAG, "setStudyStatus status=" + status + ", form=" + from, true);
        mStudyStatus.setValue(new CoursePreviewStudyStatusData(currentStudyPos, status));
    }


    /**
     * 界面已完成新的一页动画
     */
    private MediatorLiveData<Integer> mPageStart = new MediatorLiveData<>();

    public LiveData<Integer> pageStartLiveData() {
        return mPageStart;
    }

    public void pageChangeDone(int pos, String from) {
        YXLog.e(TAG, String.format(Locale.CANADA, "pageChangeDone pos=%d, from=%s", pos, from));
        // Posts currentStudyPos, not pos; pos and from are only logged.
        mPageStart.setValue(currentStudyPos);
    }

    /**
     *     计分
     */
    private ScoreStatisticsUtil scoreStatisticsUtil;

    public void recordScore(String subjectType, int score) {
        // Created on the first score; getScore and getScoreCount treat a null util as no scores.
        if (null == scoreStatisticsUtil) {
            scoreStatisticsUtil = new ScoreStatisticsUtil();
        }
        scoreStatisticsUtil.recordScore(subjectType, score);
    }

    public void clearScore() {
        NullUtil.nonCallback(scoreStatisticsUtil, ScoreStatisticsUtil::clearScore);
    }

    /**
     * 获取学习后的得分
     */
    private int getScore() {
        // Full score only when more than half the items were scored, otherwise a fixed band by
        // study rate. With 10 items: 6 scored gives rate 60 and the util's score, 4 gives 40 and
        // 68, 2 gives 20 and 50, 1 gives 10 and 20.
        if (scoreStatisticsUtil == null) {
            int score = 0;
            YXLog.d(TAG, "知识总结分数 " + score + " ，记录分数对象为空", true);
            return score;
        }
        int scoreCount = getScoreCount();
        if (scoreCount == 0) {
            int score = 0;
            YXLog.d(TAG, "知识总结分数 " + score + " ，有分数的次数为0", true);
            return score;
        }
        if (listData == null) {
            int score = 0;
            YXLog.d(TAG, "知识总结分数 " + score + " ，数据为空 1", true);
            return score;
        }
        int size = listData.size();
        if (size == 0) {
            int score = 0;
            YXLog.d(TAG, "知识总结分数 " + score + " ，数据为空 2", true);
            return score;
        }
        float studyRate = ((float)scoreCount / size) * 100;
        YXLog.d(TAG, "学习率：" + studyRate, true);
        int score = 0;
        if (studyRate > 50) {
            score = scoreStatisticsUtil.getScore();
            YXLog.d(TAG, "知识总结分数 " + score, true);
            return score;
        }
        if (studyRate < 17) {
            score = 20;
        }
        // Bands meet at their edges and the later check overwrites: 1 of 6 items gives 16.67, set
        // to 20 and then 50. A rate of exactly 50 gets 68.
        if (studyRate > 16 && studyRate < 34) {
            score = 50;
        }
        if (studyRate > 33) {
            score = 68;
        }
        YXLog.d(TAG, "知识总结分数 " + score, true);
        return score;
    }

    /**
     * 获取评分的统计总数
     */
    private int getScoreCount() {
        if (scoreStatisticsUtil == null) {
            return 0;
        }
        return scoreStatisticsUtil.getScoreCount();
    }

    /**
     * Millisecond timestamps, where 0 means not set; studyDuration holds time banked by pauses.
     */
    private long startDuration = 0;
    private long stopDuration = 0;
    private long studyDuration = 0;
    private boolean durationPaused = false;

    @Override
    public void startRecordDuration() {
        // Starts a new segment; time before an earlier pause is already banked in studyDuration.
        startDuration = System.currentTimeMillis();
        durationPaused = false;
    }

    @Override
    public void pauseRecordDuration() {
        // Each pause adds the time since start once; a second pause without a new start adds
        // nothing.
        if (!durationPaused && 0 != startDuration && System.currentTimeMillis() > startDuration) {
            studyDuration += (System.currentTimeMillis() - startDuration);
        }
        durationPaused = true;
    }

    @Override
    public void stopRecordDuration() {
        // After a pause, stopDuration equals startDuration, so the open segment counts as zero and
        // only banked time remains.
        stopDuration = durationPaused ? startDuration : System.currentTimeMillis();
    }

    @Override
    public long getDuration() {
        if (0 == startDuration) {
            return 0;
        }
        if (0 == stopDuration) {
            return 0;
        }
        long duration = stopDuration - startDuration;
        if (duration < 0) {
            // A stop older than the latest start, as after start is called again following stop,
            // measures up to now instead.
            duration = System.currentTimeMillis() - startDuration;
        }
        // Banked plus open-segment milliseconds, floored to seconds: 30 s, pause, start again,
        // then 20 s to stop gives (20000 + 30000) / 1000 = 50.
        return (duration + studyDuration) / 1000;
    }

    /**
    *      分析结果
     */
    private MediatorLiveData<RecordResult> mRecordResult = new MediatorLiveData<>();

    public LiveData<RecordResult> recordResultLiveData() {
        return mRecordResult;
    }

    public void setRecordResult(SpannableString spannableString, int score) {
        // Tags the analysis with the item under the cursor at call time.
        mRecordResult.setValue(new RecordResult(currentStudyPos, spannableString, score));
    }

    public static CoursePreviewStudyViewModel getInstance(FragmentActivity activity) {
        // 当前类型activity 所有的 fragment 和 activity 使用同一个 vm
        return new ViewModelProvider(activity, new LLViewModelFactory(MstDataRepository.getInstance())).get(CoursePreviewStudyViewModel.class);
    }
}
