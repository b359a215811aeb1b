/*
 * Loads the lesson list for a stored lesson id from SoundmarkRepository and reduces it to the one
 * matching Lesson, published through lessonCategoryListLiveData. setLessonId must be called before
 * requestLessonCategoryList, because the filter reads the field when results arrive. Each failure
 * path, from a null reply to no match, publishes the same error with code -1, so observers get
 * either one Lesson or one error.
 */
package org.galrodex.app.lib.soundmarklesson.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.arch.LLDataRepository;
import cn.com.garlevel.common.arch.LLViewModel;
import cn.com.garlevel.common.arch.LLViewModelFactory;

import java.util.List;

import org.galrodex.app.lib.soundmarklesson.bean.Lesson;
import org.galrodex.app.lib.soundmarklesson.http.SoundmarkRepository;

public class LessonViewModel extends LLViewModel<SoundmarkRepository> {

    /**
     * Read when the request starts and again when each result arrives, so changing it in between
     * changes which lesson is matched.
     */
    private int lessonId;

    private MediatorLiveData<ArchReturnData<Lesson>> lessonCategoryList = new MediatorLiveData<>();

    public LessonViewModel(LLDataRepository repository) {
        super(repository);
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<Lesson>> lessonCategoryListLiveData() {
        return lessonCategoryList;
    }

    public void requestLessonCategoryList() {
        // Each call adds a new repository LiveData as a source, and every emission from it
        // publishes a new result.
        lessonCategoryList.addSource(getDataRepository().requestLessonCategoryList(lessonId), new Observer<ArchReturnData<List<Lesson>>>() {
            @Override
            public void onChanged(ArchReturnData<List<Lesson>> listArchReturnData) {
                if (listArchReturnData == null) {
                    lessonCategoryList.setValue(ArchReturnData.error("没有此课程",-1));
                    return;
                }

                if (listArchReturnData.getData() == null) {
                    lessonCategoryList.setValue(ArchReturnData.error("没有此课程",-1));
                    return;
                }

                if (listArchReturnData.getData().size() == 0) {
                    lessonCategoryList.setValue(ArchReturnData.error("没有此课程",-1));
                    return;
                }

                // Linear search keeps the first lesson whose id equals lessonId; with ids 3, 5, 5
                // and lessonId 5 it picks the second entry.
                Lesson data = null;
                for (Lesson lesson : listArchReturnData.getData()) {
                    if (lesson.getLessonId() == lessonId) {
                        data = lesson;
                        break;
                    }
                }

                if (data != null) {
                    lessonCategoryList.setValue(new ArchReturnData<>(data));
                } else {
                    lessonCategoryList.setValue(ArchReturnData.error("没有此课程",-1));
                }
            }
        });
    }

    /**
     * Scoped to the activity's ViewModelStore, so every caller with the same activity gets one
     * shared instance, lessonId and result.
     */
    public static LessonViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new LLViewModelFactory(SoundmarkRepository.getInstance())).get(LessonViewModel.class);
    }
}
