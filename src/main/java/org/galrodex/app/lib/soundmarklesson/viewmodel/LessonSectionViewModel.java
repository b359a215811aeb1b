/*
 * Loads the scene sections of one lesson through SoundmarkRepository and passes the result on
 * unchanged, errors included, to the screen listing them. initData must set the lesson id before
 * requestSectionList; otherwise the request uses 0.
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

import java.util.List;

import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkRepository;

/**
 * The scene sections of a phonics lesson, with the scores the student has so far.
 */
public class LessonSectionViewModel extends LLViewModel<SoundmarkRepository> {
    private final MediatorLiveData<ArchReturnData<List<MstLessonRehearsalBean>>> sectionList = new MediatorLiveData<>();
    /**
     * Kept as long here, while LessonSectionStudyViewModel holds the same lesson id as an int.
     */
    private long lessonId;

    public LessonSectionViewModel(LLDataRepository repository) {
        super(repository);
    }

    public void initData(long lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<List<MstLessonRehearsalBean>>> lessonCategoryListLiveData() {
        return sectionList;
    }

    public void requestSectionList() {
        LiveData<ArchReturnData<List<MstLessonRehearsalBean>>> source = getDataRepository().requestLessonSectionList(lessonId);
        // Removing the source on its first value makes each request a single delivery. Calling it
        // again adds a new source, and the newest result to arrive wins.
        sectionList.addSource(source, data -> {
            sectionList.removeSource(source);
            sectionList.setValue(data);
        });
    }

    public static LessonSectionViewModel getInstance(FragmentActivity activity) {
        // Activity-scoped, so fragments of one activity share the lesson id and the list.
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(SoundmarkRepository.getInstance())).get(LessonSectionViewModel.class);
    }
}
