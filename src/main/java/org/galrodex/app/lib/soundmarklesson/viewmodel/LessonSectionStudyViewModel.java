/*
 * Tracks the study of one scene section of a phonics lesson. initData sets the lesson and section
 * ids. requestSection then loads the lesson's section list, keeps the matching section and starts
 * the clock. During study, saveData and addRecordCount collect per-sentence results and recording
 * counts. At the end, stopRecordDuration fixes the stop time, and getScoreAndCount,
 * getSubmitDetail and getDuration build what is submitted.
 */
package org.galrodex.app.lib.soundmarklesson.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.galrodex.app.lib.bean.RolePlayAudioConversionBean;
import org.galrodex.app.lib.bean.ScoreCountBean;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.soundmarklesson.bean.LessonSectionSentenceResultBean;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkRepository;

/**
 * One scene section of a phonics lesson being studied: its sentences, the last recording and score
 * of each, the recordings made (and those that passed), and the study time from the section's
 * arrival to the end of the study.
 */
public class LessonSectionStudyViewModel extends LLViewModel<SoundmarkRepository> {
    private final MediatorLiveData<ArchReturnData<MstLessonRehearsalBean>> section = new MediatorLiveData<>();
    private final MediatorLiveData<RolePlayAudioConversionBean> audioConversion = new MediatorLiveData<>();
    /**
     * Keyed by sentence position, so results come out in sentence order, and a new recording of
     * the same sentence replaces the old one.
     */
    private final TreeMap<Integer, LessonSectionSentenceResultBean> results = new TreeMap<>();
    private int lessonId;
    private int sectionId;
    private MstLessonRehearsalBean sectionBean;
    /**
     * Counts every recording made; useRecordCount counts only the passed ones.
     */
    private int recordCount;
    private int useRecordCount;
    /**
     * Stays 0 until the section is found, which getDuration reads as "not started".
     */
    private long startTime;
    private long stopTime;

    public LessonSectionStudyViewModel(LLDataRepository repository) {
        super(repository);
    }

    public void initData(int lessonId, int sectionId) {
        this.lessonId = lessonId;
        this.sectionId = sectionId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public LiveData<ArchReturnData<MstLessonRehearsalBean>> lessonSectionLiveData() {
        return section;
    }

    /**
     * Loads the lesson's sections and keeps the one studied; the study time starts then.
     */
    public void requestSection() {
        LiveData<ArchReturnData<List<MstLessonRehearsalBean>>> source = getDataRepository().requestLessonSectionList(lessonId);
        section.addSource(source, data -> {
            section.removeSource(source);
            // Searches the returned list for the section with sectionId. The first match is
            // stored, starts the clock and is emitted alone. The return skips the error below.
            if (data.getData() != null) {
                for (MstLessonRehearsalBean bean : data.getData()) {
                    if (bean.sectionId == sectionId) {
                        sectionBean = bean;
                        startTime = System.currentTimeMillis();
                        section.setValue(new ArchReturnData<>(bean));
                        return;
                    }
                }
            }
            // When there is no list, the repository's message is passed on. When the list lacks
            // the section, "没有此场景" is reported. Both use code -1.
            section.setValue(data.getData() == null ? ArchReturnData.error(data.getFriendErrorMsg(), -1)
                    : ArchReturnData.error("没有此场景", -1));
        });
    }

    public MstLessonRehearsalBean.SentencesBean getStudySentence(int pos) {
        // Returns null before the section loads or for a position outside its sentence list.
        if (sectionBean == null || pos < 0 || pos >= sectionBean.sentences.size()) {
            return null;
        }
        return sectionBean.sentences.get(pos);
    }

    public void addRecordCount(boolean passed) {
        recordCount++;
        if (passed) {
            useRecordCount++;
        }
    }

    /**
     * Keeps the last recording and score of the sentence at pos.
     */
    public void saveData(int pos, String recordFilePath, int score) {
        results.put(pos, new LessonSectionSentenceResultBean(pos, recordFilePath, score, getStudySentence(pos)));
    }

    public List<LessonSectionSentenceResultBean> getResultData() {
        return new ArrayList<>(results.values());
    }

    /**
     * The section's score is the average of its sentences' last scores (a sentence not read counts 0).
     */
    public ScoreCountBean getScoreAndCount() {
        // With the section loaded, the divisor is its sentence count (at least 1), so unread
        // sentences count as 0: four sentences with scores 80 and 90 give 170 / 4 = 42 by integer
        // division. Before loading, the divisor is the number of results, and with none it is 0,
        // which gives a score of 0.
        int count = sectionBean == null ? results.size() : Math.max(1, sectionBean.sentences.size());
        int sum = 0;
        for (LessonSectionSentenceResultBean r : results.values()) {
            sum += r.getScore();
        }
        return new ScoreCountBean(count == 0 ? 0 : sum / count, recordCount, useRecordCount);
    }

    public ArrayList<MstLessonSubmitReqBean.Detail> getSubmitDetail() {
        ArrayList<MstLessonSubmitReqBean.Detail> details = new ArrayList<>();
        for (LessonSectionSentenceResultBean r : results.values()) {
            MstLessonSubmitReqBean.Detail detail = new MstLessonSubmitReqBean.Detail();
            detail.id = r.getSentencesBean().sentenceId;
            detail.score = r.getScore();
            // The audio is sent empty; only the sentence id and its last score are submitted.
            detail.audio = "";
            details.add(detail);
        }
        return details;
    }

    public void stopRecordDuration() {
        // Must be called before getDuration, which otherwise sees a stopTime of 0 or an older
        // value.
        stopTime = System.currentTimeMillis();
    }

    /**
     * The study time in seconds.
     */
    public long getDuration() {
        // Example: start 1000 ms and stop 62500 ms give 61 seconds. A clock never started, or a
        // stop before the start, gives 0.
        return startTime == 0 || stopTime < startTime ? 0 : (stopTime - startTime) / 1000;
    }

    public LiveData<RolePlayAudioConversionBean> audioConversionLiveData() {
        return audioConversion;
    }

    public void setAudioConversionBean(RolePlayAudioConversionBean bean) {
        audioConversion.setValue(bean);
    }

    public static LessonSectionStudyViewModel getInstance(FragmentActivity activity) {
        // Shared by every fragment of the activity, so they see the same results and counts.
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(SoundmarkRepository.getInstance())).get(LessonSectionStudyViewModel.class);
    }
}
