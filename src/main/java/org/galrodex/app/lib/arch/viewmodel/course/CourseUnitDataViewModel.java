/*
 * Fetches one lesson's data by id and republishes it through mstLessonDataLiveData for the UI to
 * observe. setLessonId has to come before requestMstLessonData, because the id is read when the
 * request is made.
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

import org.galrodex.app.lib.bean.resp.MstLessonDataBean;
import org.galrodex.app.lib.http.repository.MstDataRepository;

public class CourseUnitDataViewModel extends LLViewModel<MstDataRepository> {

    private MediatorLiveData<ArchReturnData<MstLessonDataBean>> mMstLessonDataLiveData = new MediatorLiveData<>();

    private int lessonId;

    public CourseUnitDataViewModel(LLDataRepository dataRepository) {
        super(dataRepository);
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public LiveData<ArchReturnData<MstLessonDataBean>> mstLessonDataLiveData() {
        return mMstLessonDataLiveData;
    }

    /**
     * Each call adds the repository's LiveData as a source, which the mediator observes only while
     * it has an active observer. Every value is passed through unchecked, so observers must handle
     * null.
     */
    public void requestMstLessonData() {
        mMstLessonDataLiveData.addSource(getDataRepository().requestMstLessonData(lessonId),
                data -> {
                    mMstLessonDataLiveData.setValue(data);
                });
    }

    public static CourseUnitDataViewModel getInstance(FragmentActivity activity) {
        return new ViewModelProvider(activity,
                new LLViewModelFactory(MstDataRepository.getInstance())).get(CourseUnitDataViewModel.class);
    }
}
