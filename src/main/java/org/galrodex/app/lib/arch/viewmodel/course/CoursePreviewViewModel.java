/*
 * Loads the preview of one lesson and publishes it through a LiveData. A caller sets the lesson
 * id, observes mstLessonPreviewLiveData, then calls requestLessonPreview, which passes the
 * repository result to the mediator unchanged.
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

import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CoursePreviewViewModel extends LLViewModel<MstDataRepository> {

    private MediatorLiveData<ArchReturnData<MstLessonPreviewBean>> mMstLessonPreviewLiveData = new MediatorLiveData<>();

    /**
     * Read when requestLessonPreview runs, so it must be set first; it is 0 until then.
     */
    private int lessonId;

    public CoursePreviewViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<MstLessonPreviewBean>> mstLessonPreviewLiveData() {
        return mMstLessonPreviewLiveData;
    }

    /**
     * The repository LiveData is observed only while the mediator has an active observer. Every
     * value it emits is passed through without checks, so observers must handle null.
     */
    public void requestLessonPreview() {
        mMstLessonPreviewLiveData.addSource(getDataRepository().requestMstLessonPreview(lessonId),
                data -> {
                    mMstLessonPreviewLiveData.setValue(data);
                });
    }

    public static CoursePreviewViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance())).get(CoursePreviewViewModel.class);
    }
}
